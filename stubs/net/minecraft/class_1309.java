// Stand-in for the game's living entity: hands, the item in use (blocking while there is one), health and knockback.
package net.minecraft;

public class class_1309 extends class_1297 {
    public class_1799 mainHand = new class_1799(null, 0), offHand = new class_1799(null, 0), active = new class_1799(null, 0);
    public float health = 20;
    public class_1282 lastDamage;

    public class_1309(class_1937 world, double x, double y, double z) { super(world, x, y, z); }

    public class_1799 method_6047() { return mainHand; }
    public class_1799 method_6079() { return offHand; }
    public class_1799 method_6030() { return active; }
    public boolean method_6039() { return !active.method_7960(); }
    public void method_6021() { active = new class_1799(null, 0); }
    public boolean method_5805() { return super.method_5805() && health > 0; }
    public class_8109 method_48923() { return new class_8109(); }
    public void method_6090(class_3218 world, class_1309 attacker) {}

    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        health -= amount;
        lastDamage = source;
        return true;
    }

    public void method_6005(double strength, double x, double z) {
        double length = Math.sqrt(x * x + z * z);
        // Only the horizontal push is added here, while the game also halves the old velocity and
        // may add lift.
        method_5762(-x / length * strength, 0, -z / length * strength);
    }
}
