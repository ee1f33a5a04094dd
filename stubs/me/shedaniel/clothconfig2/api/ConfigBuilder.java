// Stand-in for Cloth Config's screen builder.
package me.shedaniel.clothconfig2.api;

import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ConfigBuilder {
    private final ClothConfigScreen screen = new ClothConfigScreen();

    public static ConfigBuilder create() { return new ConfigBuilder(); }
    public ConfigBuilder setParentScreen(Screen parent) { return this; }
    public ConfigBuilder setTitle(Component title) { return this; }
    public void setSavingRunnable(Runnable savingRunnable) { screen.savingRunnable = savingRunnable; }
    /**
     * Name ignored: every category feeds one flat list, unlike Cloth Config's named tabs.
     */
    public ConfigCategory getOrCreateCategory(Component name) { return screen.entries::add; }
    public ConfigEntryBuilder entryBuilder() { return new ConfigEntryBuilder(); }
    public Screen build() { return screen; }
}
