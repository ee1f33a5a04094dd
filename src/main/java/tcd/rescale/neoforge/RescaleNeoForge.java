/*
 * Connects the shared Rescale code to the NeoForge loader, on the client only. The constructor
 * runs Rescale.init and offers the Cloth Config screen as this mod's config screen. It then
 * registers the edit-mode key on the mod bus and hooks game-bus events, so the editor is polled
 * every tick and saved on logout.
 */
package tcd.rescale.neoforge;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;

import tcd.rescale.Rescale;
import tcd.rescale.RescaleClothConfig;
import tcd.rescale.ViewModelEditor;

@Mod(value = "rescale", dist = Dist.CLIENT)
public class RescaleNeoForge {

    public RescaleNeoForge(IEventBus modBus, ModContainer modContainer) {
        Rescale.init();

        // Config GUI
        modContainer.registerExtensionPoint(
                IConfigScreenFactory.class,
                (mod, parent) -> RescaleClothConfig.buildScreen(parent)
        );

        // Key registration
        modBus.addListener(this::registerKeyMappings);

        // Client tick for editor
        NeoForge.EVENT_BUS.addListener(this::onClientTick);
        // On leaving a world while editing, this saves the offsets and turns edit mode off, so the
        // next session starts outside edit mode.
        NeoForge.EVENT_BUS.addListener(this::onLoggingOut);

        Rescale.LOGGER.info("Rescale loaded on NeoForge!");
    }

    /**
     * Key mappings must be registered through this mod-bus event, which is why its listener is
     * added to modBus and not to the game bus.
     */
    private void registerKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(Rescale.EDIT_MODE_KEY);
    }

    /**
     * Post fires at the end of every client tick, so the editor reads input once per tick;
     * ViewModelEditor itself skips ticks when there is no player.
     */
    private void onClientTick(ClientTickEvent.Post event) {
        ViewModelEditor.onTick(Minecraft.getInstance());
    }

    private void onLoggingOut(ClientPlayerNetworkEvent.LoggingOut event) {
        ViewModelEditor.forceSaveAndExit();
    }
}
