// Stand-in for Cloth Config's AutoConfig.
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

public class AutoConfig {
    private static final Map<Class<?>, GsonConfigSerializer<?>> HOLDERS = new HashMap<>();

    public static <T extends ConfigData> void register(Class<T> type, BiFunction<Config, Class<T>, GsonConfigSerializer<T>> serializer) {
        HOLDERS.put(type, serializer.apply(type.getAnnotation(Config.class), type));
    }

    public static <T extends ConfigData> GsonConfigSerializer<T> getConfigHolder(Class<T> type) {
        // Gives the serializer itself; Cloth Config returns a ConfigHolder wrapping one.
        return (GsonConfigSerializer<T>) HOLDERS.get(type);
    }
}
