/*
 * Persists the mod's settings through AutoConfig as JSON and builds a Cloth Config screen for
 * editing them. init registers the class with a Gson serializer and returns the live config
 * object. buildScreen and its helper setupEntries then fetch that same object from the holder, so
 * both depend on init having run first. Each entry starts from the current field value and writes
 * back through its save consumer, and the saving runnable then writes the whole object to disk.
 */
package tcd.rescale;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;
import me.shedaniel.clothconfig2.impl.builders.SubCategoryBuilder;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * AutoConfig takes the config file's name from this value, so renaming it makes the mod start from
 * a new file instead of the saved one.
 */
@Config(name = "rescale")
public class RescaleClothConfig extends RescaleConfig implements ConfigData {

    /**
     * The returned screen goes back to parent when closed; every entry sits in one general
     * category, with the view-model offsets grouped in a sub-category.
     */
    public static Screen buildScreen(Screen parent) {
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(Component.translatable("config.rescale.title"));
        // Cloth Config runs this after the entries' save consumers have copied their values into
        // the config object, so the file written here includes the user's edits.
        builder.setSavingRunnable(() -> AutoConfig.getConfigHolder(RescaleClothConfig.class).save());

        ConfigCategory general = builder.getOrCreateCategory(Component.translatable("config.rescale.general"));
        ConfigEntryBuilder entryBuilder = builder.entryBuilder();

        setupEntries(general, entryBuilder);

        return builder.build();
    }

    private static void setupEntries(ConfigCategory category, ConfigEntryBuilder entryBuilder) {
        // Every widget below reads from and writes into this one instance; the default values
        // given only set what each reset button restores.
        RescaleClothConfig config = AutoConfig.getConfigHolder(RescaleClothConfig.class).getConfig();

        category.addEntry(entryBuilder.startBooleanToggle(Component.translatable("config.rescale.option.enabled"), config.enabled)
                .setDefaultValue(true)
                .setSaveConsumer(newValue -> config.enabled = newValue)
                .build());

        category.addEntry(entryBuilder.startEnumSelector(Component.translatable("config.rescale.option.preset"), RatioPreset.class, config.preset)
                .setDefaultValue(RatioPreset.R_16_9)
                .setTooltip(Component.translatable("config.rescale.option.preset.tooltip"))
                .setSaveConsumer(newValue -> config.preset = newValue)
                .build());

        // No minimum or maximum is set on this float field, so any float the user types is saved
        // as it is.
        category.addEntry(entryBuilder.startFloatField(Component.translatable("config.rescale.option.customRatio"), config.customRatio)
                .setDefaultValue(1.333f)
                .setTooltip(Component.translatable("config.rescale.option.customRatio.tooltip"))
                .setSaveConsumer(newValue -> config.customRatio = newValue)
                .build());

        SubCategoryBuilder viewModelSub = entryBuilder.startSubCategory(Component.translatable("config.rescale.option.viewModel"));

        viewModelSub.add(entryBuilder.startBooleanToggle(Component.translatable("config.rescale.option.viewModel.enabled"), config.viewModel.enabled)
                .setDefaultValue(true)
                .setSaveConsumer(newValue -> config.viewModel.enabled = newValue)
                .build());

        // These bounds only limit the slider: it sets positions from -300 to 300, while
        // ViewModelEditor changes the same fields by keyboard with no bounds.
        viewModelSub.add(entryBuilder.startLongSlider(Component.translatable("config.rescale.option.viewModel.posX"), config.viewModel.posX, -300, 300)
                .setDefaultValue(0L).setSaveConsumer(v -> config.viewModel.posX = v).build());
        viewModelSub.add(entryBuilder.startLongSlider(Component.translatable("config.rescale.option.viewModel.posY"), config.viewModel.posY, -300, 300)
                .setDefaultValue(0L).setSaveConsumer(v -> config.viewModel.posY = v).build());
        viewModelSub.add(entryBuilder.startLongSlider(Component.translatable("config.rescale.option.viewModel.posZ"), config.viewModel.posZ, -300, 300)
                .setDefaultValue(0L).setSaveConsumer(v -> config.viewModel.posZ = v).build());

        // The rotation sliders span -180 to 180, but the keyboard editor can move a value past
        // either end.
        viewModelSub.add(entryBuilder.startLongSlider(Component.translatable("config.rescale.option.viewModel.rotX"), config.viewModel.rotX, -180, 180)
                .setDefaultValue(0L).setSaveConsumer(v -> config.viewModel.rotX = v).build());
        viewModelSub.add(entryBuilder.startLongSlider(Component.translatable("config.rescale.option.viewModel.rotY"), config.viewModel.rotY, -180, 180)
                .setDefaultValue(0L).setSaveConsumer(v -> config.viewModel.rotY = v).build());
        viewModelSub.add(entryBuilder.startLongSlider(Component.translatable("config.rescale.option.viewModel.rotZ"), config.viewModel.rotZ, -180, 180)
                .setDefaultValue(0L).setSaveConsumer(v -> config.viewModel.rotZ = v).build());

        // Scale runs from 10 to 200 with a default of 100; the floor of 10 matches the clamp in
        // ViewModelEditor, which shows this value followed by a percent sign.
        viewModelSub.add(entryBuilder.startLongSlider(Component.translatable("config.rescale.option.viewModel.scale"), config.viewModel.scale, 10, 200)
                .setDefaultValue(100L).setSaveConsumer(v -> config.viewModel.scale = v).build());

        // The sub-category is added last, so it appears below the three top-level entries.
        category.addEntry(viewModelSub.build());
    }

    public static RescaleClothConfig init() {
        // This must run before any getConfigHolder call for this class; registering also loads the
        // saved file, or creates one with default values.
        AutoConfig.register(RescaleClothConfig.class, GsonConfigSerializer::new);
        return AutoConfig.getConfigHolder(RescaleClothConfig.class).getConfig();
    }
}
