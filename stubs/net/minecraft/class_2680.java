// Stand-in for the game's block state: block and age.
package net.minecraft;

public record class_2680(class_2248 method_26204, int age) {}
