// Stand-in for com.facebook.react.bridge.JSBundleLoader (React Native, not rebuilt here): loads the
// JavaScript bundle through a delegate and returns its source URL.
package com.facebook.react.bridge;

public abstract class JSBundleLoader {
    public abstract String loadScript(JSBundleLoaderDelegate delegate);

    public static JSBundleLoader createAssetLoader(final android.content.Context context, final String assetUrl,
            final boolean loadSynchronously) {
        return new JSBundleLoader() {
            @Override
            public String loadScript(JSBundleLoaderDelegate delegate) {
                delegate.loadScriptFromAssets(context.getAssets(), assetUrl, loadSynchronously);
                return assetUrl;
            }
        };
    }
}
