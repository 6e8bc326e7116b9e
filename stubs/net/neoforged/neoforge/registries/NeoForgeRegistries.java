// NeoForge stand-in.
package net.neoforged.neoforge.registries;

public class NeoForgeRegistries {

    public interface Keys {
        /**
         * NeoForge uses a ResourceKey.
         */
        String ATTACHMENT_TYPES = "neoforge:attachment_types";
    }
}
