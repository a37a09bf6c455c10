// Stand-in for the game's crop block: mature at its top age.
package net.minecraft;

public class class_2302 extends class_2248 {
    final int maxAge;

    public class_2302(class_1792 seed, int maxAge) {
        super(seed);
        this.maxAge = maxAge;
    }

    public boolean method_9825(class_2680 state) { return state.age() >= maxAge; }
    public class_2680 method_9828(int age) { return new class_2680(this, age); }
}
