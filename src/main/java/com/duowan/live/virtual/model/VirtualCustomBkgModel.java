/*
 * Stores the name and the small and large image paths, relative and absolute, of a user-defined
 * background; clone returns a shallow field copy, or null after printing the stack trace if
 * cloning fails.
 */
package com.duowan.live.virtual.model;

import com.dallevex.live.virtualbase.util.VirtualNoProguard;

public class VirtualCustomBkgModel implements Cloneable, VirtualNoProguard {
    public String name;
    public String smallImagePath;
    public String bigImagePath;
    public String bigImagePathAbsolute;
    public String smallImagePathAbsolute;

    @Override
    protected Object clone() throws CloneNotSupportedException {
        VirtualCustomBkgModel virtualCustomBkgModel = null;
        try {
            virtualCustomBkgModel = (VirtualCustomBkgModel) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return virtualCustomBkgModel;
    }
}
