// Minecraft stand-in.
package net.minecraft.world.item;

public record ItemStack(String item, int count) {

    /**
     * Ignores air, unlike Minecraft.
     */
    public boolean isEmpty() {
        return count <= 0;
    }

    public ItemStack copy() {
        return new ItemStack(item, count);
    }
}
