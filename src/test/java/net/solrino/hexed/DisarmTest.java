/*
 * Checks the hexed:disarm enchantment on a class_1764 crossbow: shoot builds an arrow through the
 * crossbow and hits a player whose active item is a class_1802.field_8255 stack, then the tests
 * read that player's cooldowns, its method_6039 blocking flag and the world's recorded sounds.
 */
package net.solrino.hexed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3417;
import net.minecraft.class_3966;
import org.junit.jupiter.api.Test;

class DisarmTest extends Scene {
    final class_1657 shooter = player(0, 0), target = player(5, 0);

    /**
     * A fresh active stack before each hit makes the target blocking when the arrow lands.
     */
    void shoot(class_1665 arrow) {
        target.active = class_1802.field_8255.method_7854();
        arrow.method_7454(new class_3966(target));
    }

    /**
     * Plain class_1792 ammo is not class_1802.field_8639, so the crossbow returns a class_1665 and
     * the cast holds.
     */
    void shoot(class_1799 crossbow) {
        shoot((class_1665) new class_1764().method_57344(world, shooter, crossbow, new class_1799(new class_1792(), 1), false));
    }

    @Test
    void crossbowArrowDisablesBlockingShield() {
        shooter.mainHand = stack(new class_1764(), "hexed:disarm", 1);
        shoot(shooter.mainHand);
        assertEquals(100, target.method_7357().get(class_1802.field_8255));
        assertFalse(target.method_6039());
        assertEquals(List.of(class_3417.field_15239), world.sounds);
    }

    @Test
    void disarmOnOffHandWorks() {
        shooter.offHand = stack(new class_1764(), "hexed:disarm", 1);
        shoot(shooter.offHand);
        assertFalse(target.method_6039());
    }

    @Test
    void otherArrowPlainCrossbowOrNoBlockingChangesNothing() {
        shooter.mainHand = stack(new class_1764(), "hexed:disarm", 1);
        // This arrow is built directly rather than by a crossbow, and it leaves the target
        // blocking even though the shooter holds a disarm crossbow.
        class_1665 arrow = new class_1665(world, 0, 0, 0);
        arrow.owner = shooter;
        shoot(arrow);
        assertTrue(target.method_6039());
        // Ammo of field_8639 yields a class_1671 that never hits, and the arrow made with null
        // ammo then strikes a player at (5, 5) who is not blocking.
        new class_1764().method_57344(world, shooter, shooter.mainHand, class_1802.field_8639.method_7854(), false);
        ((class_1665) new class_1764().method_57344(world, shooter, shooter.mainHand, null, false)).method_7454(new class_3966(player(5, 5)));
        shooter.mainHand = new class_1799(new class_1764(), 1);
        shoot(shooter.mainHand);
        assertTrue(target.method_6039());
        assertTrue(world.sounds.isEmpty());
    }
}
