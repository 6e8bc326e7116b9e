/*
 * Registers a single server-to-client payload under network version "1" and provides both the send
 * and receive ends for the multiplier value. The server calls sendMultiplierToPlayer, and the
 * client handler stores the decoded value in ClientMultiplierData.
 */
package com.example.multiplier.network;

import com.example.multiplier.client.ClientMultiplierData;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * Registrazione rete / payload sul bus MOD.
 *
 * SOLO: multiplier_sync (server -> client, valore Long).
 */
public class ModNetworking {

    public static void register(RegisterPayloadHandlersEvent event) {
        final PayloadRegistrar registrar = event.registrar("1");

        registrar.playToClient(
                MultiplierSyncPayload.TYPE,
                MultiplierSyncPayload.STREAM_CODEC,
                ModNetworking::handleOnClient
        );
    }

    private static void handleOnClient(MultiplierSyncPayload payload, IPayloadContext ctx) {
        // enqueueWork defers the write to the client's main thread rather than running it on the
        // network thread that delivered the packet.
        ctx.enqueueWork(() -> ClientMultiplierData.setMultiplier(payload.multiplier()));
    }

    public static void sendMultiplierToPlayer(ServerPlayer player, long value) {
        PacketDistributor.sendToPlayer(player, new MultiplierSyncPayload(value));
    }
}
