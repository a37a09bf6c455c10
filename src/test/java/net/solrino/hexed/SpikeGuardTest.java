/*
 * Checks hexed:spike_guard: hitBy makes the enchanted class_1802.field_8255 stack the guard's
 * active item and calls method_6090 with an attacker at x, then the tests read the attacker's
 * health, last damage source and velocity.
 */
package net.solrino.hexed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import org.junit.jupiter.api.Test;

class SpikeGuardTest extends Scene {
    final class_1657 guard = player(0, 0);

    class_1309 hitBy(double x, class_1799 shield) {
        class_1309 attacker = new class_1309(world, x, 0, 0);
        guard.active = shield;
        guard.method_6090(world, attacker);
        return attacker;
    }

    @Test
    void hurtsAndKnocksBackAttacker() {
        // At level 2 and distance 1, health falls from 20 by 4 to 16, the damage is attributed to
        // the guard, and the attacker moves 0.65 along +x, away from the guard.
        class_1309 attacker = hitBy(1, class_1802.field_8255.method_7854().enchant("hexed:spike_guard", 2));
        assertEquals(20 - 4, attacker.health);
        assertEquals(new class_1282(guard), attacker.lastDamage);
        assertVelocity(attacker, 0.65, 0, 0);
    }

    @Test
    void plainShieldDoesNothing() {
        class_1309 attacker = hitBy(1, class_1802.field_8255.method_7854());
        assertEquals(20, attacker.health);
        assertVelocity(attacker, 0, 0, 0);
    }

    @Test
    void overlappingAttackerIsHurtButNotPushed() {
        // Level 1 takes 2.5 instead, and at distance 0 the attacker has no direction away from the
        // guard, so its velocity stays zero.
        class_1309 attacker = hitBy(0, class_1802.field_8255.method_7854().enchant("hexed:spike_guard", 1));
        assertEquals(20 - 2.5, attacker.health);
        assertVelocity(attacker, 0, 0, 0);
    }
}
