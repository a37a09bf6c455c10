/*
 * Checks hexed:reeling when the attacker at the origin hits a target through method_7324. The
 * tests read target velocities, the attacker's cooldowns and, for a class_3222 target, its
 * field_64356 flag and field_13987 list.
 */
package net.solrino.hexed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1835;
import net.minecraft.class_2743;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

class ReelingTest extends Scene {
    final class_1657 attacker = player(0, 0);

    @Test
    void pullsTargetTowardAttackerAndCoolsWeapon() {
        attacker.mainHand = stack(new class_1792(), "hexed:reeling", 1);
        class_1309 far = new class_1309(world, 3, 0, 0), near = new class_1309(world, 0, 0, 0.35);
        far.method_18800(0.4, 0.2, 0);
        attacker.method_7324(far);
        attacker.method_7324(near);
        // far keeps its y of 0.2 while its x goes from 0.4 to 0.1 − 0.4 = −0.3, toward the
        // attacker. near, 0.35 away along +z, gets −0.2 on z.
        assertVelocity(far, 0.1 - 0.4, 0.2, 0);
        assertVelocity(near, 0, 0, -0.2);
        assertEquals(8, attacker.method_7357().get(attacker.mainHand.method_7909()));
    }

    @Test
    void knockbackOrTridentWeaponDoesNotPull() {
        class_1309 target = new class_1309(world, 3, 0, 0);
        // Neither a knockback-enchanted class_1792 nor a class_1835 carrying reeling moves the
        // target or sets a cooldown.
        attacker.mainHand = stack(new class_1792(), "hexed:reeling", 1).enchant("minecraft:knockback", 1);
        attacker.method_7324(target);
        attacker.mainHand = stack(new class_1835(), "hexed:reeling", 1);
        attacker.method_7324(target);
        assertVelocity(target, 0, 0, 0);
        assertTrue(attacker.method_7357().isEmpty());
    }

    @Test
    void serverPlayerTargetIsSentItsNewMotion() {
        attacker.mainHand = stack(new class_1792(), "hexed:reeling", 2);
        class_3222 target = new class_3222(world, 0, 0, -3);
        attacker.method_7324(target);
        // At level 2 the target 3 away along −z gets 0.5 toward the attacker, and exactly one
        // class_2743 built from that velocity is recorded.
        assertVelocity(target, 0, 0, 0.5);
        assertTrue(target.field_64356);
        assertEquals(List.of(new class_2743(target, target.method_18798())), target.field_13987);
    }
}
