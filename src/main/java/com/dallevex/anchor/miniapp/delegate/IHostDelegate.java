/*
 * Supplies host identity strings; every getter is marked NonNull, so implementations must return a
 * value.
 */
package com.dallevex.anchor.miniapp.delegate;

import androidx.annotation.NonNull;

public interface IHostDelegate {

    @NonNull
    String getName();

    @NonNull
    String getPlatform();

    @NonNull
    String getHostId();

    @NonNull
    String getVersion();
}
