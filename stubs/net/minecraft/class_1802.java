// Stand-in for the game's items: shield and firework rocket.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8255 = new class_1792();
    public static final class_1792 field_8639 = new class_1792();
}
