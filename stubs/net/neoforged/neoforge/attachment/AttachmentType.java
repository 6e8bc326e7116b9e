// NeoForge stand-in, its own builder.
package net.neoforged.neoforge.attachment;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

public record AttachmentType<T>(Supplier<T> defaultValue, boolean copiedOnDeath) {

    public static <T> AttachmentType<T> builder(Supplier<T> defaultValue) {
        return new AttachmentType<>(defaultValue, false);
    }

    /**
     * Ignores the codec, so nothing is saved.
     */
    public AttachmentType<T> serialize(Codec<T> codec) {
        return this;
    }

    public AttachmentType<T> copyOnDeath() {
        return new AttachmentType<>(defaultValue, true);
    }

    public AttachmentType<T> build() {
        return this;
    }
}
