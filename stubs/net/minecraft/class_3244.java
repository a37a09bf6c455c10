// Stand-in for the game's server network handler: keeps the packets it sends.
package net.minecraft;

public class class_3244 extends java.util.ArrayList<Object> {
    public void method_14364(Object packet) { add(packet); }
}
