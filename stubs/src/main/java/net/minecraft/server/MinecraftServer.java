// Stand-in for the host's MinecraftServer: only what the mod uses.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_7924;

public class MinecraftServer {
    private static final Pattern DIMENSION = Pattern.compile("data/([a-z0-9_.-]+)/dimension/([a-z0-9_./-]+)\\.json");
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private final class_3324 players = new class_3324();
    private final class_5455 registries = new class_5455();
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private int ticks;
    public MinecraftServer() {
        worlds.put(class_1937.field_25179, new class_3218(this, class_1937.field_25179));
        // Only the overworld and classpath dimension files become worlds, whereas the host also
        // builds the nether and the end.
        for (class_2960 id : dimensions()) {
            class_5321<class_1937> key = class_5321.method_29179(class_7924.field_41223, id);
            worlds.putIfAbsent(key, new class_3218(this, key));
        }
        // Registry access is null and the environment is fixed here, whereas the host passes real
        // command registry access.
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, class_2170.class_5364.INTEGRATED);
    }
    // Every data/<ns>/dimension/<name>.json on the classpath, in directories or jars.
    private static Set<class_2960> dimensions() {
        Set<class_2960> ids = new TreeSet<>();
        try {
            Enumeration<URL> roots = MinecraftServer.class.getClassLoader().getResources("data");
            while (roots.hasMoreElements()) {
                URL url = roots.nextElement();
                if (url.getProtocol().equals("file")) {
                    Path data = Path.of(url.toURI()), base = data.getParent();
                    try (Stream<Path> files = Files.walk(data)) { files.forEach(f -> add(ids, base.relativize(f).toString().replace('\\', '/'))); }
                } else if (url.openConnection() instanceof JarURLConnection jar) {
                    try (JarFile file = new JarFile(Path.of(jar.getJarFileURL().toURI()).toFile())) { for (Enumeration<JarEntry> e = file.entries(); e.hasMoreElements(); ) add(ids, e.nextElement().getName()); }
                }
            }
        } catch (IOException | URISyntaxException e) { throw new IllegalStateException("Cannot list data packs", e); }
        return ids;
    }
    private static void add(Set<class_2960> ids, String path) { Matcher m = DIMENSION.matcher(path); if (m.matches()) ids.add(class_2960.method_60655(m.group(1), m.group(2))); }
    public class_3218 method_30002() { return worlds.get(class_1937.field_25179); }
    public class_3218 method_3847(class_5321<class_1937> key) { return worlds.get(key); }
    public class_3324 method_3760() { return players; }
    public class_5455 method_30611() { return registries; }
    public int method_3780() { return ticks; }
    public class_3222 addPlayer(String name) {
        class_3218 world = method_30002();
        class_3222 player = new class_3222(this, world, name);
        player.method_5808(0, 64, 0, 0, 0);
        players.method_14571().add(player);
        world.method_8649(player);
        return player;
    }
    public void tick() {
        ticks++;
        // Fires only the end-of-tick event, whereas the host also fires the start-of-tick and
        // per-world tick events.
        for (class_3218 world : worlds.values()) world.tick();
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
    /**
     * The host fires the stopping event before this stopped event.
     */
    public void stop() { ServerLifecycleEvents.SERVER_STOPPED.invoker().onServerStopped(this); }
    // Errors go back to the player as a message, as the host's command manager does.
    public int runCommand(class_3222 player, String command) {
        // Only syntax errors are caught, whereas the host's command manager also reports other
        // exceptions as failed commands.
        try { return dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, new class_2168(this, player)); }
        catch (CommandSyntaxException e) { player.method_7353(class_2561.method_43470(e.getMessage()), false); return 0; }
    }
    // Saves every world's dirty persistent states to NBT and reads them back on next use, as a restart would.
    public void saveAndReload() { for (class_3218 world : worlds.values()) { world.method_17983().save(); world.method_17983().reload(); } }
}
