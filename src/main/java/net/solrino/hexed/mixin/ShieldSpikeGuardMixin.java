package net.solrino.hexed.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_3218;
import net.minecraft.class_7924;
import net.solrino.hexed.registry.ModEnchantments;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class ShieldSpikeGuardMixin {

    /**
     * Fires when an attacker hits a blocking shield user.
     * Inject at TAIL to run after vanilla shield logic.
     */
    @Inject(method = "method_6090", at = @At("TAIL"))
    private void hexed$spikeGuard_onShieldHit(class_3218 serverWorld, class_1309 attacker, CallbackInfo ci) {
        class_1309 self = (class_1309)(Object)this; // the shield blocker
        if (attacker == null) return; // validate attacker
        class_1799 active = self.method_6030();
        if (active.method_7960()) return; // validate shield present
        // Obtain enchantment entry
        var enchRegistry = serverWorld.method_30349().method_30530(class_7924.field_41265);
        var spikeEntry = enchRegistry.method_46746(ModEnchantments.SPIKE_GUARD).orElse(null);
        if (spikeEntry == null) return;
        int level = class_1890.method_8225(spikeEntry, active);
        if (level <= 0) return; // validate enchantment level

        // damage = 1 + level * 1.5  (L1:2.5, L2:4, L3:5.5)
        float dmg = 1.0f + level * 1.5f;
        attacker.method_64397(serverWorld, self.method_48923().method_48818(self), dmg);

        // Knockback direction: defender -> attacker
        double dx = self.method_23317() - attacker.method_23317();
        double dz = self.method_23321() - attacker.method_23321();
        // Damage has already landed, so overlapping positions only skip the knockback.
        double lenSq = dx * dx + dz * dz;
        // Threshold is 0.01 blocks of horizontal distance, squared.
        if (lenSq <= 1.0E-4) return; // boundary safety
        // Simple scaling: 0.35 + 0.15*level horizontal.
        double strength = 0.35 + 0.15 * level;
        // Level 1 gives 0.5, level 2 gives 0.65, level 3 gives 0.8; dx and dz are passed
        // unnormalized.
        attacker.method_6005(strength, dx, dz);
    }
}
