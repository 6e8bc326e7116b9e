// DataFixerUpper stand-in.
package com.mojang.serialization;

public interface Codec<A> {
    /**
     * LONG has no encode or decode here.
     */
    Codec<Long> LONG = new Codec<>() {
    };
}
