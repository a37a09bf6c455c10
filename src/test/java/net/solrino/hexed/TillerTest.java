/*
 * Checks hexed:tiller on a class_1794 hoe: harvest breaks a class_2302 crop of the given age at
 * the origin through Example.breakBlock and returns the block the world then holds there, with
 * null meaning none was placed.
 */
package net.solrino.hexed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import net.minecraft.Example;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_2302;
import net.minecraft.class_2680;
import org.junit.jupiter.api.Test;

class TillerTest extends Scene {
    final class_1792 seeds = new class_1792();
    final class_2302 wheat = new class_2302(seeds, 7);
    final class_1657 farmer = player(0, 2);

    class_2680 harvest(class_1799 hoe, int age, class_1799 drop) {
        farmer.mainHand = hoe;
        // The extra class_1792 stack is a second drop that is not seeds.
        return world.blocks.get(Example.breakBlock(farmer, new class_2680(wheat, age), drop, new class_1799(new class_1792(), 1)));
    }

    @Test
    void replantsMatureCropAndTakesOneSeed() {
        class_1799 drop = new class_1799(seeds, 2);
        assertEquals(new class_2680(wheat, 0), harvest(stack(new class_1794(), "hexed:tiller", 1), 7, drop));
        // One of the two seeds pays for the replant, so the drop stack itself falls to 1.
        assertEquals(1, drop.count);
    }

    @Test
    void immatureCropOrPlainHoeStaysBroken() {
        class_1799 drop = new class_1799(seeds, 2);
        assertNull(harvest(stack(new class_1794(), "hexed:tiller", 1), 6, drop));
        assertNull(harvest(new class_1799(new class_1794(), 1), 7, drop));
        // Neither failed harvest touched the shared drop, so it keeps both seeds.
        assertEquals(2, drop.count);
    }

    @Test
    void lastSeedOfADropIsDiscarded() {
        harvest(stack(new class_1794(), "hexed:tiller", 1), 7, new class_1799(seeds, 1));
        // With only one seed dropped, replanting uses it up, and no seed item entity stays in the
        // world.
        assertFalse(world.entities.stream().anyMatch(e -> e instanceof class_1542 item && item.method_6983().method_31574(seeds)));
    }
}
