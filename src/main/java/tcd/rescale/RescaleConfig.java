/*
 * Mutable settings and their defaults; viewModel groups six long position and rotation values
 * starting at 0, plus scale starting at 100.
 */
package tcd.rescale;

public class RescaleConfig {
    public boolean enabled = true;
    public RatioPreset preset = RatioPreset.R_16_9;
    public float customRatio = 1.333f;
    public ViewModelSettings viewModel = new ViewModelSettings();

    public static class ViewModelSettings {
        public boolean enabled = true;
        public long posX, posY, posZ, rotX, rotY, rotZ;
        public long scale = 100;
    }
}
