package com.dallevex.hybrid.framework.ui;

/**
 * The toolbar of a cross-platform page; the page calls its @Callback methods by module and name.
 */
public interface CrossPlatformToolbarHost {
}
