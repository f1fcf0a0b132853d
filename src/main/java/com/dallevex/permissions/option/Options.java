/*
 * Exposes the rationale request factory and the settings status checker a permission flow needs.
 */
package com.dallevex.permissions.option;

import androidx.annotation.NonNull;

import app.permission2.PermissionRequestFactory;
import app.permission2.PermissionStatusChecker;

public interface Options {
    @NonNull
    PermissionRequestFactory getRationale();

    @NonNull
    PermissionStatusChecker getSetting();
}
