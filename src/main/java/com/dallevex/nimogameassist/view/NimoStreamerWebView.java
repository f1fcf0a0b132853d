/*
 * WebView for the streamer room with three behaviors. It passes a substituted context on Android
 * 5.x, forwards scroll changes to one optional listener, and tolerates WebView provider loading
 * failures thrown from setOverScrollMode. Each constructor routes its context through
 * getFixedContext before the superclass sees it.
 */
package com.dallevex.nimogameassist.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.webkit.WebView;

import com.dallevex.nimogameassist.base.api.log.NLog;

/**
 * description：Nimo推流直播间WebView
 */
public class NimoStreamerWebView extends WebView {

    private static final String TAG = "NimoStreamerWebView";

    public NimoStreamerWebView(Context context) {
        super(getFixedContext(context));
    }

    private static Context getFixedContext(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        // API 21 and 22 get a context created from an empty Configuration. All other levels use
        // the given context unchanged.
        if (sdkInt == 21 || sdkInt == 22) { // Android 5.x
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }

    /**
     * Matches the full stack trace text against four known provider-loading failure messages.
     * Returns whether one matched, plus a reason taken from the cause when present and from the
     * throwable otherwise. A match is also logged, and its reason gets the prefix "WebView load
     * failed, ".
     */
    private Pair<Boolean, String> isWebViewPackageException(Throwable t) {
        String errorReason = t.getCause() == null ? t.toString() : t.getCause().toString();
        boolean isException;
        String stackString = Log.getStackTraceString(t);
        if (stackString.contains("android.content.pm.PackageManager$NameNotFoundException")
                || stackString.contains("java.lang.RuntimeException: Cannot load WebView")
                || stackString.contains("android.webkit.WebViewFactory$MissingWebViewPackageException: Failed to load WebView provider: No WebView installed")
                || stackString.contains("Failed to verify WebView provider, version code is lower than expected")) {
            isException = true;
            NLog.error("NimoStreamerWebView", "isWebViewPackageException", t);
            errorReason = "WebView load failed, " + errorReason;
        } else {
            isException = false;
        }
        return new Pair<>(isException, errorReason);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The listener is notified after the superclass handles the change. With no listener set,
        // only the superclass handles it.
        if (mScrollListener != null) {
            mScrollListener.onScroll(l, t, oldl, oldt);
        }
    }

    public void setOverScrollMode(int mode) {
        // Only provider-loading failures are swallowed, after printing their stack trace. Anything
        // else is rethrown unchanged for the caller to handle.
        try {
            super.setOverScrollMode(mode);
        } catch (Throwable t) {
            Pair<Boolean, String> exceptionMsg = isWebViewPackageException(t);
            if (exceptionMsg.first) {
                t.printStackTrace();
                return;
            }
            // 其它异常不要在这里捕获，交给外面捕获再进行处理
            throw t;
        }
    }

    /**
     * Holds a single listener, so setting a new one replaces the previous one, and null turns
     * forwarding off.
     */
    private ScrollListener mScrollListener;

    public void setScrollListener(ScrollListener scrollListener) {
        mScrollListener = scrollListener;
    }

    public interface ScrollListener {

        void onScroll(int l, int t, int oldl, int oldt);

    }


    public NimoStreamerWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public NimoStreamerWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    public NimoStreamerWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(getFixedContext(context), attrs, defStyleAttr, defStyleRes);
    }
}
