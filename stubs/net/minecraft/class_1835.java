// Stand-in for the game's trident item.
package net.minecraft;

public class class_1835 extends class_1792 {}
