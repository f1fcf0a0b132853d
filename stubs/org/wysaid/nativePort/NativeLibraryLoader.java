// Stand-in for the native-library loader of the wysaid image/video filter library (org.wysaid,
// outside code that no registry serves). The native libraries are not shipped with this project,
// so load() loads nothing and reports that the library is not loaded, as on a device without it.
package org.wysaid.nativePort;

public class NativeLibraryLoader {

    private NativeLibraryLoader() {
    }

    /** Returns whether the native library is loaded: always false here. */
    public static boolean load() {
        return false;
    }
}
