package com.example.multiplier.client;

/**
 * Cache client-side del moltiplicatore Long per il player locale.
 */
public final class ClientMultiplierData {
    private static volatile long multiplier = 1L;

    private ClientMultiplierData() {
    }

    public static long getMultiplier() {
        return multiplier;
    }

    public static void setMultiplier(long value) {
        multiplier = value;
    }
}
