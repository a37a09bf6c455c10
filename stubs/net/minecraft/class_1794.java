// Stand-in for the game's hoe item.
package net.minecraft;

public class class_1794 extends class_1792 {}
