// NeoForge stand-in.
package net.neoforged.neoforge.network;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor {
    public static final Map<CustomPacketPayload.Type<?>, Consumer<CustomPacketPayload>> TO_CLIENT = new HashMap<>();

    /**
     * Ignores the player and delivers at once, within this process.
     */
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
        TO_CLIENT.get(payload.type()).accept(payload);
    }
}
