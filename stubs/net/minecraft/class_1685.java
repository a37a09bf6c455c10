// Stand-in for the game's trident entity: its tick.
package net.minecraft;

public class class_1685 extends class_1665 {
    public class_1685(class_1937 world, double x, double y, double z) { super(world, x, y, z); }

    public void method_5773() {}
}
