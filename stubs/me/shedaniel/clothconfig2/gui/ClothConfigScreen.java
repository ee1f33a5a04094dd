// Stand-in for Cloth Config's screen; saveAll() is Save.
package me.shedaniel.clothconfig2.gui;

import java.util.ArrayList;
import java.util.List;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import net.minecraft.client.gui.screens.Screen;

public class ClothConfigScreen extends Screen {
    public final List<AbstractConfigListEntry<?>> entries = new ArrayList<>();
    public Runnable savingRunnable;

    public void saveAll() {
        entries.forEach(AbstractConfigListEntry::save);
        savingRunnable.run();
    }
}
