/*
 * Keeps each player's multiplier changing and mirrors it to that player's client. A /multiplier
 * command sets it directly, every earned advancement doubles it, and login and respawn resend the
 * current value. Each path runs only on the server side and ends with sendMultiplierToPlayer, so
 * the client cache matches the attachment after every change or reconnection.
 */
package com.example.multiplier.event;

import static com.example.multiplier.MultiplierMod.MOD_ID;

import com.example.multiplier.attachment.ModAttachments;
import com.example.multiplier.network.ModNetworking;
import com.mojang.brigadier.arguments.LongArgumentType;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.AdvancementEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber(modid = MOD_ID, bus = EventBusSubscriber.Bus.GAME)
public class ModEvents {

    /**
     * Comando: /multiplier <valore>
     */
    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.literal("multiplier")
                .then(Commands.argument("valore", LongArgumentType.longArg(1))
                        .executes(ctx -> {
                            // getPlayerOrException fails the command when the source is not a
                            // player, such as the server console, so it can only set the executing
                            // player's own value.
                            ServerPlayer player = ctx.getSource().getPlayerOrException();
                            long value = LongArgumentType.getLong(ctx, "valore");

                            ModAttachments.setMultiplier(player, value);
                            ModNetworking.sendMultiplierToPlayer(player, value);
                            return 1;
                        })));
    }

    /**
     * Advancement "qualsiasi" -> multiplicatore *2.
     */
    @SubscribeEvent
    public static void onAdvancementEarned(AdvancementEvent.AdvancementEarnEvent event) {
        Player player = event.getEntity();
        if (player == null || player.level().isClientSide) return;

        ModAttachments.increaseMultiplier(player);
        // The value is read back after increasing so the client receives the clamped result; e.g.
        // 5 is sent as 10, while anything at or above Long.MAX_VALUE / 2 is sent as
        // Long.MAX_VALUE.
        long newValue = ModAttachments.getMultiplier(player);

        // Sending needs a ServerPlayer, so the pattern match guards the sync even though the
        // server-side check already passed.
        if (player instanceof ServerPlayer serverPlayer) {
            ModNetworking.sendMultiplierToPlayer(serverPlayer, newValue);
        }
    }

    /**
     * Al join: sincronizzo sempre il multiplier al client.
     */
    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        Player player = event.getEntity();
        if (player.level().isClientSide) return;

        long value = ModAttachments.getMultiplier(player);
        if (player instanceof ServerPlayer serverPlayer) {
            ModNetworking.sendMultiplierToPlayer(serverPlayer, value);
        }
    }

    /**
     * Al respawn: l'attachment viene copiato, qui reinviamo solo al client.
     */
    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        Player player = event.getEntity();
        if (player.level().isClientSide) return;

        long value = ModAttachments.getMultiplier(player);
        if (player instanceof ServerPlayer serverPlayer) {
            ModNetworking.sendMultiplierToPlayer(serverPlayer, value);
        }
    }
}
