/*
 * Hosts a React page in a cross-platform activity. It supplies OAKReactFragmentController as its
 * controller, builds its toolbar style from intent extras, routes the more button to the
 * controller and takes error and loading views from HYReact's state view creator. Its toolbar host
 * has @Callback methods that change the title, bar, back button and share button. The controller's
 * page delegate offers arguments to this toolbar host before the wider host.
 */
package com.dallevex.hybrid.react.ui.impl;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.dallevex.hybrid.framework.ui.CrossPlatformFragmentController;
import com.dallevex.hybrid.framework.ui.CrossPlatformFragmentHostCallback;
import com.dallevex.hybrid.framework.ui.CrossPlatformHostActivity;
import com.dallevex.hybrid.framework.ui.CrossPlatformToolbarHost;
import com.dallevex.hybrid.framework.ui.CrossPlatformToolbarStyle;
import com.dallevex.hybrid.framework.ui.DayNightColor;
import com.dallevex.hybrid.react.HYReact;
import com.dallevex.hybrid.react.controller.Callback;
import com.dallevex.hybrid.react.utils.ReactHelper;
import com.dallevex.hybrid.react.utils.ThreadCenter;

public class OAKReactHostActivity extends CrossPlatformHostActivity {

    @NonNull
    @Override
    public CrossPlatformFragmentController createController(@NonNull CrossPlatformFragmentHostCallback callback) {
        return new OAKReactFragmentController(callback);
    }

    @Nullable
    @Override
    public CrossPlatformToolbarHost createToolbarHost() {
        // Each callback reads optional params with fallbacks and posts the view change to the main
        // handler. It then resolves a non-null promise right away with null, so the JS side is
        // answered before the change is applied.
        return new AbsCrossPlatformToolbarHost(this) {

            @Callback(
                    func = "setupTitle",
                    module = "NavigationBar"
            )
            public final void setupTitle(ReadableMap params, Promise promise) {
                // The third arguments are the fallbacks, here a null title and black text.
                String title = ReactHelper.safelyParseString(params,"text", null);
                int titleColor = ReactHelper.safelyParseInt(params, "color", Color.BLACK);

                // The same color is passed for day and night, so the title color does not follow
                // the theme.
                ThreadCenter.mainHandler().post(() -> setTitleStyle(title, new DayNightColor(titleColor, titleColor)));
                if (null != promise) {
                    promise.resolve(null);
                }
            }

            @Callback(
                    func = "setupBar",
                    module = "NavigationBar"
            )
            public final void setupBar(ReadableMap params, Promise promise) {
                // Bar background falls back to white.
                int backgroundColor = ReactHelper.safelyParseInt(params, "color", Color.WHITE);
                // As with the title, day and night get the same background color.
                ThreadCenter.mainHandler().post(() -> setActionBarStyle(new DayNightColor(backgroundColor, backgroundColor)));
                if (null != promise) {
                    promise.resolve(null);
                }
            }

            /**
             * 返回按钮样式设置
             */
            @Callback(
                    func = "setupBackButton",
                    module = "NavigationBar"
            )
            public final void setupBackButton(ReadableMap params, Promise promise) {
                // The first argument passed below is the negation of hidden, so a missing key
                // (false) passes true.
                boolean hidden = ReactHelper.safelyParseBoolean(params, "hidden", false);
                int backButtonColor = ReactHelper.safelyParseInt(params, "color", Color.BLACK);
                ThreadCenter.mainHandler().post(() -> setBackButtonStyle(!hidden ,new DayNightColor(backButtonColor, backButtonColor)));

                if (null != promise) {
                    promise.resolve(null);
                }
            }

            @Callback(
                    func = "setupShareButton",
                    module = "NavigationBar"
            )
            public final void setupShareButton(ReadableMap params, Promise promise) {
                // Same pattern as the back button: the negated hidden flag is passed, with black
                // as the fallback color.
                boolean hidden = ReactHelper.safelyParseBoolean(params, "hidden", false);
                int shareButtonColor = ReactHelper.safelyParseInt(params, "color", Color.BLACK);
                ThreadCenter.mainHandler().post(() -> setShareButtonStyle(!hidden, new DayNightColor(shareButtonColor, shareButtonColor)));

                if (null != promise) {
                    promise.resolve(null);
                }
            }

            @Callback(
                    func = "setShareInfo",
                    module = "RNShare"
            )
            public final void setShareInfo(ReadableMap params, Promise promise) {
                // Share parameters are ignored; the call only resolves the promise.
                if (null != promise) {
                    promise.resolve(null);
                }
            }
        };

    }


    @Nullable
    @Override
    public CrossPlatformToolbarStyle onGetToolbarStyle() {
        // Read from the launching intent; see OAKReactToolbarStyle for which extras are used.
        return OAKReactToolbarStyle.create(getIntent());
    }

    @Override
    public void onMoreButtonClick(View view) {
        // Only acts when the controller is the OAKReactFragmentController created above.
        CrossPlatformFragmentController fragmentController = getCrossPlatformFragmentController();
        if (fragmentController instanceof OAKReactFragmentController) {
            ((OAKReactFragmentController) fragmentController).showMoreOptions();
        }
    }

    @Override
    public void createErrorView(@NonNull FrameLayout container) {
        HYReact.getReactStateViewCreator().createErrorView(container);
    }

    @Override
    public void createLoadingView(@NonNull FrameLayout container) {
        HYReact.getReactStateViewCreator().createLoadingView(container);
    }
}
