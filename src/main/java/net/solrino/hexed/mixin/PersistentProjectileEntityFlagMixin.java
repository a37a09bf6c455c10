/*
 * Adds a per-projectile boolean to class_1665 through HexedCrossbowShot, defaulting to false;
 * CrossbowItemMixin sets it and PersistentProjectileEntityMixin reads it to limit the disarm
 * effect to crossbow shots.
 */
package net.solrino.hexed.mixin;

import net.minecraft.class_1665;
import net.solrino.hexed.util.HexedCrossbowShot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_1665.class)
public class PersistentProjectileEntityFlagMixin implements HexedCrossbowShot {

    @Unique
    private boolean hexed$fromCrossbow = false;

    @Override
    public void hexed$setFromCrossbow(boolean value) {
        this.hexed$fromCrossbow = value;
    }

    @Override
    public boolean hexed$isFromCrossbow() {
        return this.hexed$fromCrossbow;
    }
}
