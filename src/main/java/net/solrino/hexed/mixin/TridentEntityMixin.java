/*
 * Gives a class_1685 whose stack carries GALE_BURST a one-time burst that pushes nearby living
 * entities away once it is stuck in the ground. Each tick, after the original tick logic, the hook
 * waits out a short delay and then checks ground state through an accessor, the server world and
 * the enchantment level. The first time all checks pass, hexed$burstDone latches so the burst
 * never repeats for that entity. The burst plays effects and pushes entities within a
 * level-dependent radius, with force falling off linearly with distance. It also puts the owner's
 * stack on cooldown if the owner stands within that radius.
 */
package net.solrino.hexed.mixin;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1685;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2743;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7924;
import net.solrino.hexed.mixin.access.PersistentProjectileEntityAccess;
import net.solrino.hexed.registry.ModEnchantments;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1685.class)
public abstract class TridentEntityMixin {

    @Unique private boolean hexed$burstDone = false;
    /**
     * The countdown starts at 2, so the first two tick calls return early and checks begin on the
     * third call.
     */
    @Unique private int hexed$delayTicks = 2; // initial delay countdown
    @Unique private static final double BASE_H = 0.95;
    @Unique private static final double BASE_V = 0.55;

    @Inject(method = "method_5773", at = @At("TAIL"))
    private void hexed$galeBurstTick(CallbackInfo ci) {
        class_1685 self = (class_1685)(Object)this;
        if (hexed$burstDone) return;
        if (hexed$delayTicks-- > 0) return; // wait a couple ticks before first eligible burst

        // Stuck-in-ground check via accessor
        if (!((PersistentProjectileEntityAccess)self).hexed$callIsInGround()) return;

        if (!(self.method_73183() instanceof class_3218 world)) return;

        var reg = world.method_30349().method_30530(class_7924.field_41265);
        var entryOpt = reg.method_46746(ModEnchantments.GALE_BURST);
        if (entryOpt.isEmpty()) return;
        var galeEntry = entryOpt.get();

        class_1799 stack = self.method_54759(); // Use getter instead of protected field
        if (stack.method_7960()) return;
        int level = class_1890.method_8225(galeEntry, stack);
        if (level <= 0) return;

        // The latch is set before the effects, so later ticks never burst again even while the
        // trident stays in the ground.
        hexed$burstDone = true;

        double x = self.method_23317();
        double y = self.method_23318();
        double z = self.method_23321();
        class_243 p = new class_243(x, y, z);
        double radius = hexed$radiusFor(level);
        double sMul = hexed$strengthScale(level);

        // Particle/sound effects
        world.method_60511(null, x, y, z, class_3417.field_49044, class_3419.field_15248, 1.0f, 1.0f);
        world.method_65096(class_2398.field_49140, x, y, z, 1, 0, 0, 0, 0);
        // Particle count scales with level: 40 at level 1 and 60 at level 3.
        world.method_65096(class_2398.field_50252, x, y, z, 30 + level * 10, 0.45, 0.20, 0.45, 0.02);

        class_238 box = new class_238(x - radius, y - radius, z - radius, x + radius, y + radius, z + radius);
        // The box is axis-aligned and its corners reach past the radius; the squared-distance
        // check below trims the selection to a sphere.
        List<class_1297> ent = world.method_8333(self, box, e -> e instanceof class_1309 && e.method_5805());
        double r2 = radius*radius;
        for (class_1297 e : ent) {
            class_243 ep = (e instanceof class_3222 sp)
                    ? new class_243(sp.method_23317(), sp.method_23318(), sp.method_23321())
                    : e.method_43390();
            class_243 dv = ep.method_1020(p);
            double d2 = dv.method_1027();
            // Skips entities almost exactly at the origin, whose direction cannot be normalized,
            // and those outside the radius.
            if (d2 < 1.0E-6 || d2 > r2) continue;
            double d = Math.sqrt(d2);
            class_243 dir = dv.method_1021(1.0/d);
            // Force falls off linearly from full at the centre to zero at the edge: at level 2,
            // with radius 2.5 and scale 1.6, an entity 1 block away gets falloff 0.6, horizontal
            // 0.95*1.6*0.6 = 0.912 and vertical 0.55*1.6*0.6 = 0.528.
            double falloff = 1.0 - d / radius;
            double hVel = BASE_H * sMul * falloff;
            double vVel = BASE_V * sMul * falloff;
            // The vertical part ignores dir, so every entity is lifted upward whatever its height
            // relative to the trident.
            e.method_5762(dir.field_1352 * hVel, vVel, dir.field_1350 * hVel);
            if (e instanceof class_3222 sp) {
                sp.field_64356 = true;
                sp.field_13987.method_14364(new class_2743(sp));
            }
        }

        // Apply cooldown if owner is a player (uses stack snapshot) only if within radius of burst origin
        if (self.method_24921() instanceof class_3222 pe) {
            if (pe.method_5649(x, y, z) <= r2) {
                // Cooldown drops by 4 ticks per level with a floor of 12: level 1 gives 26, level
                // 3 gives 18, and level 5 or more gives 12.
                int cdTicks = Math.max(12, 30 - level * 4);
                pe.method_7357().method_62835(stack, cdTicks);
            }
        }
    }

    @Unique
    private static double hexed$strengthScale(int level) {
        // Levels 1 and 2 have their own multipliers; any other level, including those above 3,
        // uses 2.0.
        return switch (level) {
            case 1 -> 1.3;
            case 2 -> 1.6;
            default -> 2.0;
        };
    }

    @Unique
    private static double hexed$radiusFor(int level) {
        // Same level mapping as the strength scale: 2.25 and 2.5 for levels 1 and 2, and 2.75 for
        // every other level.
        return switch (level) {
            case 1 -> 2.25;
            case 2 -> 2.5;
            default -> 2.75;
        };
    }
}
