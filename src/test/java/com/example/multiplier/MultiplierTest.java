/*
 * Drives the mod through the Main harness, which turns text lines into commands and game events,
 * and checks the status line of the last step. Each check expects one multiplier on both server
 * and client, plus the drop count for that step. The last test posts drop events directly, with no
 * player or with a client-side one.
 */
package com.example.multiplier;

import static org.junit.Assert.assertEquals;

import com.example.multiplier.attachment.ModAttachments;

import java.util.ArrayList;

import net.minecraft.server.Main;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.neoforged.neoforge.event.level.BlockDropsEvent;
import org.junit.Test;

public class MultiplierTest {
    /**
     * JUnit 4 makes a new instance for each test method, so each test starts with its own Main.
     */
    private final Main server = new Main();

    private void check(int drops, long multiplier, String... lines) {
        String last = null;
        for (String line : lines) last = server.act(line);
        assertEquals("drops: " + drops + ", server: " + multiplier + ", client: " + multiplier, last);
    }

    @Test
    public void commandSetsValuesFromOneUp() {
        check(0, 1, "/multiplier 0", "join");
        check(0, 8, "/multiplier 8");
    }

    @Test
    public void advancementDoublesUpToLongMax() {
        check(0, 6, "/multiplier 3", "advancement");
        // Long.MAX_VALUE / 2 + 1 is 2^62, and doubling it gives 2^63, one past the maximum, so the
        // expected value shows the result saturates rather than wrapping.
        check(0, Long.MAX_VALUE, "/multiplier " + (Long.MAX_VALUE / 2 + 1), "advancement");
    }

    @Test
    public void loginSendsTheWholeLongThroughThePayloadCodec() {
        check(0, 5000000000L, "/multiplier 5000000000", "join");
    }

    @Test
    public void respawnKeepsTheMultiplier() {
        check(0, 5, "/multiplier 5", "die");
    }

    @Test
    public void mobDropsAreCopied() {
        check(3, 3, "/multiplier 3", "kill bone 2");
    }

    @Test
    public void blockDropsAreCopied() {
        check(3, 3, "/multiplier 3", "mine dirt 1");
    }

    @Test
    public void copiesStopAt1024AndSkipEmptyStacks() {
        // One bone times 5000 would give 5000 entries, but the list is expected to stop at 1024; a
        // zero-count stack then gains no copies.
        check(1024, 5000, "/multiplier 5000", "kill bone 1");
        check(1, 5000, "mine dirt 0");
    }

    @Test
    public void noCopiesWithoutAServerSidePlayer() {
        Player client = new Player(new Level(true));
        ModAttachments.setMultiplier(client, 3);
        for (Player player : new Player[] {null, client}) {
            var drops = new ArrayList<ItemEntity>();
            drops.add(new ItemEntity(client.level(), 0, 0, 0, new ItemStack("bone", 1)));
            server.gameBus.post(new LivingDropsEvent(new DamageSource(player), drops));
            server.gameBus.post(new BlockDropsEvent(player, drops));
            assertEquals(1, drops.size());
        }
    }
}
