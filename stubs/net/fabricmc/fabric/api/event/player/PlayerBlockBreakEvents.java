// Stand-in for Fabric API's block break events: listeners kept in order, fired through the invoker.
package net.fabricmc.fabric.api.event.player;

import java.util.ArrayList;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public final class PlayerBlockBreakEvents {
    public static final Event AFTER = new Event();

    public interface After {
        void afterBlockBreak(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity);
    }

    public static final class Event extends ArrayList<After> {
        public void register(After listener) {
            // Accepts a null listener, unlike Fabric API, which throws on registering one.
            add(listener);
        }

        public After invoker() {
            return (world, player, pos, state, blockEntity) -> forEach(l -> l.afterBlockBreak(world, player, pos, state, blockEntity));
        }
    }
}
