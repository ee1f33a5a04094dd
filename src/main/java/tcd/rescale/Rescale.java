/*
 * Holds the shared logger, the edit-mode key mapping (V by default) and the current config, which
 * stays null until init() stores what RescaleClothConfig.init() returns.
 */
package tcd.rescale;

import net.minecraft.client.KeyMapping;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Rescale {
    public static final Logger LOGGER = LoggerFactory.getLogger("Rescale");
    public static final KeyMapping EDIT_MODE_KEY = new KeyMapping("key.rescale.edit_mode", GLFW.GLFW_KEY_V, "key.categories.rescale");
    public static RescaleConfig CONFIG;

    public static void init() {
        CONFIG = RescaleClothConfig.init();
    }
}
