// Stand-in for the game's block: the item it gives.
package net.minecraft;

public class class_2248 {
    final class_1792 item;

    public class_2248(class_1792 item) { this.item = item; }

    public class_1792 method_8389() { return item; }
}
