// Stand-in for Minecraft's client player.
package net.minecraft.client.player;

import net.minecraft.network.chat.Component;

public class LocalPlayer {
    public void sendOverlayMessage(Component message) { System.out.println(message.getString()); }
}
