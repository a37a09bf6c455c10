package net.solrino.hexed.util;

/**
 * Mixin interface for marking projectiles fired from a crossbow.
 */
public interface HexedCrossbowShot {
    /**
     * The hexed$ prefix keeps this from clashing with methods already on the projectile class.
     */
    void hexed$setFromCrossbow(boolean fromCrossbow);

    boolean hexed$isFromCrossbow();
}
