/*
 * Holds every option of one image load as private fields that only the nested builder writes and
 * the loader reads through getters. A caller creates a RequestConfigureBuilder with a context and
 * the shared round-radius map, chains setters, then ends with into(), asBitmap() or asDrawable().
 * Each of these passes the builder's one RequestConfig to ImageLoadManager's actual loader. The
 * builder keeps no copy, so a request's options are whatever the builder held at that final call.
 */
package huya.com.image.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dallevex.fastermill.FrameEngineSequenceDrawable;

import java.io.File;
import java.util.Map;

import huya.com.image.manager.ImageLoadManager;

/**
 * One image load: its source, how it is shaped and cached, and where the result goes. Built by
 * RequestConfigureBuilder, whose into() hands it to the loader.
 */
public class RequestConfig {

    /**
     * Shape modes: 1 rounded corners, 2 circle, 3 square, 4 rounded corners chosen by rectRoundMode.
     */
    public static final int SHAPE_ROUND = 1;
    public static final int SHAPE_CIRCLE = 2;
    public static final int SHAPE_SQUARE = 3;
    public static final int SHAPE_ROUND_PART = 4;

    /**
     * The round-radius option of each url, shared by all requests of one ImageLoadManager.
     */
    public final Map<String, Option<Float>> mapOption;

    private final Context context;
    private Object target;

    /**
     * Several sources can be set on one request at once; this class keeps them all and does not
     * choose between them.
     */
    private String url;
    private Uri uri;
    /**
     * The two file() overloads fill different fields: the String form fills filePath, the File
     * form fills file, so a path string never reaches getFile().
     */
    private String filePath;
    private String contentProvider;
    private int resId;
    private File file;
    private String assertspath;
    private String rawPath;
    private byte[] dataBytes;
    private Bitmap bitmap;
    private Map<String, String> headers;

    private int placeHolderResId;
    private Drawable placeHolderDrawable;
    private int errorResId;
    private float thumbnail;
    /**
     * oWidth and oHeight are what size() sets; widthPx and heightPx are separate fields that
     * size() leaves alone.
     */
    private int oWidth;
    private int oHeight;
    private int widthPx;
    private int heightPx;
    private DiskCacheStrategy diskCacheStrategy;
    private boolean skipMemoryStrage;
    private int priority;
    private int scaleMode;
    private int animationType;

    /**
     * Stays 0, which matches none of the SHAPE constants, until asCircle() or a rectRoundCorner()
     * call. Each shape call overwrites the last, so asCircle() after rectRoundCorner(20) gives a
     * circle while rectRoundRadius still reads 20.
     */
    private int shapeMode;
    private int rectRoundRadius;
    /**
     * Set only by the two-argument rectRoundCorner; the one-argument form leaves an earlier mode
     * in place but switches shapeMode to SHAPE_ROUND.
     */
    private int rectRoundMode;
    private boolean needBlur;
    private int blurRadius;
    /**
     * Starts at 1 rather than 0, and no method of the builder writes it, so every request reads 1.
     */
    private int sampleRate = 1;

    /**
     * Set by asGif() and also by asDrawable(), which treats the load as animated.
     */
    private boolean gif;
    private boolean webp;
    private boolean asBitmap;
    private boolean asDrawable;
    private boolean downLoadOnly;
    /**
     * Held with the raw BitmapListener type, so its success value is whatever type the loader
     * passes: a bitmap, or the cached File of a download-only load.
     */
    private BitmapListener bitmapListener;
    private DrawableListener drawableListener;

    /**
     * Private, so a RequestConfig exists only through RequestConfigureBuilder; mapOption is stored
     * as the same map object, which is how requests share the per-url radius options.
     */
    private RequestConfig(Context context, Map<String, Option<Float>> mapOption) {
        this.context = context;
        this.mapOption = mapOption;
    }

    public Context getContext() {
        return context;
    }

    public Object getTarget() {
        return target;
    }

    public String getUrl() {
        return url;
    }

    public Uri getUri() {
        return uri;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getContentProvider() {
        return contentProvider;
    }

    public int getResId() {
        return resId;
    }

    public File getFile() {
        return file;
    }

    public String getAssertspath() {
        return assertspath;
    }

    public String getRawPath() {
        return rawPath;
    }

    public byte[] getDataBytes() {
        return dataBytes;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public int getPlaceHolderResId() {
        return placeHolderResId;
    }

    public Drawable getPlaceHolderDrawable() {
        return placeHolderDrawable;
    }

    public int getErrorResId() {
        return errorResId;
    }

    public float getThumbnail() {
        return thumbnail;
    }

    public int getoWidth() {
        return oWidth;
    }

    public int getoHeight() {
        return oHeight;
    }

    public int getWidthPx() {
        return widthPx;
    }

    public int getHeightPx() {
        return heightPx;
    }

    public DiskCacheStrategy getDiskCacheStrategy() {
        return diskCacheStrategy;
    }

    public boolean isSkipMemoryStrage() {
        return skipMemoryStrage;
    }

    public int getPriority() {
        return priority;
    }

    public int getScaleMode() {
        return scaleMode;
    }

    public int getAnimationType() {
        return animationType;
    }

    public int getShapeMode() {
        return shapeMode;
    }

    public int getRectRoundRadius() {
        return rectRoundRadius;
    }

    public int getRectRoundMode() {
        return rectRoundMode;
    }

    public boolean isNeedBlur() {
        return needBlur;
    }

    public int getBlurRadius() {
        return blurRadius;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public boolean isGif() {
        return gif;
    }

    public boolean isWebp() {
        return webp;
    }

    public boolean isAsBitmap() {
        return asBitmap;
    }

    public boolean isAsDrawable() {
        return asDrawable;
    }

    public boolean isDownLoadOnly() {
        return downLoadOnly;
    }

    public BitmapListener getBitmapListener() {
        return bitmapListener;
    }

    public DrawableListener getDrawableListener() {
        return drawableListener;
    }

    /**
     * Receives a decoded bitmap, or the cached File of a download-only request.
     */
    public interface BitmapListener<T> {
        void onSuccess(T bitmap);

        void onFail(String message, Drawable errorPlaceHolder);
    }

    /**
     * Receives an animated image decoded as a frame sequence.
     */
    public interface DrawableListener {
        void onSuccess(FrameEngineSequenceDrawable sequenceDrawable);

        void onFail(String message, Drawable errorDrawable);
    }

    /**
     * Collects one request; into() sends it to the loader. The url replacer, when set, rewrites
     * the url as into() builds the request.
     */
    public static class RequestConfigureBuilder {

        /**
         * One builder owns exactly one config, created in its constructor; calling a finishing
         * method twice sends that same object again.
         */
        private final RequestConfig config;
        /**
         * Kept on the builder rather than on the config, so the loader sees only the rewritten
         * url, never the replacer.
         */
        private ImageRequestUrlReplace urlReplace;

        public RequestConfigureBuilder(Context context, Map<String, Option<Float>> mapOption) {
            config = new RequestConfig(context, mapOption);
        }

        public RequestConfigureBuilder url(String url) {
            config.url = url;
            return this;
        }

        public RequestConfigureBuilder uri(Uri uri) {
            config.uri = uri;
            return this;
        }

        public RequestConfigureBuilder file(File file) {
            config.file = file;
            return this;
        }

        public RequestConfigureBuilder file(String filePath) {
            config.filePath = filePath;
            return this;
        }

        public RequestConfigureBuilder res(int resId) {
            config.resId = resId;
            return this;
        }

        public RequestConfigureBuilder placeHolder(int resId) {
            config.placeHolderResId = resId;
            return this;
        }

        public RequestConfigureBuilder error(int resId) {
            config.errorResId = resId;
            return this;
        }

        public RequestConfigureBuilder size(int width, int height) {
            config.oWidth = width;
            config.oHeight = height;
            return this;
        }

        public RequestConfigureBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
            config.diskCacheStrategy = strategy;
            return this;
        }

        public RequestConfigureBuilder setAnimationType(int animationType) {
            config.animationType = animationType;
            return this;
        }

        public RequestConfigureBuilder asCircle() {
            config.shapeMode = SHAPE_CIRCLE;
            return this;
        }

        public RequestConfigureBuilder rectRoundCorner(int radius) {
            config.shapeMode = SHAPE_ROUND;
            config.rectRoundRadius = radius;
            return this;
        }

        /**
         * @param mode which corners are rounded, 1001 to 1010 (see GlideLoader)
         */
        public RequestConfigureBuilder rectRoundCorner(int radius, int mode) {
            config.shapeMode = SHAPE_ROUND_PART;
            config.rectRoundRadius = radius;
            config.rectRoundMode = mode;
            return this;
        }

        /**
         * Turns blur on and sets its radius together; no builder call turns it off again.
         */
        public RequestConfigureBuilder blur(int radius) {
            config.needBlur = true;
            config.blurRadius = radius;
            return this;
        }

        public RequestConfigureBuilder asGif() {
            config.gif = true;
            return this;
        }

        /**
         * Starts the load; the bitmap goes to listener.
         */
        public void asBitmap(BitmapListener listener) {
            // The flag and listener are set before into(null) so they are already on the config
            // when it reaches the loader.
            config.asBitmap = true;
            config.bitmapListener = listener;
            into(null);
        }

        /**
         * Starts the load as an animated image; the frame sequence goes to listener.
         */
        public void asDrawable(DrawableListener listener) {
            // Sets gif too, so an animated load is requested even without asGif(); asBitmap() sets
            // no gif flag, so the two finishing calls differ there.
            config.asDrawable = true;
            config.gif = true;
            config.drawableListener = listener;
            into(null);
        }

        public RequestConfigureBuilder imageRequestUrlReplace(ImageRequestUrlReplace replace) {
            urlReplace = replace;
            return this;
        }

        /**
         * Starts the load into target, an ImageView; asBitmap and asDrawable pass null.
         */
        public void into(Object target) {
            config.target = target;
            // The replacer runs on each into() against the current url, so the order of url() and
            // imageRequestUrlReplace() calls does not matter, and a null url is left alone.
            // Calling into() twice passes the rewritten url through the replacer again.
            if (urlReplace != null && config.url != null) {
                config.url = urlReplace.replace(config.url);
            }
            // The actual loader is looked up on each load rather than stored in the builder.
            ImageLoadManager.getActualLoader().display(config);
        }
    }
}
