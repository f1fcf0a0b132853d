/*
 * Host hooks for opening mini apps: whether opening is allowed, the container view and its size,
 * notice of an open, and fetching the extension list.
 */
package com.dallevex.anchor.miniapp.delegate;

import android.graphics.Point;
import android.widget.FrameLayout;

import com.dallevex.anchor.miniapp.MiniAppInfo;
import com.dallevex.anchor.miniapp.business.OnRequestExtListCallback;

public interface IMiniAppDelegate {
    boolean canOpenMiniApp();

    Point getMiniAppContainerSize();

    FrameLayout getMiniAppContainer();

    void onOpenMiniApp(MiniAppInfo miniAppInfo);

    /**
     * Answers through the callback rather than a return value.
     */
    void getExtList(OnRequestExtListCallback callback);

}
