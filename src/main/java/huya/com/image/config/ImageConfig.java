package huya.com.image.config;

import android.content.Context;
import android.os.Handler;

import app.animation2.ImageLoader;

/**
 * The image module's settings as ImageLoadManager reads them. Context and screen come from
 * GlobalConfig, and every call of the loader goes to GlobalConfig's loader.
 */
public final class ImageConfig {

    /**
     * Prefixed to image paths that are not http(s) urls; empty leaves them as they are.
     */
    public static String baseUrl = "";

    private static final ImageLoader LOADER = new ImageLoader() {
        @Override
        public void display(RequestConfig options) {
            GlobalConfig.getLoader().load(options);
        }

        @Override
        public void clearDiskCache() {
            GlobalConfig.getLoader().clearDiskCache();
        }

        @Override
        public void resumeRequests() {
            GlobalConfig.getLoader().resumeRequests();
        }

        @Override
        public void clearMemory() {
            GlobalConfig.getLoader().clearMemoryCache();
        }

        @Override
        public void pauseRequests() {
            GlobalConfig.getLoader().pauseRequests();
        }
    };

    private ImageConfig() {
    }

    public static void init(Context context) {
        GlobalConfig.init(context);
    }

    public static Context getContext() {
        return GlobalConfig.getContext();
    }

    public static Handler getMainHandler() {
        return GlobalConfig.getMainHandler();
    }

    public static ImageLoader getLoader() {
        return LOADER;
    }
}
