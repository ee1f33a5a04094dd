// Stand-in for Cloth Config's sub-category builder.
package me.shedaniel.clothconfig2.impl.builders;

import java.util.ArrayList;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import net.minecraft.network.chat.Component;

public class SubCategoryBuilder extends ArrayList<AbstractConfigListEntry<?>> {
    private final Component name;

    public SubCategoryBuilder(Component name) { this.name = name; }

    public AbstractConfigListEntry<?> build() {
        return new AbstractConfigListEntry<>(name, this).setSaveConsumer(entries -> entries.forEach(AbstractConfigListEntry::save));
    }
}
