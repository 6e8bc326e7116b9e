/*
 * Multiplies server-side drops for players. When a player kills an entity or breaks a block, the
 * handler reads that player's stored multiplier and, if it is above 1, appends extra copies of
 * every non-empty dropped item to the event's drop collection. Both handlers share multiplyDrops
 * and ignore non-player sources and client-side levels.
 */
package com.example.multiplier.event;

import static com.example.multiplier.MultiplierMod.MOD_ID;

import com.example.multiplier.attachment.ModAttachments;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.neoforged.neoforge.event.level.BlockDropsEvent;

@EventBusSubscriber(modid = MOD_ID, bus = EventBusSubscriber.Bus.GAME)
public class LootMultiplierEvents {

    @SubscribeEvent
    public static void onLivingDrops(LivingDropsEvent event) {
        Entity killer = event.getSource().getEntity();
        if (!(killer instanceof Player player)) return;
        if (player.level().isClientSide) return;

        long multiplier = ModAttachments.getMultiplier(player);
        // The default multiplier of 1 leaves drops untouched, and values below 1 are ignored the
        // same way.
        if (multiplier > 1L) {
            multiplyDrops(event.getDrops(), multiplier);
        }
    }

    @SubscribeEvent
    public static void onBlockDrops(BlockDropsEvent event) {
        Entity breaker = event.getBreaker();
        if (!(breaker instanceof Player player)) return;
        if (player.level().isClientSide) return;

        long multiplier = ModAttachments.getMultiplier(player);
        if (multiplier > 1L) {
            multiplyDrops(event.getDrops(), multiplier);
        }
    }

    private static void multiplyDrops(Collection<ItemEntity> drops, long multiplier) {
        // cap per evitare esplosioni
        long capped = Math.min(multiplier, 1024L);
        long extraCopies = capped - 1L;

        // Copies are collected in a separate list and added after the loop, because adding to
        // drops while iterating over it would disturb the iteration.
        List<ItemEntity> extra = new ArrayList<>();
        for (ItemEntity original : drops) {
            ItemStack stack = original.getItem();
            if (stack.isEmpty()) continue;

            for (long i = 0; i < extraCopies; i++) {
                // Each copy gets its own stack.copy() at the original's position, so no two
                // entities share one ItemStack instance.
                ItemEntity copy = new ItemEntity(
                        original.level(),
                        original.getX(),
                        original.getY(),
                        original.getZ(),
                        stack.copy()
                );
                extra.add(copy);
            }
        }
        drops.addAll(extra);
    }
}
