// Stand-in for the game's damage source, naming its entity.
package net.minecraft;

public record class_1282(class_1297 attacker) {}
