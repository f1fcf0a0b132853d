/*
 * Reference-counted cache of GL textures for stickers, keyed by a path string, with a TextureKey
 * that carries the load parameters and receives the loaded size. acquire tries the active map,
 * then the LRU of released textures, and loads only when both miss. release lowers the count and
 * parks the texture in a ten-entry LRU at zero, where eviction deletes its GL name. Non-asset
 * images are loaded through loadBitmapSync, which reads its result back through a
 * BitmapLoadListener. One lock covers every map access, and GL work needs a current context.
 */
package com.dallevex.svkit.cache2;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import com.dallevex.svkit.basic.entity.SvFrameEntity;
import com.dallevex.svkit.basic.entity.SvStickerViewEntity;
import com.dallevex.svkit.basic.imageloader.ImageRequest;
import com.dallevex.svkit.basic.imageloader.LocalImageLoader;
import com.dallevex.svkit.basic.imageloader.ResizeOptions;
import com.dallevex.svkit.basic.utils.ALog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * <p>
 * 贴纸: 纹理在GPu中的缓存, Texture 是可回收的, 回收基于: key的操作回收
 */
public class TextureCache {

    // 线程同步的机制
    public final Object lock = new Object();

    /**
     * <p>
     * LruCache 的 最大容量
     */
    public final int maxSize = 10;

    /**
     * <p>
     * 已释放纹理的缓存
     */
    public final LruCache<String, Texture> lruCache = new TextureLruCache(this, maxSize);

    /**
     * <p>
     * 正在使用的纹理
     */
    public HashMap<String, Texture> activeTextures = new HashMap<>();

    /**
     * <p>
     * 正在使用的纹理的引用计数
     */
    public HashMap<String, Integer> refCounts = new HashMap<>();

    /**
     * <p>
     * 这里释放的时候, 是释放到 LruCache 中的
     */
    public void release(String key, Texture texture) {
        synchronized (lock) {
            // A null key returns early; a key with no count sends the given texture straight to
            // the LRU.
            if (key == null) {
                return;
            }
            Integer refCount = refCounts.get(key);
            if (refCount != null) {
                refCount -= 1;
                // At zero the texture leaves the active map and joins the LRU, where a later
                // acquire under the same key can revive it without reloading.
                if (refCount == 0) {
                    refCounts.remove(key);
                    activeTextures.remove(key);
                    lruCache.put(key, texture);
                } else {
                    refCounts.put(key, refCount);
                }
            } else {
                lruCache.put(key, texture);
            }
        }
    }

    /**
     * <p>
     * 以 String 作为 key 获取纹理
     */
    public Texture acquire(String key, TextureKey textureKey, Context context) {
        synchronized (lock) {
            // Cache lookups use only the string key; the TextureKey only supplies load parameters
            // and receives the size.
            Texture texture = activeTextures.get(key); // 首先尝试从 activeTextures 中获得
            if (texture != null) {
                // 如果存在从 activeTextures 引用计数加 1
                Integer refCount = refCounts.get(key);
                if (refCount == null) {
                    refCount = 0;
                }
                refCounts.put(key, refCount += 1);
                // The size stored on the cached texture's key is copied into the caller's key, so
                // the caller learns the dimensions without decoding.
                textureKey.width = texture.key.width;
                textureKey.height = texture.key.height;
            } else {
                // 尝试从Lrucache 中获得
                // 如果Lrucache 没有就新生成; 存在但是 被释放了 还是需要重新生成
                // 如果存在从 activeTextures 引用计数加 1, 并且 加入到 activeTextures 中
                texture = lruCache.remove(key);
                if (texture == null) {
                    TextureKey temp = textureKey;
                    // On a miss the texture is loaded, and loadTexture writes the bitmap size into
                    // textureKey.
                    texture = loadTexture(key, temp, context);
                    // 这里引用计数+1
                    Integer refCount = refCounts.get(key);
                    if (refCount == null) {
                        refCount = 0;
                    }
                    refCounts.put(key, refCount += 1);
                    // 这里添加到 activeTextures 中
                    activeTextures.put(key, texture);
                    // A fresh texture cannot have been deleted yet, so this returns before the
                    // released check.
                    return texture;
                } else {
                    activeTextures.put(key, texture);
                    Integer refCount = refCounts.get(key);
                    if (refCount == null) {
                        refCount = 0;
                    }
                    refCounts.put(key, refCount += 1);
                    textureKey.width = texture.key.width;
                    textureKey.height = texture.key.height;

                }
            }
            // 纹理已被删除时重新加载
            if (texture.isReleased()) {
                texture = loadTexture(key, textureKey, context);
                activeTextures.put(key, texture);
            }

            return texture;
        }
    }

    /**
     * <p>
     * 加载图片并生成纹理, 加载失败时使用 64x64 的空白图片
     */
    public final Texture loadTexture(String key, TextureKey tempTextureKey, Context context) {
        Texture texture = null;
        // With a null bounds no bitmap is loaded and null is returned.
        if (tempTextureKey.bounds != null) { // 区域
            Bitmap bitmap = null;
            if (key.startsWith("asset://")) {
                bitmap = loadAssetBitmap(context, key.substring(8));
            } else {
                // Other paths are loaded through the local image loader using the key's scale.
                bitmap = loadBitmapSync(context, key, tempTextureKey.scale, tempTextureKey.width, tempTextureKey.height);

            }

            if (bitmap != null) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // The key's size is overwritten with the real bitmap size, replacing anything
                // decodeBounds wrote.
                tempTextureKey.width = width;
                tempTextureKey.height = height;

                try {

                    Texture texture1 = new Texture(tempTextureKey, bitmap, false);
                    texture = texture1;
                } catch (Exception e) {
                    ALog.e("TextureCache", "new Texture", e);
                    // If the upload throws, an empty 64x64 bitmap is uploaded instead and the
                    // key's size set to 64x64.
                    Bitmap bitmap1 = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
                    int width1 = bitmap1.getWidth();
                    int height1 = bitmap1.getHeight();
                    tempTextureKey.width = width1;
                    tempTextureKey.height = height1;
                    Texture texture1 = new Texture(tempTextureKey, bitmap1, false);
                    texture = texture1;
                }
            } else {
                // 都加载不出来 直接赋值成一个大小是 64
                Bitmap bitmap1 = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
                int width1 = bitmap1.getWidth();
                int height1 = bitmap1.getHeight();
                tempTextureKey.width = width1;
                tempTextureKey.height = height1;
                Texture texture1 = new Texture(tempTextureKey, bitmap1, false);
                texture = texture1;
            }
        }
        return texture;
    }

    public void clear() {
        synchronized (lock) {
            // Active textures are deleted here; evictAll then deletes those in the LRU through
            // entryRemoved.
            for (Map.Entry<String, Texture> entry : activeTextures.entrySet()) {
                Texture texture = entry.getValue();
                if (texture != null) {
                    texture.delete();
                }
            }
            activeTextures.clear();
            refCounts.clear();
            lruCache.evictAll();
        }
    }

    public void decodeBounds(SvStickerViewEntity mSvStickerViewEntity, TextureKey tempTextureKey) {
        // A key that already has a positive width and height is left as it is, so the file header
        // is not read again.
        if (tempTextureKey.width > 0 && tempTextureKey.height > 0) {
            return;
        }
        if (mSvStickerViewEntity != null) {
            // The size is read from the sticker's first frame image, found under the sticker's
            // file path; a null entity leaves the key unchanged.
            SvFrameEntity svFrameEntity = (SvFrameEntity) mSvStickerViewEntity.getStickerEntity().getFrameEntities().get(0);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // 只对图片进行解码
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(mSvStickerViewEntity.getStickerEntity().getFilepath() +
                    File.separator
                    + svFrameEntity.getFileName(), options);
            int width = options.outWidth;
            int height = options.outHeight;

            tempTextureKey.width = width;
            tempTextureKey.height = height;

        }

    }

    /**
     * <p>
     * 从 assets 中读取图片
     */
    public static Bitmap loadAssetBitmap(Context context, String path) {
        AssetManager assetManager = context.getResources().getAssets();
        InputStream open = null;
        Bitmap bitmap = null;
        try {
            open = assetManager.open(path);
            bitmap = BitmapFactory.decodeStream(open);
            open.close();
        } catch (IOException e) {
            ALog.e("TextureCache", e);
        }
        return bitmap;
    }

    // 同步加载图片
    public final Bitmap loadBitmapSync(Context context, String path, int scale, int width, int height) {
        // Carries the bitmap from the listener back to this method.
        final AtomicReference resultRef = new AtomicReference();

        ImageRequest.ImageRequestBuilder imageRequestBuilder = new ImageRequest.ImageRequestBuilder();
        ImageRequest imageRequest = imageRequestBuilder.path(path)
                .setResizeOptions(
                        new ResizeOptions(
                                scale,
                                scale,
                                false)
                )
                .build();
        // The listener only stores the delivered bitmap into resultRef.
        LocalImageLoader.ILocalBitmapListener listener = new BitmapLoadListener(this, resultRef);

        LocalImageLoader localImageLoader =
                LocalImageLoader.getInstance(context);
        localImageLoader.loadImageBitmapSync(imageRequest, listener);

        // Whatever the listener stored by the time loadImageBitmapSync returns is used; if it
        // stored nothing, the result is null.
        Bitmap bitmap = (Bitmap) resultRef.get();


        return bitmap;
    }
}
