/*
 * Client entry point limited to the client environment; its initializer does no work, so nothing
 * is registered client-side.
 */
package net.solrino.hexed.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class HexedClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // No client-side setup.
    }
}
