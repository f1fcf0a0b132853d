/*
 * Lets a caller show or hide an implementer's root view; passing true hides it.
 */
package com.dallevex.nimogameassist.openlive.gfit.ui;

public interface FragmentLifecycle {

    void setRootViewVisibility(boolean toHidden);
}
