/*
 * Shares GL textures decoded from image files or assets, keyed by TextureKey, with a count of how
 * many holders each texture has. acquire looks in the active map first, then in the LRU of
 * released textures, and loads a new texture only when neither has one. release lowers the count;
 * at zero it moves the texture from the active map into the LRU, and eviction from the LRU deletes
 * the GL texture. One lock guards the active map, the counts and the LRU. Loading or deleting
 * textures makes GL calls, so those paths need a current GL context.
 */
package com.dallevex.svkit.cache2;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.basic.utils.BitmapUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 图片纹理的缓存, Texture 是可回收的, 回收基于: key的操作回收
 */
public class ImageTextureCache {

    // 线程同步的机制
    public final Object lock = new Object();

    /**
     * <p>
     * LruCache 的 最大容量
     */
    public final int maxSize = 4;

    /**
     * <p>
     * 已释放纹理的缓存
     */
    public final LruCache<TextureKey, Texture> lruCache = new KeyedTextureLruCache(this, maxSize);

    /**
     * <p>
     * 正在使用的纹理
     */
    public HashMap<TextureKey, Texture> activeTextures = new HashMap<>();

    /**
     * <p>
     * 正在使用的纹理的引用计数
     */
    public HashMap<TextureKey, Integer> refCounts = new HashMap<>();

    /**
     * <p>
     * 这里释放的时候, 是释放到 LruCache 中的
     */
    public void release(Texture texture) {
        synchronized (lock) {
            // Example: a key acquired twice has count 2; the first release leaves it active with
            // count 1, and the second removes it from both maps and parks it in the LRU.
            if (texture == null) {
                return;
            }
            Integer refCount = refCounts.get(texture.key);
            if (refCount != null) {
                refCount -= 1;
                if (refCount == 0) {
                    refCounts.remove(texture.key);
                    activeTextures.remove(texture.key);
                    lruCache.put(texture.key, texture);
                } else {
                    refCounts.put(texture.key, refCount);
                }
            } else {
                lruCache.put(texture.key, texture);
            }
        }
    }

    /**
     * <p>
     * 以 TextureKey 作为 key 获取纹理
     */
    public Texture acquire(TextureKey key, Context context) {
        synchronized (lock) {
            // Keys match on path, scale and bounds only, so the caller's key may lack the size
            // that the stored key carries.
            Texture texture = activeTextures.get(key); // 首先尝试从 activeTextures 中获得
            if (texture != null) {
                // 如果存在从 activeTextures 引用计数加 1
                Integer refCount = refCounts.get(key);
                if (refCount == null) {
                    refCount = 0;
                }
                refCounts.put(key, refCount += 1);
                // The loaded size is copied back so the caller learns the image dimensions without
                // decoding.
                key.width = texture.key.width;
                key.height = texture.key.height;
            } else {
                // 尝试从Lrucache 中获得
                // 如果Lrucache 没有就新生成; 存在但是 被释放了 还是需要重新生成
                // 如果存在从 activeTextures 引用计数加 1, 并且 加入到 activeTextures 中
                texture = lruCache.remove(key);
                if (texture == null) {
                    // loadTexture writes the decoded size into the caller's key, and the new
                    // texture keeps that same key object.
                    Texture texture1 = loadTexture(key, context);
                    // 这里引用计数+1
                    Integer refCount = refCounts.get(key);
                    if (refCount == null) {
                        refCount = 0;
                    }
                    refCounts.put(key, refCount += 1);
                    // 这里添加到 activeTextures 中
                    activeTextures.put(key, texture1);
                    // A freshly loaded texture cannot be released yet, so the released check below
                    // is skipped.
                    return texture1;
                } else {
                    activeTextures.put(key, texture);
                    Integer refCount = refCounts.get(key);
                    if (refCount == null) {
                        refCount = 0;
                    }
                    refCounts.put(key, refCount += 1);
                    key.width = texture.key.width;
                    key.height = texture.key.height;

                }
            }
            // 纹理已被删除时重新加载
            if (texture.isReleased()) {
                texture = loadTexture(key, context);
                activeTextures.put(key, texture);
            }

            return texture;
        }
    }

    // 只读取图片尺寸, 非 asset 图片按 exif 方向交换宽高
    public void decodeBounds(TextureKey textureKey, Context context) {
        String path = textureKey.path;
        InputStream input = null;
        if (path.startsWith("asset://")) {
            path = path.substring(8);
            AssetManager assets = context.getResources().getAssets();
            try {
                input = assets.open(path);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // 只对图片进行解码
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(input, null, options);
                int imageWidth = options.outWidth;
                int imageHeight = options.outHeight;
                textureKey.width = imageWidth;
                textureKey.height = imageHeight;
            } catch (IOException io) {
                ALog.e("TextureCache", io);
            } finally {
                try {
                    if (input != null) {
                        input.close(); // 在finally中关闭InputStream
                    }
                } catch (IOException ex) {
                    ALog.e("TextureCache", ex);
                }
            }

        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // 只对图片进行解码
            options.inJustDecodeBounds = true;
            // 作用就是读取到 options 的尺寸
            BitmapFactory.decodeFile(textureKey.path, options);
            int exif = BitmapUtils.getOrientation(textureKey.path);
            int imageWidth = options.outWidth;
            int imageHeight = options.outHeight;
            // A rotation of 90 or 270 means the stored image is sideways, e.g. a 4000x3000 file
            // with exif 90 gives width 3000 and height 4000; 0 and 180 keep the order.
            if (exif % 180 == 0) {
                textureKey.width = imageWidth;
                textureKey.height = imageHeight;
            } else {
                textureKey.width = imageHeight;
                textureKey.height = imageWidth;
            }
        }

    }

    /**
     * <p>
     * 加载图片并生成纹理, 加载失败时使用 64x64 的空白图片
     */
    public final Texture loadTexture(TextureKey tempTextureKey, Context context) {
        Texture texture = null;
        // When the key's bounds is null nothing is loaded and null is returned.
        if (tempTextureKey.bounds != null) { // 区域
            Bitmap bitmap = null;
            String path = tempTextureKey.path;
            if (path.startsWith("asset://")) {
                bitmap = loadAssetBitmap(context, path.substring(8));
            } else {
                // The exif orientation read from the file is handed to the loader together with
                // the path.
                int exif = BitmapUtils.getOrientation(path);
                bitmap = BitmapUtils.loadImage(path, exif, 2000, 2000, false, 8000);

            }

            if (bitmap != null) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // The key's size becomes the actual bitmap size, which acquire later copies out to
                // callers.
                tempTextureKey.width = width;
                tempTextureKey.height = height;

                try {

                    Texture texture1 = new Texture(tempTextureKey, bitmap, true);
                    texture = texture1;
                } catch (Exception e) {
                    ALog.e("TextureCache", "new Texture", e);
                    // If the upload throws, an empty 64x64 ARGB bitmap is uploaded instead, and
                    // the key's size is set to match it.
                    Bitmap bitmap1 = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
                    int width1 = bitmap1.getWidth();
                    int height1 = bitmap1.getHeight();
                    tempTextureKey.width = width1;
                    tempTextureKey.height = height1;
                    Texture texture1 = new Texture(tempTextureKey, bitmap1, true);
                    texture = texture1;
                }
            } else {
                // 都加载不出来 直接赋值成一个大小是 64
                Bitmap bitmap1 = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
                int width1 = bitmap1.getWidth();
                int height1 = bitmap1.getHeight();
                tempTextureKey.width = width1;
                tempTextureKey.height = height1;
                Texture texture1 = new Texture(tempTextureKey, bitmap1, true);
                texture = texture1;
            }
        }
        return texture;
    }

    public void clear() {
        synchronized (lock) {
            // Active textures are deleted directly, and evictAll counts as eviction, so each
            // texture in the LRU is deleted as well.
            for (Map.Entry<TextureKey, Texture> entry : activeTextures.entrySet()) {
                Texture texture = entry.getValue();
                if (texture != null) {
                    texture.delete();
                }
            }
            activeTextures.clear();
            // Holders that release after this find no count, so their textures go straight into
            // the LRU.
            refCounts.clear();
            lruCache.evictAll();
        }
    }

    /**
     * <p>
     * 从 assets 中读取图片
     */
    public static Bitmap loadAssetBitmap(Context context, String path) {
        // Returns null when the asset cannot be opened or its contents cannot be decoded.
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
}
