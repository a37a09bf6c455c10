// Stand-in for the game's registry entry.
package net.minecraft;

public record class_6880<T>(class_5321<T> key) {}
