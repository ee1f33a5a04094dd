/*
 * Ratio presets stored in RescaleConfig.preset, where R_16_9 is the default.
 */
package tcd.rescale;

public enum RatioPreset {
    R_16_9,
    CUSTOM
}
