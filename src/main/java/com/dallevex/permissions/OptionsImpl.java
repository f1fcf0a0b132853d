package com.dallevex.permissions;

import com.dallevex.permissions.option.InstallOptions;
import com.dallevex.permissions.option.NotifyOptions;
import com.dallevex.permissions.option.Options;
import com.dallevex.permissions.option.OverlayOptions;
import com.dallevex.permissions.option.RuntimeOptions;
import com.dallevex.permissions.option.SettingOptions;
import com.dallevex.permissions.source.Source;

/**
 * Every call returns a fresh options object bound to the same source.
 */
class OptionsImpl implements Options {

    private final Source mSource;

    /**
     * The source decides which activity, fragment or context is used for each request.
     */
    OptionsImpl(Source source) {
        this.mSource = source;
    }

    @Override
    public RuntimeOptions runtime() {
        return new RuntimeOptions(mSource);
    }

    @Override
    public NotifyOptions notification() {
        return new NotifyOptions(mSource);
    }

    @Override
    public InstallOptions install() {
        return new InstallOptions(mSource);
    }

    @Override
    public OverlayOptions overlay() {
        return new OverlayOptions(mSource);
    }

    @Override
    public SettingOptions setting() {
        return new SettingOptions(mSource);
    }
}
