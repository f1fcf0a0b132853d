/*
 * Adapts java.net.URL models to the GlideUrl path. Each URL is wrapped in a new GlideUrl and
 * passed, with the same size and options, to the GlideUrl-to-InputStream loader that the factory
 * got from the MultiModelLoaderFactory.
 */
package loader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.net.URL;

import load.Options;

import model.GlideUrl;
import model.ModelLoaderFactory;

/**
 * 一个简单的模型加载器，它通过内部的者一个url加载器来处理{@link URL}
 */
public class UrlLoader implements ModelLoader<URL, InputStream> {
    private final ModelLoader<GlideUrl, InputStream> urlLoader;

    public UrlLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
        this.urlLoader = urlLoader;
    }

    /**
     * 委托给 {@link GlideUrl}的加载器
     */
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull URL url, int width, int height, @NonNull Options options) {
        return urlLoader.buildLoadData(new GlideUrl(url), width, height, options);
    }

    @Override
    public boolean handles(@NonNull URL url) {
        // Every URL is accepted here, with no check of its scheme.
        return true;
    }



    //工厂类模式
    /**
     * url加载器工厂
     */
    public static class Factory implements ModelLoaderFactory<URL, InputStream> {

        @NonNull
        @Override
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // The delegate is looked up when build runs, so it is whatever GlideUrl loader the
            // multi-factory supplies at that time.
            return new UrlLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }
    }
}
