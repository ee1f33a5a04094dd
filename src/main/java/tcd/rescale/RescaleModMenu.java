/*
 * Registers a Mod Menu config screen factory that hands the parent screen to
 * RescaleClothConfig.buildScreen.
 */
package tcd.rescale;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class RescaleModMenu implements ModMenuApi {
	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		return parent -> RescaleClothConfig.buildScreen(parent);
	}
}
