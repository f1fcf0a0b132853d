/*
 * Wraps the image loader supplied by ImageConfig behind one lazily created instance. Static
 * methods initialise the config and hold a process-wide load callback. Instance methods forward
 * cache clearing, pausing and resuming to that loader, and set Glide's memory category. Every
 * request builder from with() shares one concurrent map of float options, and clearing either
 * cache empties that map.
 */
package huya.com.image.manager;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;

import app.animation2.ImageLoader;

import huya.com.image.config.ImageConfig;
import huya.com.image.config.RequestConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.bumptech.glide.load.Option;

public class ImageLoadManager {

    /**
     * volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a reference to a partly constructed instance.
     */
    private static volatile ImageLoadManager mInstance;
    /**
     * Handed by reference to every builder from with(), so all builders read and write the same
     * entries; the map is concurrent so builders on different threads may share it.
     */
    private final Map<String, Option<Float>> mapOptions = new ConcurrentHashMap<>();
    /**
     * Static, so there is one callback for the whole process, and each setImageLoadCallback call
     * replaces it.
     */
    private static ImageLoadCallback imageLoadCallback;

    private ImageLoadManager() {
    }

    /**
     * 获取实际的图片加载器
     *
     * @return 实际的图片加载器
     */
    public static ImageLoader getActualLoader() {
        return ImageConfig.getLoader();
    }

    public static ImageLoadCallback getImageLoadCallback() {
        return imageLoadCallback;
    }

    public static ImageLoadManager getInstance() {
        if (mInstance == null) {
            synchronized (ImageLoadManager.class) {
                // This second check inside the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (mInstance == null) {
                    mInstance = new ImageLoadManager();
                }
            }
        }
        return mInstance;
    }

    public static void init(Context context) {
        ImageConfig.init(context);
    }

    /**
     * 设置图片加载回调
     *
     * @param imageLoadCallback 回调 (可谓`null`)
     */
    public static void setImageLoadCallback(ImageLoadCallback imageLoadCallback) {
        ImageLoadManager.imageLoadCallback = imageLoadCallback;
    }

    /**
     * 清除图片磁盘缓存
     */
    public void clearDiskCache() {
        // Emptying the shared map here also empties it for every builder already created, since
        // they hold the same map.
        if (mapOptions != null) mapOptions.clear();
        getActualLoader().clearDiskCache();
    }

    /**
     * 清除内存缓存
     */
    public void clearMemory() {
        if (mapOptions != null) mapOptions.clear();
        getActualLoader().clearMemory();

    }

    public Map<String, Option<Float>> getMapOptions() {
        return mapOptions;
    }

    /**
     * 暂停请求
     */
    public void pauseRequests() {
        getActualLoader().pauseRequests();

    }

    /**
     * 启动请求
     */
    public void resumeRequests() {
        getActualLoader().resumeRequests();
    }

    /**
     * 设置全局内存
     * <p/>
     * 该策略将在全局生效，除非单方面的再次调用设置内存策略
     *
     * @param category 内存策略种类
     */
    public MemoryCategory setMemoryCategory(MemoryCategory category) {
        Context context = ImageConfig.getContext();
        // Returns null without touching Glide when ImageConfig has no context; a null category
        // falls back to NORMAL, and otherwise the result is whatever Glide's setMemoryCategory
        // returns (the previous category).
        if (context == null) {
            return null;
        }
        if (category == null) {
            category = MemoryCategory.NORMAL;
        }
        return Glide.get(context).setMemoryCategory(category);
    }

    /**
     * 创建新的请求请求构造器
     *
     * @param context 上下文
     */
    public RequestConfig.RequestConfigureBuilder with(Context context) {
        return new RequestConfig.RequestConfigureBuilder(context, mapOptions);
    }

    public interface ImageLoadCallback {
        void onLoaded(String url);
    }
}
