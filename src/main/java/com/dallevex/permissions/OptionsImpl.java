package com.dallevex.permissions;

import com.dallevex.permissions.option.Options;

import app.permission2.PermissionRequestFactory;
import app.permission2.PermissionStatusChecker;
import source.PermissionEnvironment;

/**
 * Adapts a permission source to Options, creating a new request factory or status checker around
 * the same source on each call.
 */
class OptionsImpl implements Options {

    /**
     * Fixed at construction; AndPermissions picks the source type from an activity, a fragment or
     * a context.
     */
    private final PermissionEnvironment mSource;

    OptionsImpl(PermissionEnvironment source) {
        this.mSource = source;
    }

    @Override
    public PermissionRequestFactory getRationale() {
        return new PermissionRequestFactory(mSource);
    }

    @Override
    public PermissionStatusChecker getSetting() {
        return new PermissionStatusChecker(mSource);
    }
}
