// Stand-in for the virtual-image engine's loader switch (the engine is not rebuilt): the avatar dialogs turn
// it on unless the live is paused; the stand-in has no loader to switch.
package virtualloader;

public final class SellaTiaLoader {

    private SellaTiaLoader() {
    }

    public static void setActive(boolean active) {
    }
}
