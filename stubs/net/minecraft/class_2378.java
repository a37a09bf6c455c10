// Stand-in for the game's registry: an entry for each data/<namespace>/<registry>/<path>.json on the class path.
package net.minecraft;

import java.util.Optional;

public record class_2378<T>(class_5321<?> key) {
    public Optional<class_6880<T>> method_46746(class_5321<T> entry) {
        String file = "/data/" + entry.id().namespace() + "/" + key.id().path() + "/" + entry.id().path() + ".json";
        return Optional.ofNullable(class_2378.class.getResource(file)).map(url -> new class_6880<>(entry));
    }
}
