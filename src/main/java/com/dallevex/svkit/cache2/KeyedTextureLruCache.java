/*
 * LRU of released image textures in which each entry counts as one, so maxSize is an entry count.
 * The GL texture is deleted only when an entry is evicted, including through evictAll, and not
 * when it is removed or replaced.
 */
package com.dallevex.svkit.cache2;

import android.util.LruCache;

/**
 * <p>
 * 图片纹理在GPu中的缓存, Texture 是可回收的, 回收基于: key的操作回收
 */
public class KeyedTextureLruCache extends LruCache<TextureKey, Texture> {

    public final ImageTextureCache owner;

    public KeyedTextureLruCache(ImageTextureCache owner, int maxSize) {
        super(maxSize);
        this.owner = owner;
    }


    @Override
    public void entryRemoved(boolean evicted, TextureKey key, Texture oldValue, Texture newValue) {
        if (oldValue != null && evicted) {
            // 仅在被淘汰时删除纹理
            oldValue.delete();
        }
    }
}
