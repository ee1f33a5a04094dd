// Stand-in for NeoForge's client start.
package net.neoforged.fml.loading;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.NeoForge;
import org.lwjgl.glfw.GLFW;
import tcd.rescale.neoforge.RescaleNeoForge;

public class ClientLauncher {
    public static final ModContainer CONTAINER = new ModContainer();

    public static void load() {
        IEventBus modBus = BusBuilder.builder().build();
        new RescaleNeoForge(modBus, CONTAINER);
        modBus.post(new RegisterKeyMappingsEvent());
        // In Minecraft a player exists only after joining a world; here, straight after loading.
        Minecraft.getInstance().player = new LocalPlayer();
    }

    public static void main(String[] args) throws Exception {
        load();
        while (System.in.available() == 0) {
            GLFW.glfwPollEvents();
            NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
            Thread.sleep(50);
        }
        NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
    }
}
