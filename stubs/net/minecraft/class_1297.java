// Stand-in for the game's entity: position, velocity and its world, which lists it.
package net.minecraft;

public class class_1297 {
    final class_1937 world;
    double x, y, z;
    class_243 velocity = new class_243(0, 0, 0);
    boolean removed;
    public boolean field_64356;

    public class_1297(class_1937 world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        // Constructing an entity adds it to its world here. In the game an entity joins the world
        // only through a separate spawn call.
        world.entities.add(this);
    }

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_1937 method_73183() { return world; }
    public class_243 method_18798() { return velocity; }
    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
    public void method_5762(double x, double y, double z) { method_18800(velocity.field_1352 + x, velocity.field_1351 + y, velocity.field_1350 + z); }
    public boolean method_5805() { return !removed; }
    public boolean method_31481() { return removed; }
    public class_243 method_43390() { return new class_243(x, y, z); }
    public double method_5649(double x, double y, double z) { return method_43390().method_1020(new class_243(x, y, z)).method_1027(); }

    public void method_31472() {
        removed = true;
        world.entities.remove(this);
    }
}
