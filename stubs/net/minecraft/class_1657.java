// Stand-in for the game's player: item cooldowns and the attack.
package net.minecraft;

public class class_1657 extends class_1309 {
    final class_1796 cooldowns = new class_1796();
    public boolean noReplant;

    public class_1657(class_1937 world, double x, double y, double z) { super(world, x, y, z); }

    public boolean method_68878() { return noReplant; }
    public class_1796 method_7357() { return cooldowns; }
    public void method_7324(class_1297 target) {}
}
