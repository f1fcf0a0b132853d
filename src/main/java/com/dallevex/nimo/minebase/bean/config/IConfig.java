package com.dallevex.nimo.minebase.bean.config;

/**
 * Base of the switch-config beans that SwitchManager parses from the server's config list. Each
 * bean sets its default values in initDefaultValue(), called when the bean is made.
 */
public abstract class IConfig {

    public IConfig() {
        initDefaultValue();
    }

    protected abstract void initDefaultValue();
}
