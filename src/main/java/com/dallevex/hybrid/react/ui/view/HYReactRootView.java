/*
 * Hosts a React application in a root view tied to an HYRNBridge: startReactApplication records
 * the bridge and adds a reference to it in the bridge manager, and unmountReactApplication
 * releases that reference. When the first child view is added, it reports load statistics for
 * non-dev bridges and then notifies the load listener. On detach it calls, by reflection, a method
 * named removeOnGlobalLayoutListener on itself.
 */
package com.dallevex.hybrid.react.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.facebook.react.ReactRootView;
import com.dallevex.hybrid.react.HYReact;
import com.dallevex.hybrid.react.ReactLog;
import com.dallevex.hybrid.react.bridge.HYRNBridge;
import com.dallevex.hybrid.react.bridge.HYRNBridgeManager;
import com.dallevex.hybrid.react.ui.OnReactLoadListener;
import org.joor.Reflect;

public class HYReactRootView extends ReactRootView {

    private static final String TAG = "HYReactRootView";

    private HYRNBridge mBridge = null;

    private OnReactLoadListener mOnReactLoadListener;
    private boolean isRootViewAdded = false;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // Any failure of the reflective call is printed and swallowed, so detaching never
            // throws.
            Reflect.on(this).call("removeOnGlobalLayoutListener");
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // The flag is never reset, so reporting and onLoadFinished happen only for the first child
        // added in this view's lifetime, even across a later startReactApplication.
        if (!isRootViewAdded) {
            isRootViewAdded = true;
            if (mBridge != null) {
                // 统计上报
                if (!mBridge.isDev()) {
                    mBridge.mReactReportEntry.viewAppear = System.currentTimeMillis();
                    mBridge.mReactReportEntry.success = 1;
                    HYReact.getReactStatisticsReport().report(mBridge.mReactReportEntry);
                }
            }
            if (mOnReactLoadListener != null) {
                ReactLog.info(TAG, "onLoadFinished");
                mOnReactLoadListener.onLoadFinished();
            }
        }
    }

    public HYReactRootView(Context context) {
        super(context);
    }

    public HYReactRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnReactLoadListener(OnReactLoadListener listener) {
        this.mOnReactLoadListener = listener;
    }

    public void startReactApplication(HYRNBridge bridge, String moduleName, @Nullable Bundle initialProperties) {
        mBridge = bridge;
        super.startReactApplication(bridge.manager, moduleName, initialProperties);
        // Each start adds one reference, which the subRef in unmountReactApplication balances.
        HYRNBridgeManager.getInstance().addRef(bridge);
    }

    @Override
    public void unmountReactApplication() {
        super.unmountReactApplication();
        HYRNBridgeManager.getInstance().subRef(mBridge);
    }
}
