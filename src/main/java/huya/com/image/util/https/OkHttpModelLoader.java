/*
 * Turns each GlideUrl model into load data whose fetcher streams the response over the shared
 * OkHttpClient. The factory owns one model cache of 500 entries and one client, and every loader
 * it builds shares both. Equal urls are swapped for the first cached instance, so repeated loads
 * reuse one GlideUrl object.
 */
package huya.com.image.util.https;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import okhttp3.OkHttpClient;

/**
 * Loads {@link GlideUrl}s as {@link InputStream}s through OkHttp, reusing cached url models.
 */
public class OkHttpModelLoader implements ModelLoader<GlideUrl, InputStream> {

    private OkHttpClient client;

    private final ModelCache<GlideUrl, GlideUrl> modelCache;

    public OkHttpModelLoader(@Nullable ModelCache<GlideUrl, GlideUrl> modelCache,OkHttpClient client) {
        this.modelCache = modelCache;
        this.client = client;
    }

    /**
     * Width, height and options play no part: the cache lookup uses 0,0 and the fetcher receives
     * only the url.
     */
    @Override
    public LoadData<InputStream> buildLoadData(
            @NonNull final GlideUrl model, int width, int height, @NonNull Options options) {
        GlideUrl url = model;
        if (modelCache != null) {
            // A hit returns an earlier equal GlideUrl; on a miss the model itself is stored and
            // used.
            url = modelCache.get(model, 0, 0);
            if (url == null) {
                modelCache.put(model, 0, 0, model);
                url = model;
            }
        }

        // The url also serves as the load's source key, so disk cache entries are keyed by this
        // url and its headers.
        return new LoadData<>(url, new OkHttpStreamFetcher(client, url));
    }

    @Override
    public boolean handles(@NonNull GlideUrl model) {
        // Accepts every GlideUrl, so no other loader is asked once this one is registered.
        return true;
    }

    /** Factory for loading {@link InputStream}s from Urls. */
    public static class OkHttpModelLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * Holds at most 500 urls; once full, the least recently used ones are evicted.
         */
        private final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>(500);
        private OkHttpClient client;

        public OkHttpModelLoaderFactory(OkHttpClient client){
            this.client = client;
        }

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new OkHttpModelLoader(modelCache,client);
        }

        @Override
        public void teardown() {
            // The client belongs to the caller, so nothing is released here.
        }
    }

}
