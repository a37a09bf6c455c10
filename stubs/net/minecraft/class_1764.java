// Stand-in for the game's crossbow item: makes the arrow, or the firework rocket, it shoots.
package net.minecraft;

public class class_1764 extends class_1792 {
    public class_1676 method_57344(class_1937 world, class_1309 shooter, class_1799 crossbow, class_1799 ammo, boolean critical) {
        if (ammo != null && ammo.method_31574(class_1802.field_8639)) return new class_1671(world, shooter.method_23317(), shooter.method_23318(), shooter.method_23321());
        class_1665 arrow = new class_1665(world, shooter.method_23317(), shooter.method_23318(), shooter.method_23321());
        arrow.owner = shooter;
        arrow.stack = ammo;
        return arrow;
    }
}
