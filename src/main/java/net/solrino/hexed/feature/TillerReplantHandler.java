/*
 * Replants a mature crop in place when a player breaks it with a class_1794 tool carrying TILLER,
 * and pays for the replant with one matching seed taken from nearby item drops. init hooks
 * afterBreak into the after-break event, so the search relies on drops already lying near the
 * position. The handler filters by server world, player, tool, crop and maturity, then resolves
 * the enchantment from the world's registry. It then resets the block to growth stage 0 and
 * shrinks the first matching dropped stack by one.
 */
package net.solrino.hexed.feature;

import java.util.List;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.solrino.hexed.registry.ModEnchantments;

public final class TillerReplantHandler {

    private TillerReplantHandler() {}

    public static void init() {
        PlayerBlockBreakEvents.AFTER.register(TillerReplantHandler::afterBreak);
    }

    private static void afterBreak(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity) {
        // The handler continues only for a server world, so block placement and item changes are
        // made server-side; it also returns for a null player or one for which method_68878 is
        // true.
        if (!(world instanceof class_3218 serverWorld)) return;
        if (player == null || player.method_68878()) return;

        class_1799 tool = player.method_6047();
        // The main-hand stack must be non-empty and hold a class_1794 item; otherwise nothing is
        // replanted.
        if (tool.method_7960() || !(tool.method_7909() instanceof class_1794)) return;

        class_2248 block = state.method_26204();
        if (!(block instanceof class_2302 crop)) return;
        // Only act on mature crops
        if (!crop.method_9825(state)) return;

        // Resolve enchantment entry from registry lookup
        class_2378<class_1887> enchReg = serverWorld.method_30349().method_30530(class_7924.field_41265);
        class_6880<class_1887> tillerEntry = enchReg
                .method_46746(ModEnchantments.TILLER).orElse(null);
        // If the TILLER key is missing from the registry, the feature does nothing instead of
        // failing.
        if (tillerEntry == null) return;

        int level = class_1890.method_8225(tillerEntry, tool);
        if (level <= 0) return; // Not enchanted

        // The crop's item from method_8389 is both matched against drops and consumed; a null
        // result aborts before any block is placed.
        class_1792 seedItem = crop.method_8389();
        if (seedItem == null) return;

        // Place the first growth stage
        class_2680 newState = crop.method_9828(0);
        // The block is placed before drops are searched, so the replant happens even when no
        // matching seed is found nearby.
        serverWorld.method_8652(pos, newState, 3);

        // Search nearby item entities of just dropped seeds
        class_238 area = new class_238(pos).method_1014(1.25);
        // The box is the block's unit cube grown by 1.25 on every side, 3.5 blocks wide and
        // centred on the block; entities for which method_31481 is true are filtered out.
        List<class_1542> items = serverWorld.method_8390(class_1542.class, area, item -> !item.method_31481());
        for (class_1542 ent : items) {
            class_1799 stack = ent.method_6983();
            // Only one seed is taken in total: the first matching stack loses one item, an emptied
            // entity is removed, otherwise the reduced stack is written back, and the loop stops.
            if (!stack.method_7960() && stack.method_31574(seedItem)) {
                // consume
                stack.method_7934(1);
                if (stack.method_7960()) {
                    ent.method_31472();
                } else {
                    ent.method_6979(stack);
                }
                break;
            }
        }
    }
}
