// Minecraft stand-in.
package net.minecraft.commands;

import net.minecraft.server.level.ServerPlayer;

/**
 * getPlayerOrException returns the stored player even when it is null; Minecraft throws instead.
 */
public record CommandSourceStack(ServerPlayer getPlayerOrException) {
}
