// Stand-in for the game's sound events.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_15239 = new class_3414("item.shield.break"), field_49044 = new class_3414("entity.wind_charge.wind_burst");
}
