// Stand-in for com.bun.miitmdid.interfaces.IIdentifierListener (the MSA device-identifier SDK, not
// served here): told the identifiers once they are known. Nothing here reports them.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
