/*
 * Adds a disarm effect when a tagged crossbow projectile hits a player who is actively using the
 * class_1802.field_8255 item, the shield per the comments below. After the hit handler finishes,
 * it checks the server world, the crossbow flag, the target's active item and the shooter, then
 * looks up hexed:disarm. If either of the shooter's hands carries that enchantment, it puts the
 * item on a 100-tick cooldown, calls method_6021 on the target and plays the break sound there.
 */
package net.solrino.hexed.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3966;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.solrino.hexed.Hexed;
import net.solrino.hexed.util.HexedCrossbowShot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1665.class)
public abstract class PersistentProjectileEntityMixin {

    /**
     * Builds the id hexed:disarm; unlike the other enchantments, it is looked up by a key made
     * here rather than one from ModEnchantments.
     */
    private static final class_2960 DISARM_ID = class_2960.method_60655(Hexed.MODID, "disarm");

    @Inject(method = "method_7454", at = @At("TAIL"))
    private void hexed$disarmShield(class_3966 hit, CallbackInfo ci) {
        class_1665 self = (class_1665) (Object) this;
        if (!(self.method_73183() instanceof class_3218 serverWorld)) return;

        // Only applies to crossbow shots
        if (!(self instanceof HexedCrossbowShot ch) || !ch.hexed$isFromCrossbow()) return;
        if (!(hit.method_17782() instanceof class_1657 target)) return;
        if (!target.method_6039()) return;
        if (!target.method_6030().method_31574(class_1802.field_8255)) return;
        // The owner must be a class_1309 because the level is read from its held stacks; a
        // projectile without such an owner does nothing.
        if (!(self.method_24921() instanceof class_1309 shooter)) return;

        var enchReg = serverWorld.method_30349().method_30530(class_7924.field_41265);
        var disarmKey = class_5321.method_29179(class_7924.field_41265, DISARM_ID);
        var disarmEntry = enchReg.method_46746(disarmKey).orElse(null);
        if (disarmEntry == null) return;

        // The higher level of the two hands counts, so main hand 0 and off hand 2 gives 2; only
        // level > 0 matters, since the effect does not scale with level.
        int level = Math.max(class_1890.method_8225(disarmEntry, shooter.method_6047()), class_1890.method_8225(disarmEntry, shooter.method_6079()));
        if (level <= 0) return;

        // Apply cooldown: 5 seconds = 100 ticks
        target.method_7357().method_62835(class_1802.field_8255.method_7854(), 100);
        // Guarantee disable of shield blocking
        target.method_6021();
        // Play the shield-break sound at the target
        serverWorld.method_60511(null, target.method_23317(), target.method_23318(), target.method_23321(), class_3417.field_15239, class_3419.field_15248, 1.0f, 1.0f);
    }
}
