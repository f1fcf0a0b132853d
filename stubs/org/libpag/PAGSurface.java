// Stand-in for org.libpag.PAGSurface (libpag, a native renderer that doesn't load on the JVM host here):
// the surface a PAGPlayer draws into.
package org.libpag;

import android.opengl.EGLContext;
import android.view.Surface;

public class PAGSurface {
    private final Surface surface;

    private PAGSurface(Surface surface) {
        this.surface = surface;
    }

    public static PAGSurface FromSurface(Surface surface) {
        return surface == null ? null : new PAGSurface(surface);
    }

    public static PAGSurface FromSurface(Surface surface, EGLContext sharedContext) {
        return FromSurface(surface);
    }

    public Surface getSurface() {
        return surface;
    }
}
