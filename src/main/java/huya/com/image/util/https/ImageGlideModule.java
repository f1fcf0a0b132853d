/*
 * Configures Glide's registry so every GlideUrl to InputStream load goes through OkHttpModelLoader
 * and InputStream data can also be decoded into FrameEngineSequenceDrawable. On API 16 to 21 the
 * client comes from TLSOkHttpClientFactory; otherwise a plain client with 30 second connect, read
 * and write timeouts is built.
 */
package huya.com.image.util.https;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.dallevex.fastermill.FrameEngineSequenceDrawable;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import app.animation2.FrameResourceDecoder;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import okhttp3.OkHttpClient;

/**
 * Loads {@link GlideUrl}s through OkHttp and registers the frame animation decoder.
 */
public class ImageGlideModule extends AppGlideModule {


    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        OkHttpClient client;
    // JELLY_BEAN is API 16 and LOLLIPOP_MR1 is API 22, so API 16 to 21 take the factory branch;
    // lower and higher levels use the plain client.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN &&
        Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1){
        // 对5.1以下支持 https
        client = TLSOkHttpClientFactory.getNewOkHttpClient(true);
    }else {
        client = new OkHttpClient()
                .newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30,TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }
        // Without a client the registry keeps Glide's own GlideUrl loader.
        if (null != client) {
            // replace drops the loaders already registered for this model and data pair, so OkHttp
            // handles every GlideUrl load.
            registry.replace(GlideUrl.class, InputStream.class, new OkHttpModelLoader.OkHttpModelLoaderFactory(client));
        }
        // Appended in the "Animation" bucket with the bitmap pool, so decoded frames can draw
        // bitmaps from Glide's shared pool.
        registry.append("Animation", InputStream.class, FrameEngineSequenceDrawable.class, new FrameResourceDecoder<InputStream>(glide.getBitmapPool()));


    }


}
