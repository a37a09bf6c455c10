// Stand-in for Fabric API's data generator: the packs made, each a list of what its providers generated.
package net.fabricmc.fabric.api.datagen.v1;

import java.util.ArrayList;
import java.util.List;

public class FabricDataGenerator extends ArrayList<List<Object>> {
    public void createPack() {
        add(new ArrayList<>());
    }
}
