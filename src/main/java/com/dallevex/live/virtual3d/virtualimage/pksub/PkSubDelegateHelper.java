/*
 * Holds the active IPkSubDelegate and a separate 3D delegate in a lazily created single instance.
 * useDelegate3D copies the 3D reference into the active slot, so without a prior setDelegate3D the
 * active delegate becomes null.
 */
package com.dallevex.live.virtual3d.virtualimage.pksub;

public class PkSubDelegateHelper {

    IPkSubDelegate delegate, delegate3D;

    private static class Inner {
        private static PkSubDelegateHelper one = new PkSubDelegateHelper();
    }

    public static PkSubDelegateHelper getInstance() {
        return Inner.one;
    }

    public IPkSubDelegate getDelegate() {
        return delegate;
    }

    public void setDelegate(IPkSubDelegate delegate) {
        this.delegate = delegate;
    }


    public void setDelegate3D(IPkSubDelegate delegate) {
        this.delegate3D = delegate;
    }

    /**
     * Copies the reference held now; a later setDelegate3D does not change the active delegate
     * until this is called again.
     */
    public void useDelegate3D() {
        setDelegate(delegate3D);
    }

}
