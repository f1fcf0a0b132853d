/*
 * Turns a GlideUrl into Glide load data whose HttpUrlFetcher reads that address into an
 * InputStream. A Factory owns one model cache and passes it to every loader it builds, so
 * buildLoadData can swap in a GlideUrl stored earlier for the same model. The fetch timeout comes
 * from the TIMEOUT option in the request's Options.
 */
package loader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import load.Option;
import load.Options;

import model.GlideUrl;
import model.ModelCache;
import model.ModelLoaderFactory;

/**
 * 图片对象加载器 ModelLoader
 *
 * 一个简单的模型加载器，负责从{@link GlideUrl}
 * 中获取{@link InputStream}数据
 */
public class HttpGlideUrlLoader implements ModelLoader<GlideUrl, InputStream> {
    /**
     * 连接/读取超时(以ms为单位)，用于 {@link HttpUrlFetcher}。
     */
    public static final Option<Integer> TIMEOUT =
            Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    /**
     * {@link HttpGlideUrlLoader} 的工厂
     */
    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * There is one cache per factory instance, and every loader that factory builds shares it.
         */
        private final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<GlideUrl, GlideUrl>(500);

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new HttpGlideUrlLoader(modelCache);
        }
    }

    @Nullable
    private final ModelCache<GlideUrl, GlideUrl> modelCache;

    /**
     * 构造函数
     *
     * @param modelCache 一个ModelCache用于保持模型到用于连接的url的映射。
     */
    public HttpGlideUrlLoader(@Nullable ModelCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }

    /**
     * 构建加载数据
     */
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        // 优先使用缓存中的 url，缓存中没有时放入当前 url
        GlideUrl url = model;
        if (modelCache != null) {
            // Width and height are fixed at 0 for both get and put, so an entry depends only on
            // the model and not on the requested size.
            url = modelCache.get(model, 0, 0);
            if (url == null) {
                modelCache.put(model, 0, 0, model);
                url = model;
            }
        }
        int timeout = options.get(TIMEOUT);
        // The chosen url is both the LoadData key and the fetcher's target, so the two never
        // differ.
        return new LoadData<>(url, new HttpUrlFetcher(url, timeout));
    }

    /**
     * 像这样的图片地址，必须是正确处理的
     */
    @Override
    public boolean handles(@NonNull GlideUrl model) {
        return true;
    }
}
