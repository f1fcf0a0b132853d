/*
 * Holds the optional handlers and bundle settings that OAKReactSDK.setup reads field by field to
 * configure HYReact. A caller gets a Builder from newBuilder, calls any subset of its setters, and
 * then calls build, which copies every builder field into the final fields. Handlers that are
 * never set stay null, and setup skips them. The bundle paths and names are passed to
 * HYReact.initialize even when they are null. The fields have package access, so OAKReactSDK,
 * which is in the same package, reads them directly.
 */
package com.dallevex.hybrid.react.oak;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dallevex.hybrid.react.core.IForceDisableModuleHandler;
import com.dallevex.hybrid.react.core.IReactEventRegistry;
import com.dallevex.hybrid.react.core.IReactModuleFetcher;
import com.dallevex.hybrid.react.core.IReactModuleRegistry;
import com.dallevex.hybrid.react.core.IReactRequestHandler;
import com.dallevex.hybrid.react.core.IReactStateViewCreator;

public class OAKReactConfig {

    /**
     * A null handler means it was not configured; setup installs only the non-null ones, and
     * HYReact keeps whatever it had before for the rest.
     */
    final ILogHandler mLogHandler;
    final ISDKEventHandler mSDKEventHandler;
    final IFatalErrorHandler mFatalErrorHandler;
    final IForceDisableModuleHandler mForceDisableModuleHandler;
    final IReactEventRegistry mReactEventRegistry;
    final IReactModuleRegistry mReactModuleRegistry;
    final IReactRequestHandler mReactRequestHandler;
    final IReactModuleFetcher mReactModuleFetcher;
    final IReactStateViewCreator mReactStateViewCreator;

    /**
     * Each string stays null unless setBundleConfig received a non-empty value for it, and it is
     * forwarded unchanged to HYReact.initialize.
     */
    final String mAssetsConfigPath;
    final String mAssetsBundlePath;
    final String mBaseModuleName;
    final String mExtSDKModuleName;
    final String mSandboxPath;
    final boolean mIsDisablePreload;
    /**
     * Stored separately from the bundle settings because setup applies it to HYReact only after
     * initialize has run.
     */
    final Class<? extends Activity> mReactActivity;

    /**
     * Copies the builder's current references, so later setter calls on the same builder change
     * only the builder, never a config that was already built.
     */
    private OAKReactConfig(Builder builder) {
        mLogHandler = builder.mLogHandler;
        mSDKEventHandler = builder.mSDKEventHandler;
        mFatalErrorHandler = builder.mFatalErrorHandler;
        mForceDisableModuleHandler = builder.mForceDisableModuleHandler;
        mReactEventRegistry = builder.mReactEventRegistry;
        mReactModuleRegistry = builder.mReactModuleRegistry;
        mReactRequestHandler = builder.mReactRequestHandler;
        mReactModuleFetcher = builder.mReactModuleFetcher;
        mReactStateViewCreator = builder.mReactStateViewCreator;

        mAssetsConfigPath = builder.mAssetsConfigPath;
        mAssetsBundlePath = builder.mAssetsBundlePath;
        mBaseModuleName = builder.mBaseModuleName;
        mExtSDKModuleName = builder.mExtSDKModuleName;
        mSandboxPath = builder.mSandboxPath;
        mIsDisablePreload = builder.mIsDisablePreload;
        mReactActivity = builder.mReactActivity;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        /**
         * Every builder field defaults to null or false, matching an unset option in the built
         * config.
         */
        private ILogHandler mLogHandler = null;
        private ISDKEventHandler mSDKEventHandler = null;
        private IFatalErrorHandler mFatalErrorHandler = null;
        private IForceDisableModuleHandler mForceDisableModuleHandler = null;
        private IReactEventRegistry mReactEventRegistry = null;
        private IReactModuleRegistry mReactModuleRegistry = null;
        private IReactRequestHandler mReactRequestHandler = null;
        private IReactModuleFetcher mReactModuleFetcher = null;
        private IReactStateViewCreator mReactStateViewCreator = null;

        private String mAssetsConfigPath = null;
        private String mAssetsBundlePath = null;
        private String mBaseModuleName = null;
        private String mExtSDKModuleName = null;
        private String mSandboxPath = null;
        private boolean mIsDisablePreload = false;
        private Class<? extends Activity> mReactActivity = null;

        /**
         * Can be called more than once; each call captures the builder's state at that moment, so
         * one builder can produce several configs.
         */
        public OAKReactConfig build() {
            return new OAKReactConfig(this);
        }

        public Builder setLogHandler(ILogHandler logHandler) {
            mLogHandler = logHandler;
            return this;
        }

        public Builder setSDKEventHandler(ISDKEventHandler sdkEventHandler) {
            mSDKEventHandler = sdkEventHandler;
            return this;
        }

        public Builder setFatalErrorHandler(IFatalErrorHandler fatalErrorHandler) {
            mFatalErrorHandler = fatalErrorHandler;
            return this;
        }

        public Builder setForceDisableModuleHandler(IForceDisableModuleHandler forceDisableModuleHandler) {
            mForceDisableModuleHandler = forceDisableModuleHandler;
            return this;
        }

        public Builder setReactEventRegistry(IReactEventRegistry reactEventRegistry) {
            mReactEventRegistry = reactEventRegistry;
            return this;
        }

        public Builder setReactModuleRegistry(IReactModuleRegistry reactModuleRegistry) {
            mReactModuleRegistry = reactModuleRegistry;
            return this;
        }

        public Builder setReactRequestHandler(IReactRequestHandler reactRequestHandler) {
            mReactRequestHandler = reactRequestHandler;
            return this;
        }

        public Builder setReactModuleFetcher(IReactModuleFetcher reactModuleFetcher) {
            mReactModuleFetcher = reactModuleFetcher;
            return this;
        }

        public Builder setReactStateViewCreator(IReactStateViewCreator reactStateViewCreator) {
            mReactStateViewCreator = reactStateViewCreator;
            return this;
        }

        /**
         * Null or empty strings leave the previously stored value in place, so repeated calls
         * merge. For example, setBundleConfig("cfg", null, ...) followed by setBundleConfig(null,
         * "bundle", ...) keeps the config path "cfg" and sets the bundle path "bundle".
         */
        public Builder setBundleConfig(String assetsConfigPath, String assetsBundlePath, String baseModuleName,
                                       String extSDKModuleName, String sandboxPath, boolean isDisablePreload) {
            if (!TextUtils.isEmpty(assetsConfigPath)) {
                mAssetsConfigPath = assetsConfigPath;
            }
            if (!TextUtils.isEmpty(assetsBundlePath)) {
                mAssetsBundlePath = assetsBundlePath;
            }
            if (!TextUtils.isEmpty(baseModuleName)) {
                mBaseModuleName = baseModuleName;
            }
            if (!TextUtils.isEmpty(extSDKModuleName)) {
                mExtSDKModuleName = extSDKModuleName;
            }
            if (!TextUtils.isEmpty(sandboxPath)) {
                mSandboxPath = sandboxPath;
            }
            // The boolean has no unset state, so the last call always decides it, even when its
            // string arguments were all ignored.
            mIsDisablePreload = isDisablePreload;
            return this;
        }

        public Builder setReactActivity(@NonNull Class<? extends Activity> reactActivity) {
            mReactActivity = reactActivity;
            return this;
        }
    }
}
