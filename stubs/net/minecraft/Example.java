// Example: plays the game's part. It launches the mod through the loader stand-in in the client environment,
// runs data generation and stages each enchantment once.
package net.minecraft;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.loader.Loader;

public class Example {
    public static void main(String[] args) throws Exception {
        FabricDataGenerator packs = (FabricDataGenerator) Loader.launch(EnvType.CLIENT);
        System.out.println("Data generation: " + packs.size() + " pack(s), generated " + packs);
        class_3218 world = new class_3218();

        class_1792 seeds = new class_1792();
        class_2302 wheat = new class_2302(seeds, 7);
        class_1657 farmer = new class_1657(world, 0, 0, 2);
        farmer.mainHand = new class_1799(new class_1794(), 1).enchant("hexed:tiller", 1);
        class_1799 drop = new class_1799(seeds, 2);
        class_2680 state = world.blocks.get(breakBlock(farmer, new class_2680(wheat, 7), drop, new class_1799(new class_1792(), 1)));
        System.out.println("Tiller: crop replanted " + (state.method_26204() == wheat) + " at age " + state.age() + ", seeds left " + drop.count);

        class_1657 fighter = new class_1657(world, 10, 0, 0);
        fighter.mainHand = new class_1799(new class_1792(), 1).enchant("hexed:reeling", 1);
        class_1309 zombie = new class_1309(world, 13, 0, 0);
        fighter.method_7324(zombie);
        System.out.println("Reeling: mob velocity " + zombie.method_18798() + ", sword cooldown " + fighter.method_7357().get(fighter.mainHand.method_7909()));

        class_3222 thrower = new class_3222(world, 21, 0, 20);
        class_1309 husk = new class_1309(world, 20, 0, 21.125);
        class_1685 trident = new class_1685(world, 20, 0, 20);
        trident.owner = thrower;
        trident.stack = new class_1799(new class_1835(), 1).enchant("hexed:gale_burst", 1);
        trident.inGround = true;
        for (int tick = 0; tick < 3; tick++) trident.method_5773();
        System.out.println("Gale Burst: mob velocity " + husk.method_18798() + ", owner cooldown " + thrower.method_7357().get(trident.stack.method_7909()));

        world = new class_3218();
        class_1657 shooter = new class_1657(world, 30, 0, 0), blocker = new class_1657(world, 35, 0, 0);
        shooter.mainHand = new class_1799(new class_1764(), 1).enchant("hexed:disarm", 1);
        blocker.active = class_1802.field_8255.method_7854();
        ((class_1665) new class_1764().method_57344(world, shooter, shooter.mainHand, new class_1799(new class_1792(), 1), false)).method_7454(new class_3966(blocker));
        System.out.println("Disarm: shield cooldown " + blocker.method_7357().get(class_1802.field_8255) + ", still blocking " + blocker.method_6039() + ", sounds " + world.sounds);

        class_1657 guard = new class_1657(world, 40, 0, 0);
        guard.active = class_1802.field_8255.method_7854().enchant("hexed:spike_guard", 1);
        class_1309 skeleton = new class_1309(world, 41, 0, 0);
        guard.method_6090(world, skeleton);
        System.out.println("Spike Guard: mob health " + skeleton.health + ", velocity " + skeleton.method_18798());
    }

    // Breaks the block at the origin as the game does: removes it, drops its items there, then fires the event.
    public static class_2338 breakBlock(class_1657 player, class_2680 state, class_1799... drops) {
        class_1937 world = player.method_73183();
        class_2338 pos = new class_2338(0, 0, 0);
        world.blocks.remove(pos);
        // Each drop becomes an item entity at the block centre, without the random offset or
        // motion the game gives dropped items.
        for (class_1799 drop : drops) new class_1542(world, 0.5, 0.5, 0.5, drop);
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(world, player, pos, state, null);
        return pos;
    }
}
