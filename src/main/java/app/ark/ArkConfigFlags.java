/*
 * Plain holder of flag fields that start as null, false, or -1.
 */
package app.ark;

public class ArkConfigFlags {
    String label = null;
    boolean enabled = false;
    boolean visible = false;
    boolean selected = false;
    boolean locked = false;
    String tag = null;
    int index = -1;
}
