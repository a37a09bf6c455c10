// Stand-in for the game's item stack: item, count and enchantment levels by id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
    final class_1792 item;
    public int count;
    final Map<String, Integer> levels = new HashMap<>();

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1799 enchant(String id, int level) {
        levels.put(id, level);
        return this;
    }

    /**
     * Only the count decides emptiness here, while the game also treats air as empty.
     */
    public boolean method_7960() { return count <= 0; }
    public class_1792 method_7909() { return item; }
    public boolean method_31574(class_1792 item) { return this.item == item; }
    public void method_7934(int amount) { count -= amount; }
}
