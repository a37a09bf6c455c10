// Stand-in for the game's firework rocket entity.
package net.minecraft;

public class class_1671 extends class_1676 {
    public class_1671(class_1937 world, double x, double y, double z) { super(world, x, y, z); }
}
