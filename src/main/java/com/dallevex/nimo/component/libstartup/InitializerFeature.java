/*
 * Plain mutable record naming an Initializer class, its parent feature and flags that
 * InitializerContainer reads and sets.
 */
package com.dallevex.nimo.component.libstartup;

public class InitializerFeature {
    public String initialCls;
    public boolean isInitialized;
    public boolean isLazyInit;
    public boolean isDynamic;
    public InitializerFeature parent;

    /**
     * Leaves isLazyInit and isDynamic false.
     */
    public InitializerFeature(String initialCls, InitializerFeature parent) {
        this(initialCls, parent, false);
    }

    public InitializerFeature(String initialCls, InitializerFeature parent, boolean isDynamic) {
        this.initialCls = initialCls;
        this.isInitialized = false;
        this.isLazyInit = false;
        this.isDynamic = isDynamic;
        this.parent = parent;
    }

    /**
     * Only this constructor can make a feature lazy, which keeps it out of
     * InitializerContainer.init().
     */
    public InitializerFeature(String initialCls, InitializerFeature parent, boolean isLazyInit, boolean isDynamic) {
        this.initialCls = initialCls;
        this.isInitialized = false;
        this.isLazyInit = isLazyInit;
        this.isDynamic = isDynamic;
        this.parent = parent;
    }
}
