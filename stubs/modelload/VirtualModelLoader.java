// Stand-in for the 3D virtual-image engine's model loader (the engine is not rebuilt): the 3D picker reports
// each model click to it; the stand-in keeps nothing.
package modelload;

public final class VirtualModelLoader {

    private VirtualModelLoader() {
    }

    public static void recordClick(Object listener, String name) {
    }
}
