package com.dallevex.nimo.commons.list;

/**
 * An item of a discovery list that tells the list which view type shows it.
 */
public abstract class BaseDiscoveryBean {

    public abstract int getViewType();
}
