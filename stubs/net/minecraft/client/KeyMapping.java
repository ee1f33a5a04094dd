// Stand-in for Minecraft's key mapping.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

public class KeyMapping {
    public static final Map<Integer, KeyMapping> ALL = new HashMap<>();
    public final int key;
    public int clicks;

    /**
     * Unlike Minecraft, this constructor registers nothing.
     */
    public KeyMapping(String name, int key, String category) { this.key = key; }
    public boolean consumeClick() { return clicks > 0 && clicks-- > 0; }
}
