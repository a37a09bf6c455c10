// Stand-in for the game's projectile: its owner.
package net.minecraft;

public class class_1676 extends class_1297 {
    public class_1297 owner;

    public class_1676(class_1937 world, double x, double y, double z) { super(world, x, y, z); }

    public class_1297 method_24921() { return owner; }
}
