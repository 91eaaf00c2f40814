/*
 * Keeps pending team invitations per server and registers the /tycoonteam command tree, which
 * invites, accepts, declines and leaves through Economy. invite stores one Invite per target UUID
 * with a two-minute deadline and sends clickable accept and decline lines. accept consumes that
 * entry, rechecks it and asks Economy to join. Membership and the shared bank live in Economy, and
 * only the short-lived invites are held here. TycoonNetwork.sync pushes fresh stats after a join
 * or a leave.
 */
package dev.denis.cactustycoon;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_124;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public final class Teams {
    /**
     * team is the leader's team at invite time and is null when the leader is solo; expires is a
     * System.nanoTime deadline.
     */
    private record Invite(UUID leader, UUID team, long expires) {}
    /**
     * Weak keys let a discarded server's invites be collected, and the stop hook in initialize
     * also removes them explicitly.
     */
    private static final Map<MinecraftServer, Map<UUID, Invite>> INVITES = new WeakHashMap<>();
    public static boolean invite(class_3222 leader, class_3222 target) {
        MinecraftServer server = leader.method_5682(); Economy economy = Economy.get(server);
        // Refuses self-invites, targets on another server, leaders that Economy.canInvite rejects,
        // and targets who already belong to a team.
        if (leader == target || target.method_5682() != server || !economy.canInvite(leader.method_5667()) || economy.team(target.method_5667()) != null) return false;
        // A later invite to the same target replaces the earlier one; 120,000,000,000 ns is the
        // two minutes stated in the message.
        INVITES.computeIfAbsent(server, ignored -> new HashMap<>()).put(target.method_5667(), new Invite(leader.method_5667(), economy.team(leader.method_5667()), System.nanoTime() + 120_000_000_000L));
        target.method_7353(class_2561.method_43470(leader.method_5477().getString() + " invited you to a Cactus Tycoon team. Accepting pools both balances and farm upgrades. Skills stay personal. Any member can spend the bank. Invite expires in 2 minutes."), false);
        // Each label carries a click event that runs the matching /tycoonteam subcommand when the
        // target clicks it.
        target.method_7353(class_2561.method_43470("[ACCEPT TEAM]").method_27692(class_124.field_1060).method_27694(style -> style.method_10958(new class_2558(class_2558.class_2559.field_11750, "/tycoonteam accept")))
        .method_10852(class_2561.method_43470("  [DECLINE]").method_27692(class_124.field_1061).method_27694(style -> style.method_10958(new class_2558(class_2558.class_2559.field_11750, "/tycoonteam decline")))), false);
        return true;
    }
    public static boolean accept(class_3222 player) {
        // The invite is removed before any check, so it is single-use and even a failed accept
        // discards it.
        Map<UUID, Invite> pending = INVITES.get(player.method_5682()); Invite invite = pending == null ? null : pending.remove(player.method_5667()); Economy economy = Economy.get(player.method_5682());
        // The recorded team is compared with the leader's current team, null included, so the
        // invite is void if the leader's team has changed since it was sent.
        if (invite == null || System.nanoTime() > invite.expires || !Objects.equals(invite.team, economy.team(invite.leader)) || !economy.join(invite.leader, player.method_5667())) return false;
        // After the join, each member that the player-list lookup finds online is told the bank
        // balance and resynced; members it does not find are skipped.
        for (UUID id : economy.members(player.method_5667())) { class_3222 member = player.method_5682().method_3760().method_14602(id); if (member != null) { member.method_7353(class_2561.method_43470(player.method_5477().getString() + " joined your team. Shared bank: " + Progression.money(economy.farm(id).balance)), false); TycoonNetwork.sync(member); } }
        return true;
    }
    /**
     * Sends one of the two texts and returns 1 on success or 0 on failure as the command result.
     */
    private static int reply(class_3222 player, boolean ok, String yes, String no) { player.method_7353(class_2561.method_43470(ok ? yes : no), false); return ok ? 1 : 0; }

    public static void initialize() {
        ServerLifecycleEvents.SERVER_STOPPED.register(INVITES::remove);
        // Bare /tycoonteam shows the bank and either "solo" or the member list, using names for
        // online members and UUID strings for the rest. leave only prints a warning, and only its
        // confirm branch leaves; after that, every online player is resynced, not just the former
        // teammates. decline reports success even when no invite was pending.
        CommandRegistrationCallback.EVENT.register((dispatcher, registry, environment) -> dispatcher.register(class_2170.method_9247("tycoonteam")
        .executes(c -> { class_3222 p = c.getSource().method_9207(); Economy economy = Economy.get(p.method_5682()); p.method_7353(class_2561.method_43470("Team: " + (economy.team(p.method_5667()) == null ? "solo" : economy.members(p.method_5667()).stream().map(id -> { class_3222 member = p.method_5682().method_3760().method_14602(id); return member == null ? id.toString() : member.method_5477().getString(); }).toList()) + " | Bank: " + Progression.money(economy.farm(p.method_5667()).balance) + " | /tycoonteam invite <player>, accept, decline, leave"), false); return 1; })
        .then(class_2170.method_9247("invite").then(class_2170.method_9244("player", class_2186.method_9305()).executes(c -> { class_3222 p = c.getSource().method_9207(); return reply(p, invite(p, class_2186.method_9315(c, "player")), "Invitation sent. They must accept before money is shared.", "Cannot invite: only the leader can invite an unteamed player other than themselves."); })))
        .then(class_2170.method_9247("accept").executes(c -> { class_3222 p = c.getSource().method_9207(); return reply(p, accept(p), "Team accepted. Farm shared; skills personal.", "No valid invitation, invitation expired, or team changed. Ask for a new invite."); }))
        .then(class_2170.method_9247("decline").executes(c -> { class_3222 p = c.getSource().method_9207(); Map<UUID, Invite> pending = INVITES.get(p.method_5682()); if (pending != null) pending.remove(p.method_5667()); p.method_7353(class_2561.method_43470("Invitation declined."), false); return 1; }))
        .then(class_2170.method_9247("leave").executes(c -> { class_3222 p = c.getSource().method_9207(); p.method_7353(class_2561.method_43470("Leaving gives you an equal share of the current bank. Farm blocks stay with their original owners; skills stay personal. Run /tycoonteam leave confirm to leave."), false); return 1; })
        .then(class_2170.method_9247("confirm").executes(c -> { class_3222 p = c.getSource().method_9207(); boolean left = Economy.get(p.method_5682()).leave(p.method_5667()); for (class_3222 member : p.method_5682().method_3760().method_14571()) TycoonNetwork.sync(member); return reply(p, left, "You left the team with your share of the bank.", "You are not in a team."); })))));
    }
}
