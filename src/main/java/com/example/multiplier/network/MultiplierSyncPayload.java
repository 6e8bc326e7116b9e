/*
 * Describes the multiplier sync packet as a record holding one long, identified by the id
 * multiplier:multiplier_sync and serialized by a hand-written stream codec.
 */
package com.example.multiplier.network;

import static com.example.multiplier.MultiplierMod.MOD_ID;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

/**
 * Payload S2C che trasporta il Long multiplier nel client.
 */
public record MultiplierSyncPayload(long multiplier) implements CustomPacketPayload {

    public static final Type<MultiplierSyncPayload> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath(MOD_ID, "multiplier_sync"));

    /**
     * Writes the value as a fixed 8-byte long and reads it back the same way, so encode and decode
     * must keep the same order and width or the client would misread the packet.
     */
    public static final StreamCodec<FriendlyByteBuf, MultiplierSyncPayload> STREAM_CODEC =
            new StreamCodec<>() {
                @Override
                public MultiplierSyncPayload decode(FriendlyByteBuf buf) {
                    return new MultiplierSyncPayload(buf.readLong());
                }

                @Override
                public void encode(FriendlyByteBuf buf, MultiplierSyncPayload payload) {
                    buf.writeLong(payload.multiplier());
                }
            };

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
