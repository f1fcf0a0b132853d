package com.dallevex.permissions;

/**
 * <p>Model of permission.</p>
 *
 */
public final class Permission {

    /**
     * The name of permission.
     */
    public final String name;

    /**
     * Whether the permission is granted.
     */
    public final boolean isGrant;


    /**
     * Immutable value: name and grant state are fixed at construction.
     */
    public Permission(String name, boolean isGrant) {
        this.name = name;
        this.isGrant = isGrant;
    }

}
