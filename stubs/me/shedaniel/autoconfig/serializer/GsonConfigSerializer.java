// Stand-in for Cloth Config's Gson serializer, here also the config holder.
package me.shedaniel.autoconfig.serializer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T extends ConfigData> {
    private static final Gson GSON = new Gson();
    private final Path path;
    private final T config;

    public GsonConfigSerializer(Config definition, Class<T> type) {
        path = Path.of("config", definition.name() + ".json");
        try {
            // Reads the file when built; Cloth Config's serializer reads only when deserialize()
            // is called.
            config = GSON.fromJson(Files.exists(path) ? Files.readString(path) : "{}", type);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public T getConfig() { return config; }

    public void save() {
        try {
            Files.createDirectories(path.getParent());
            Files.writeString(path, GSON.toJson(config));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
