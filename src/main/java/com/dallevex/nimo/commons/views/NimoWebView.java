/*
 * A WebView subclass that may replace its context on API 21 and 22, and turns off cross-file and
 * cross-origin access for file URLs when constructed. Each constructor passes the caller's context
 * through getFixedContext before the superclass sees it, then calls initSettings.
 * setOverScrollMode swallows errors recognised as WebView-provider load failures and rethrows all
 * others. An opt-in flag lets touch handling ask the parent to stop intercepting while the page
 * consumes a gesture.
 */
package com.dallevex.nimo.commons.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.MotionEvent;
import android.webkit.WebSettings;

import com.dallevex.nimo.commons.views.base.BaseWebView;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.SharedPreferenceManager;

public class NimoWebView extends BaseWebView {
    private static final String TAG = NimoWebView.class.getSimpleName();

    // 此开关用于控制触摸时是否禁止父控件拦截滑动事件
    private boolean disallowParentInterceptWhenTouch = false;

    public NimoWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
        initSettings();
    }

    public NimoWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
        initSettings();
    }

    public NimoWebView(Context context) {
        super(getFixedContext(context));
        initSettings();
    }

    /**
     * 在 Lollipop 设备上，品牌不在白名单内时使用新的配置 Context
     */
    private static Context getFixedContext(Context context) {
        // Only API 21 and 22 are affected; every other version uses the given context unchanged.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP_MR1) {
            return context;
        }
        String brandWhiteList = SharedPreferenceManager.ReadStringPreferences(
                WebConstance.WEB_PREFERENCE,
                WebConstance.PREFERENCE_KEY_LOLLIPOP_WEB_BRAND_WHITE_LIST, "");
        // The lower-cased Build.BRAND is tested as a substring of the stored list. An empty or
        // missing list exempts no brand.
        if (!TextUtils.isEmpty(brandWhiteList)
                && brandWhiteList.contains(Build.BRAND.toLowerCase())
                ) {
            return context;
        }
        // Brands that are not exempt get a new context from createConfigurationContext with an
        // empty Configuration.
        return context.createConfigurationContext(new Configuration());
    }

    /**
     * WebView 不可用
     *
     * @param throwable 抛出的异常
     */
    private Pair<Boolean, String> isWebViewPackageException(Throwable throwable) {
        // The message prefers the direct cause's text, but matching uses the full stack trace
        // string, which includes nested causes.
        String errMsg = throwable.getCause() == null ? throwable.toString() : throwable.getCause().toString();

        String rootCause = Log.getStackTraceString(throwable);
        // Only these substrings of known WebView-provider failures mark the error as a package
        // failure; anything else returns false.
        if (rootCause.contains("android.content.pm.PackageManager$NameNotFoundException") ||
                rootCause.contains("java.lang.RuntimeException: Cannot load WebView") ||
                rootCause.contains("android.webkit.WebViewFactory$MissingWebViewPackageException: Failed to load WebView provider: No WebView installed") ||
                rootCause.contains("Failed to verify WebView provider, version code is lower than expected")) {
            LogUtil.e(TAG, "isWebViewPackageException", throwable);
            return new Pair<>(true, "WebView load failed, " + errMsg);
        }
        return new Pair<>(false, errMsg);
    }

    /**
     * Reverses initSettings: JavaScript in file: pages may then read other file URLs and content
     * from any origin.
     */
    @SuppressLint("NewApi")
    public void generalEnableCrossDomain() {
        WebSettings webSettings = getSettings();
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setAllowFileAccessFromFileURLs(true);

    }

    public void initSettings() {
        WebSettings webSettings = getSettings();
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With the flag off, touch handling is exactly the superclass's.
        if (!disallowParentInterceptWhenTouch) {
            return super.onTouchEvent(event);
        }

        boolean consume = super.onTouchEvent(event);
        // Only consumed events affect the parent. Down and move ask it to stop intercepting, while
        // up, cancel and other actions release it.
        if (consume) {
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                getParent().requestDisallowInterceptTouchEvent(true);
            } else {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return consume;
    }

    /**
     * 开启该开关并且ViewParent不处理滑动消息时。WebView可以接收到滑动事件
     */
    public void setDisallowParentInterceptWhenTouch(boolean disallowParentInterceptWhenTouch) {
        this.disallowParentInterceptWhenTouch = disallowParentInterceptWhenTouch;
    }

    /**
     * View's constructor calls setOverScrollMode, so this override can run inside super(...) when
     * the WebView provider fails to load.
     */
    @Override
    public void setOverScrollMode(int mode) {
        try {
            super.setOverScrollMode(mode);
        } catch (Throwable throwable) {
            // Unrecognised errors are rethrown. Recognised provider failures are only printed, so
            // the caller continues.
            Pair<Boolean, String> webViewException = isWebViewPackageException(throwable);
            if (!webViewException.first) {
                throw throwable;
            }
            throwable.printStackTrace();
        }
    }
}
