/*
 * Defines the check for whether a context holds every listed permission.
 */
package com.dallevex.permissions.check;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * <p>Permission checker.</p>
 */
public interface PermissionChecker {
    boolean hasPermissions(@NonNull Context source, @NonNull String... permissions);
}
