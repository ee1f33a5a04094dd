// Stand-in for Cloth Config's entry and its builder.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

public class AbstractConfigListEntry<T> {
    public final Component fieldName;
    public T value;
    private Consumer<T> saveConsumer;

    public AbstractConfigListEntry(Component fieldName, T value) {
        this.fieldName = fieldName;
        this.value = value;
    }

    /**
     * Default and tooltip are dropped here, while Cloth Config's entry builders keep them.
     */
    public AbstractConfigListEntry<T> setDefaultValue(T defaultValue) { return this; }
    public AbstractConfigListEntry<T> setTooltip(Component tooltip) { return this; }

    public AbstractConfigListEntry<T> setSaveConsumer(Consumer<T> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return this;
    }

    public AbstractConfigListEntry<T> build() { return this; }
    public void save() { saveConsumer.accept(value); }
}
