// Stand-in for the game's persistent projectile (arrow): its stack, in-ground state and entity hit.
package net.minecraft;

public class class_1665 extends class_1676 {
    public class_1799 stack;
    public boolean inGround;

    public class_1665(class_1937 world, double x, double y, double z) { super(world, x, y, z); }

    public void method_7454(class_3966 hit) {}
    protected boolean method_65059() { return inGround; }
    public class_1799 method_54759() { return stack; }
}
