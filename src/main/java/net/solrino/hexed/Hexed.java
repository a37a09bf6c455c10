/*
 * Serves as the mod's common entry point: on initialization it logs a startup message and then
 * registers the replant handler with the block-break event.
 */
package net.solrino.hexed;

import net.fabricmc.api.ModInitializer;
import net.solrino.hexed.feature.TillerReplantHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Hexed implements ModInitializer {

	public static final String MODID = "hexed";
	public static final Logger LOGGER = LoggerFactory.getLogger(MODID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hexed initialized!");
		// Register Tiller replant logic
		TillerReplantHandler.init();
	}
}
