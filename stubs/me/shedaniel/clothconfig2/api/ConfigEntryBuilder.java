// Stand-in for Cloth Config's entry builder.
package me.shedaniel.clothconfig2.api;

import me.shedaniel.clothconfig2.impl.builders.SubCategoryBuilder;
import net.minecraft.network.chat.Component;

public class ConfigEntryBuilder {
    public AbstractConfigListEntry<Boolean> startBooleanToggle(Component name, boolean value) {
        return new AbstractConfigListEntry<>(name, value);
    }

    public <T extends Enum<?>> AbstractConfigListEntry<T> startEnumSelector(Component name, Class<T> type, T value) {
        return new AbstractConfigListEntry<>(name, value);
    }

    public AbstractConfigListEntry<Float> startFloatField(Component name, float value) {
        return new AbstractConfigListEntry<>(name, value);
    }

    /**
     * Min and max are ignored here, unlike Cloth Config, whose slider stays within them.
     */
    public AbstractConfigListEntry<Long> startLongSlider(Component name, long value, long min, long max) {
        return new AbstractConfigListEntry<>(name, value);
    }

    public SubCategoryBuilder startSubCategory(Component name) { return new SubCategoryBuilder(name); }
}
