// NeoForge stand-in.
package net.neoforged.neoforge.event.level;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.neoforged.bus.api.Event;

public class BlockDropsEvent extends Event {
    private final Entity breaker;
    private final List<ItemEntity> drops;

    /**
     * NeoForge's version also carries level, position and tool.
     */
    public BlockDropsEvent(Entity breaker, List<ItemEntity> drops) {
        this.breaker = breaker;
        this.drops = drops;
    }

    public Entity getBreaker() {
        return breaker;
    }

    public List<ItemEntity> getDrops() {
        return drops;
    }
}
