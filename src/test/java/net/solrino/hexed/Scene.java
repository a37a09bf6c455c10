/*
 * Subclasses place players in world with player, build enchanted one-item stacks with stack, and
 * check velocities with assertVelocity.
 */
package net.solrino.hexed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.Loader;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_3218;

/** Shared scene: the mod launched once through the loader stand-in, and a fresh server world for each test. */
abstract class Scene {
    /**
     * As a static initializer, launch runs once per JVM when Scene first initializes, and its
     * IllegalStateException then fails that initialization.
     */
    static final FabricDataGenerator PACKS = launch();

    /**
     * JUnit makes a new test instance for each method by default, so every test starts with an
     * empty world.
     */
    final class_3218 world = new class_3218();

    static FabricDataGenerator launch() {
        try {
            return (FabricDataGenerator) Loader.launch(EnvType.CLIENT);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    class_1657 player(double x, double z) {
        return new class_1657(world, x, 0, z);
    }

    static class_1799 stack(class_1792 item, String enchantment, int level) {
        return new class_1799(item, 1).enchant(enchantment, level);
    }

    static void assertVelocity(class_1297 entity, double x, double y, double z) {
        class_243 v = entity.method_18798();
        // Each component must match within 1e-9, which leaves enough slack for sums such as 0.1 −
        // 0.4.
        assertEquals(x, v.field_1352, 1e-9);
        assertEquals(y, v.field_1351, 1e-9);
        assertEquals(z, v.field_1350, 1e-9);
    }
}
