// NeoForge stand-in.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class AdvancementEvent {

    public static class AdvancementEarnEvent extends PlayerEvent {
        /**
         * Carries no advancement, unlike NeoForge.
         */
        public AdvancementEarnEvent(Player player) {
            super(player);
        }
    }
}
