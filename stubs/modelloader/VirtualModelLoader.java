// Stand-in for the virtual-image engine's model preloader (the Live2D/3D engine is not rebuilt): the avatar
// pickers tell it which model to load ahead of the session; the session itself selects the model after its
// download, so the stand-in loads nothing.
package modelloader;

public final class VirtualModelLoader {

    private VirtualModelLoader() {
    }

    public static void loadModel(String name, Object listener) {
    }

    public static void preload(String name, Object listener) {
    }

    public static void load(Object listener, String name) {
    }
}
