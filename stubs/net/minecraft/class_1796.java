// Stand-in for the game's item cooldown manager: ticks by item.
package net.minecraft;

public class class_1796 extends java.util.HashMap<class_1792, Integer> {
    public void method_62835(class_1799 stack, int ticks) { put(stack.method_7909(), ticks); }
}
