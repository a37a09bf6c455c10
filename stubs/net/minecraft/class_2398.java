// Stand-in for the game's particle types.
package net.minecraft;

public class class_2398 {
    public static final class_2394 field_49140 = new class_2394(), field_50252 = new class_2394();
}
