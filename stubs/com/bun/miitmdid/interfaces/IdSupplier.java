// Stand-in for com.bun.miitmdid.interfaces.IdSupplier (the MSA device-identifier SDK, not served here):
// the device's advertising identifiers, as a device vendor's service reports them.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
