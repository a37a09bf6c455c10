/*
 * Marks projectiles returned by the injected class_1764 method as crossbow shots, so the hit logic
 * in PersistentProjectileEntityMixin can recognise them. The hook runs at RETURN and reads the
 * returned projectile, skipping null; require = 0 lets loading continue if the target method is
 * not found, in which case nothing is tagged.
 */
package net.solrino.hexed.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1676;
import net.minecraft.class_1764;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.solrino.hexed.util.HexedCrossbowShot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1764.class)
public class CrossbowItemMixin {

    // Small helper that does the tagging (no @Unique here)
    private static void hexed$tag(class_1676 proj) {
        if (proj instanceof HexedCrossbowShot h) h.hexed$setFromCrossbow(true);
    }

    @Inject(method = "method_57344", at = @At("RETURN"), require = 0)
    private static void hexed$tag_createArrowEntity(class_1937 world, class_1309 shooter, class_1799 crossbow, class_1799 ammo, boolean critical, CallbackInfoReturnable<class_1676> cir) {
        class_1676 proj = cir.getReturnValue();
        if (proj != null) hexed$tag(proj);
    }
}
