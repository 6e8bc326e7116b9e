// Minecraft server and NeoForge loader stand-in.
package net.minecraft.server;

import com.example.multiplier.MultiplierMod;
import com.example.multiplier.attachment.ModAttachments;
import com.example.multiplier.client.ClientMultiplierData;
import com.example.multiplier.event.LootMultiplierEvents;
import com.example.multiplier.event.ModEvents;

import java.util.ArrayList;
import java.util.Scanner;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.neoforged.neoforge.event.entity.player.AdvancementEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.BlockDropsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

/**
 * Unlike Minecraft's server Main, this starts no server: it loads the mod onto a mod bus and a
 * game bus, then turns each text line into an event or command and returns a status line, or the
 * message of an argument or index error.
 */
public class Main {
    public final IEventBus gameBus = BusBuilder.builder().build();
    private final RegisterCommandsEvent commands = new RegisterCommandsEvent();
    private ServerPlayer player = new ServerPlayer(new Level(false));

    public Main() {
        IEventBus modBus = BusBuilder.builder().build();
        new MultiplierMod(modBus);
        modBus.post(new RegisterPayloadHandlersEvent());
        gameBus.register(LootMultiplierEvents.class);
        gameBus.register(ModEvents.class);
        gameBus.post(commands);
    }

    public String act(String line) {
        String[] words = line.split(" ");
        var drops = new ArrayList<ItemEntity>();
        try {
            switch (words[0]) {
                case "join" -> {
                    ClientMultiplierData.setMultiplier(1L);
                    gameBus.post(new PlayerEvent.PlayerLoggedInEvent(player));
                }
                case "advancement" -> gameBus.post(new AdvancementEvent.AdvancementEarnEvent(player));
                case "kill", "mine" -> {
                    drops.add(new ItemEntity(player.level(), 0, 0, 0, new ItemStack(words[1], Integer.parseInt(words[2]))));
                    gameBus.post(words[0].equals("kill")
                            ? new LivingDropsEvent(new DamageSource(player), drops) : new BlockDropsEvent(player, drops));
                }
                case "die" -> {
                    var kept = player.attachments;
                    kept.keySet().removeIf(type -> !type.copiedOnDeath());
                    player = new ServerPlayer(player.level());
                    player.attachments.putAll(kept);
                    gameBus.post(new PlayerEvent.PlayerRespawnEvent(player));
                }
                default -> commands.getDispatcher().execute(line.replaceFirst("^/", ""), new CommandSourceStack(player));
            }
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            return e.getMessage();
        }
        return "drops: " + drops.size() + ", server: " + ModAttachments.getMultiplier(player)
                + ", client: " + ClientMultiplierData.getMultiplier();
    }

    public static void main(String[] args) {
        Main server = new Main();
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) System.out.println(server.act(input.nextLine()));
    }
}
