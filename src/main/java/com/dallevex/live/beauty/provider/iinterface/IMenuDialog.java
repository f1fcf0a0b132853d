package com.dallevex.live.beauty.provider.iinterface;

/**
 * The menu dialog that a beauty menu entry closes when it opens its own panel.
 */
public interface IMenuDialog {

    void dismiss();
}
