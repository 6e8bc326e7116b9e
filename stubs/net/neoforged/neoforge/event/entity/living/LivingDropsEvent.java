// NeoForge stand-in.
package net.neoforged.neoforge.event.entity.living;

import java.util.Collection;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.neoforged.bus.api.Event;

/**
 * Not cancellable here, unlike NeoForge's event.
 */
public class LivingDropsEvent extends Event {
    private final DamageSource source;
    private final Collection<ItemEntity> drops;

    public LivingDropsEvent(DamageSource source, Collection<ItemEntity> drops) {
        this.source = source;
        this.drops = drops;
    }

    public DamageSource getSource() {
        return source;
    }

    public Collection<ItemEntity> getDrops() {
        return drops;
    }
}
