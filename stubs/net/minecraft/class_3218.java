// Stand-in for the game's server world: the particles it spawns.
package net.minecraft;

import java.util.List;

public class class_3218 extends class_1937 {
    public int method_65096(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(List.of(particle, count));
        return count;
    }
}
