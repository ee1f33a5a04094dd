// Stand-in for Minecraft's client.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final Window window = new Window();
    public LocalPlayer player;

    public static Minecraft getInstance() { return INSTANCE; }
    public Window getWindow() { return window; }
}
