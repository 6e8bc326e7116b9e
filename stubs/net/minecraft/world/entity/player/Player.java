// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Player extends Entity {

    public Player(Level level) {
        super(level, 0, 0, 0);
    }
}
