/*
 * Pulls the target toward the attacker after method_7324 completes, for server-side hits made with
 * a main-hand weapon carrying REELING. The weapon must not be a class_1835 and must not also carry
 * vanilla knockback, so the two effects never combine. The target keeps a quarter of its
 * horizontal velocity plus a pull along the flat line toward the attacker. Player targets are sent
 * a velocity packet, and the weapon then gets an 8-tick cooldown.
 */
package net.solrino.hexed.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1835;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2743;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.solrino.hexed.registry.ModEnchantments;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin {

    /**
     * Key for the vanilla minecraft:knockback enchantment, resolved through the same registry
     * lookup as REELING.
     */
    @Unique private static final class_5321<class_1887> KNOCKBACK_KEY = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("minecraft", "knockback"));

    @Inject(method = "method_7324", at = @At("TAIL"))
    private void hexed$reelingPull(class_1297 target, CallbackInfo ci) {
        class_1657 self = (class_1657) (Object) this;
        class_1937 world = self.method_73183();
        if (world.method_8608() || !(world instanceof class_3218 serverWorld)) return;
        class_1799 weapon = self.method_6047();
        if (weapon.method_7960()) return;

        if (weapon.method_7909() instanceof class_1835) return;

        if (!(target instanceof class_1309 living)) return;

        int reelingLevel = hexed$getEnchantLevel(serverWorld, ModEnchantments.REELING, weapon);
        if (reelingLevel <= 0) return;

        int knockbackLevel = hexed$getEnchantLevel(serverWorld, KNOCKBACK_KEY, weapon);
        if (knockbackLevel > 0) return;

        // Only the horizontal offset from target to attacker is used; targets closer than 0.01
        // blocks are skipped so a near-zero vector is never normalized.
        class_243 dir = new class_243(self.method_23317() - living.method_23317(), 0, self.method_23321() - living.method_23321());
        double distance = dir.method_1033();
        if (distance < 0.01) return;
        dir = dir.method_1029();

        // Strength grows with level and is scaled by distance/1.4, capped at 0.5: level 2 at 3
        // blocks gives (0.6+0.4)*0.5 = 1.0, while at 0.42 blocks it gives 1.0*0.3 = 0.3.
        double strength = 0.6 + (reelingLevel * 0.2);
        strength *= Math.min(0.5, distance / 1.4);

        class_243 vel = living.method_18798();
        // Vertical velocity is left unchanged; each horizontal component keeps 25% of its old
        // value plus the pull.
        living.method_18800(vel.field_1352 * 0.25 + dir.field_1352 * strength, vel.field_1351, vel.field_1350 * 0.25 + dir.field_1350 * strength);

        // For player targets, field_64356 is set and a class_2743 packet built from the player is
        // sent on its connection, so the changed velocity reaches that player.
        if (living instanceof class_3222 serverPlayer) {
            serverPlayer.field_64356 = true;
            serverPlayer.field_13987.method_14364(new class_2743(serverPlayer));
        }

        // Apply a fixed 8-tick cooldown to the weapon used
        self.method_7357().method_62835(weapon, 8);
    }

    /**
     * Returns the stack's level for the given key, or 0 when the key is absent from the world's
     * enchantment registry.
     */
    @Unique
    private static int hexed$getEnchantLevel(class_3218 world, class_5321<class_1887> key, class_1799 stack) {
        var reg = world.method_30349().method_30530(class_7924.field_41265);
        var entryOpt = reg.method_46746(key);
        return entryOpt.map(e -> class_1890.method_8225(e, stack)).orElse(0);
    }
}
