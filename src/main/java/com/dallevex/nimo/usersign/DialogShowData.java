/*
 * Immutable value pairing a show flag for the sign-in dialog with an int source type.
 */
package com.dallevex.nimo.usersign;

import kotlin.Metadata;

/**
 * 签到弹框展示
 */
@Metadata
public final class DialogShowData {
    private final boolean show;
    private final int sourceType;

    /**
     * The constructor takes sourceType first, then show.
     */
    public DialogShowData(int sourceType, boolean show) {
        this.sourceType = sourceType;
        this.show = show;
    }

    public final boolean getShow() {
        return show;
    }

    public final int getSourceType() {
        return sourceType;
    }
}
