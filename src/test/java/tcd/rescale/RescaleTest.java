/*
 * Exercises the mod inside the client started by ClientLauncher.load(): a config file written
 * before loading, both config screens, real key presses sent by an AWT Robot with client ticks
 * posted by hand, and the logout event, each checked by reloading with Rescale.init(). All tests
 * share one static client, one config file and the edit mode that V toggles.
 */
package tcd.rescale;

import static org.junit.Assert.assertEquals;

import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import net.minecraft.client.Minecraft;
import net.neoforged.fml.loading.ClientLauncher;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.glfw.GLFW;

public class RescaleTest {
    private static final Minecraft MC = Minecraft.getInstance();
    private static Robot robot;

    @BeforeClass
    public static void start() throws Exception {
        // Lets startLoadsConfig expect customRatio 2.0 from the file while viewModel.enabled keeps
        // its default.
        Files.writeString(Files.createDirectories(Path.of("config")).resolve("rescale.json"), "{\"customRatio\": 2.0}");
        ClientLauncher.load();
        robot = new Robot();
    }

    @Test
    public void startLoadsConfig() {
        assertEquals(2.0f, Rescale.CONFIG.customRatio, 0);
        assertEquals(true, Rescale.CONFIG.viewModel.enabled);
    }

    @Test
    public void modsListScreenSaves() {
        // Reaches the screen as NeoForge's mod list would, through the factory registered on the
        // shared container.
        saves(ClientLauncher.CONTAINER.getCustomExtension(IConfigScreenFactory.class).createScreen(ClientLauncher.CONTAINER, null), RatioPreset.CUSTOM, 42);
    }

    @Test
    public void modMenuScreenSaves() {
        saves(new RescaleModMenu().getModConfigScreenFactory().create(null), RatioPreset.R_16_9, -7);
    }

    @Test
    public void editModeKeys() {
        toggleEditMode();
        key(KeyEvent.VK_CONTROL, GLFW.GLFW_KEY_LEFT_CONTROL, true);
        key(KeyEvent.VK_LEFT, GLFW.GLFW_KEY_LEFT, true);
        tick(4);
        // One tick runs without a player, and then the same player is restored.
        var player = MC.player;
        MC.player = null;
        tick(1);
        MC.player = player;
        assertEquals(99, Rescale.CONFIG.viewModel.scale);
        // Control and Left are still down here; no key but V is ever released in this class.
        key(KeyEvent.VK_SHIFT, GLFW.GLFW_KEY_LEFT_SHIFT, true);
        tick(20);
        key(KeyEvent.VK_R, GLFW.GLFW_KEY_R, true);
        tick(1);
        toggleEditMode();
        Rescale.init();
        assertEquals(10, Rescale.CONFIG.viewModel.scale);
        assertEquals(-5, Rescale.CONFIG.viewModel.rotY);
    }

    @Test
    public void loggingOutSaves() {
        toggleEditMode();
        // Changed only in memory, so the reload expects the logout event to have saved it.
        long rotX = ++Rescale.CONFIG.viewModel.rotX;
        NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
        Rescale.init();
        assertEquals(rotX, Rescale.CONFIG.viewModel.rotX);
    }

    /**
     * Index 1 must be the preset selector and index 3 the view-model sub-category, whose entry 1
     * is posX; reordering the screen's entries breaks this.
     */
    private static void saves(Object screen, RatioPreset preset, long posX) {
        List<AbstractConfigListEntry<Object>> entries = (List) ((ClothConfigScreen) screen).entries;
        entries.get(1).value = preset;
        ((List<AbstractConfigListEntry<Object>>) entries.get(3).value).get(1).value = posX;
        ((ClothConfigScreen) screen).saveAll();
        Rescale.init();
        assertEquals(preset, Rescale.CONFIG.preset);
        assertEquals(posX, Rescale.CONFIG.viewModel.posX);
    }

    /**
     * The tick lets a tick handler see the click that the window's key callback counted on the
     * press.
     */
    private static void toggleEditMode() {
        key(KeyEvent.VK_V, GLFW.GLFW_KEY_V, true);
        key(KeyEvent.VK_V, GLFW.GLFW_KEY_V, false);
        tick(1);
    }

    /**
     * Pumps GLFW events in 10 ms waits until GLFW reports the wanted state, giving up silently
     * after 100 tries, about one second.
     */
    private static void key(int awtKey, int glfwKey, boolean down) {
        if (down) robot.keyPress(awtKey); else robot.keyRelease(awtKey);
        for (int i = 0; i < 100 && (GLFW.glfwGetKey(MC.getWindow().handle(), glfwKey) == GLFW.GLFW_PRESS) != down; i++)
            GLFW.glfwWaitEventsTimeout(0.01);
    }

    private static void tick(int count) {
        for (int i = 0; i < count; i++) NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }
}
