// Stand-in for the game and Fabric Loader: loads the mods from their fabric.mod.json files, builds
// one world and runs it from commands typed on standard input, one a line.
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.*;

public final class ExampleGame {
    private static final Map<String, String> LANG = new HashMap<>();

    public static void main(String[] args) throws Exception {
        load();
        class_3218 world = new class_3218();
        new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)).lines().filter(line -> !line.isBlank())
                .forEach(line -> System.out.println(run(world, line.trim().split("\\s+"))));
    }

    /**
     * Loads TellaNor Energy first, as a game with both mods installed would, then each mod with a
     * fabric.mod.json on the class path: its lang file, its main and then its client entrypoints.
     */
    public static void load() throws Exception {
        Class.forName("no.tellanor.energy.TellaNorEnergyMod");
        for (URL url : Collections.list(ExampleGame.class.getClassLoader().getResources("fabric.mod.json"))) {
            JsonObject mod = json(url.openStream());
            String id = mod.get("id").getAsString();
            InputStream lang = ExampleGame.class.getClassLoader().getResourceAsStream("assets/" + id + "/lang/en_us.json");
            if (lang != null) {
                json(lang).entrySet().forEach(entry -> LANG.put(entry.getKey(), entry.getValue().getAsString()));
            }
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            for (JsonElement name : entrypoints.getAsJsonArray("main")) {
                ((ModInitializer) create(name)).onInitialize();
            }
            for (JsonElement name : entrypoints.getAsJsonArray("client")) {
                ((ClientModInitializer) create(name)).onInitializeClient();
            }
        }
    }

    private static JsonObject json(InputStream in) throws IOException {
        try (in) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static Object create(JsonElement className) throws ReflectiveOperationException {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    public static String translate(String key) {
        return LANG.getOrDefault(key, key);
    }

    public static class_2680 place(class_3218 world, String itemId, class_2338 pos, class_2350 side) {
        String[] parts = itemId.split(":", 2);
        if (parts.length < 2 || !(class_7923.field_41178.get(class_2960.method_43902(parts[0], parts[1])) instanceof class_1747 item)) {
            throw new IllegalArgumentException("unknown item " + itemId);
        }
        // Unlike the game, the spot is not checked before placing, and a null state from the block
        // is written to the world as it is.
        class_2680 state = item.placementState(new class_1750(world, pos, side));
        world.method_8652(pos, state, 3);
        return state;
    }

    /** Each tick adds one to the game time and the time of day, then fires END_WORLD_TICK. */
    public static void tick(class_3218 world, int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.time++;
            // The time of day always advances here, while in the game the daylight-cycle rule can
            // hold it still.
            world.timeOfDay++;
            ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(world);
        }
    }

    public static int light(class_2680 state) {
        return state.block().settings.luminance.applyAsInt(state);
    }

    private static String run(class_3218 world, String[] words) {
        try {
            switch (words[0]) {
                case "player" -> world.players.add(new class_3222(pos(words, 1)));
                case "place" -> {
                    place(world, words[1], pos(words, 2), side(words[5]));
                    return show(world, pos(words, 2));
                }
                case "sky" -> world.skyLight.put(pos(words, 1), Integer.parseInt(words[4]));
                case "time" -> world.timeOfDay = Long.parseLong(words[1]);
                case "tick" -> tick(world, Integer.parseInt(words[1]));
                case "show" -> {
                    return show(world, pos(words, 1));
                }
                case "tab" -> {
                    class_1761 tab = class_7923.field_44687.get(class_2960.method_43902("autolight", "autolight"));
                    return translate(tab.title().key()) + " icon=" + id(tab.icon().get().item())
                            + " items=" + tab.items().stream().map(ExampleGame::id).toList();
                }
                default -> {
                    return "unknown command " + words[0];
                }
            }
            return "ok, time " + world.time + ", time of day " + world.timeOfDay;
        } catch (ArrayIndexOutOfBoundsException e) {
            return "missing argument in: " + String.join(" ", words);
        } catch (IllegalArgumentException e) {
            return "bad input: " + e.getMessage();
        }
    }

    private static class_2338 pos(String[] words, int first) {
        return new class_2338(Integer.parseInt(words[first]), Integer.parseInt(words[first + 1]), Integer.parseInt(words[first + 2]));
    }

    private static class_2350 side(String name) {
        return Arrays.stream(class_2350.values()).filter(direction -> direction.toString().equals(name)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("unknown side " + name));
    }

    private static class_2960 id(Object entry) {
        return entry instanceof class_2248 ? class_7923.field_41175.getId(entry) : class_7923.field_41178.getId(entry);
    }

    private static String show(class_3218 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        return id(state.block()) + " " + state.values() + " light=" + light(state)
                + " shape=" + state.block().method_9530(state, world, pos, null)
                + " layer=" + BlockRenderLayerMap.INSTANCE.layerOf(state.block()).name();
    }
}
