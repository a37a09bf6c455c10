/*
 * Checks the hexed:gale_burst trident: landWithOwnerAt sets its owner, enchanted stack and
 * in-ground flag, tick runs method_5773, and the tests read velocities, owner cooldowns, particles
 * and sounds.
 */
package net.solrino.hexed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1685;
import net.minecraft.class_1835;
import net.minecraft.class_2398;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

class GaleBurstTest extends Scene {
    final class_1685 trident = new class_1685(world, 0, 0, 0);

    class_3222 landWithOwnerAt(double x, double z) {
        class_3222 owner = new class_3222(world, x, 0, z);
        trident.owner = owner;
        trident.stack = stack(new class_1835(), "hexed:gale_burst", 1);
        trident.inGround = true;
        return owner;
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) trident.method_5773();
    }

    @Test
    void pushesNearbyEntitiesAwayAndCoolsOwnersTrident() {
        class_3222 owner = landWithOwnerAt(1, 0);
        class_1309 mob = new class_1309(world, 0, 0, 1.125);
        tick(3);
        // The mob is 1.125 along +z from the trident, so x stays 0, z is 0.95 × 1.3 × 0.5 = 0.6175
        // and y is 0.55 × 1.3 × 0.5 = 0.3575.
        assertVelocity(mob, 0, 0.55 * 1.3 * 0.5, 0.95 * 1.3 * 0.5);
        assertEquals(26, owner.method_7357().get(trident.stack.method_7909()));
        assertEquals(List.of(class_2398.field_50252, 40), world.particles.get(1));
    }

    @Test
    void burstsOnceFromThirdTickInGround() {
        landWithOwnerAt(1, 0);
        class_1309 mob = new class_1309(world, 0, 0, 1.125);
        // Three airborne ticks push nothing. The following in-ground tick bursts, and after the
        // velocity reset a further tick adds nothing, so exactly one sound is recorded.
        trident.inGround = false;
        tick(3);
        assertVelocity(mob, 0, 0, 0);
        trident.inGround = true;
        tick(1);
        mob.method_18800(0, 0, 0);
        tick(1);
        assertVelocity(mob, 0, 0, 0);
        assertEquals(1, world.sounds.size());
    }

    @Test
    void nothingOutsideTheRadius() {
        // The owner at (2, -2) and the mob at (2, 2) are both √8 ≈ 2.83 from the trident, beyond
        // the 1.125 that still caught the mob in the first test.
        class_3222 owner = landWithOwnerAt(2, -2);
        class_1309 mob = new class_1309(world, 2, 0, 2);
        tick(3);
        assertVelocity(mob, 0, 0, 0);
        assertVelocity(owner, 0, 0, 0);
        assertTrue(owner.method_7357().isEmpty());
    }
}
