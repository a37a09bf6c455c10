/*
 * Checks that launching through Loader transformed class_1665 to implement HexedCrossbowShot,
 * registered one PlayerBlockBreakEvents.AFTER listener and produced a single data pack with
 * nothing generated.
 */
package net.solrino.hexed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.util.List;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1665;
import net.solrino.hexed.util.HexedCrossbowShot;
import org.junit.jupiter.api.Test;

class LaunchTest extends Scene {
    @Test
    void launchAppliesMixinsAndRunsEntrypoints() {
        assertInstanceOf(HexedCrossbowShot.class, new class_1665(world, 0, 0, 0));
        assertEquals(1, PlayerBlockBreakEvents.AFTER.size());
        assertEquals(List.of(List.of()), PACKS);
    }
}
