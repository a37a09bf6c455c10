package net.solrino.hexed.mixin.access;

import net.minecraft.class_1665;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/** Access the (private/protected) {@code isInGround()} from a projectile. */
@Mixin(class_1665.class)
public interface PersistentProjectileEntityAccess {
    /**
     * The string must name the target method exactly, or the mixin fails when it is applied.
     */
    @Invoker("method_65059")
    boolean hexed$callIsInGround();
}
