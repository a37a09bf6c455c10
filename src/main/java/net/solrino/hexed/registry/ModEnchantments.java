/*
 * Defines constant registry keys for five enchantments. Each key combines the registry key
 * class_7924.field_41265 with an identifier in the "hexed" namespace whose path names the
 * enchantment. Code that needs one of these enchantments refers to it through these keys.
 */
package net.solrino.hexed.registry;

import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

/**
 * RegistryKey constants for the Hexed enchantments.
 */
public final class ModEnchantments {

    /**
     * The private constructor keeps this constants-only class from being instantiated.
     */
    private ModEnchantments() {}

    public static final class_5321<class_1887> REELING =
            class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("hexed", "reeling"));

    public static final class_5321<class_1887> GALE_BURST =
            class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("hexed", "gale_burst"));

    public static final class_5321<class_1887> DISARM =
            class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("hexed", "disarm"));

    public static final class_5321<class_1887> SPIKE_GUARD =
            class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("hexed", "spike_guard"));
    
    public static final class_5321<class_1887> TILLER =
            class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("hexed", "tiller"));
}
