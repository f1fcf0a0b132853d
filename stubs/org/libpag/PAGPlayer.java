// Stand-in for org.libpag.PAGPlayer (libpag, the PAG animation renderer: served as com.tencent.tav:libpag,
// but it renders in native code that doesn't load on the JVM host here): holds the composition, the
// surface and the progress; there is no renderer, so flush draws nothing.
package org.libpag;

public class PAGPlayer {
    private PAGFile composition;
    private PAGSurface surface;
    private double progress;

    public void setComposition(PAGFile composition) {
        this.composition = composition;
    }

    public PAGFile getComposition() {
        return composition;
    }

    public void setSurface(PAGSurface surface) {
        this.surface = surface;
    }

    public PAGSurface getSurface() {
        return surface;
    }

    /** 0 to 1. */
    public void setProgress(double progress) {
        this.progress = Math.max(0, Math.min(1, progress));
    }

    public double getProgress() {
        return progress;
    }

    /** Whether a frame was drawn: never, as nothing renders here. */
    public boolean flush() {
        return false;
    }

    public void release() {
        composition = null;
        surface = null;
    }
}
