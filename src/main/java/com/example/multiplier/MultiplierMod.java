/*
 * Bootstraps the mod: the constructor receives the mod event bus and hooks in both the per-player
 * multiplier attachment registry and the network payload registration that later send the value to
 * clients.
 */
package com.example.multiplier;

import com.example.multiplier.attachment.ModAttachments;
import com.example.multiplier.network.ModNetworking;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod(MultiplierMod.MOD_ID)
public class MultiplierMod {

    public static final String MOD_ID = "multiplier";

    public MultiplierMod(IEventBus modEventBus) {
        // Registra gli AttachmentType (loot_multiplier)
        ModAttachments.register(modEventBus);

        // Canale di rete / payload
        modEventBus.addListener(ModNetworking::register);
    }
}
