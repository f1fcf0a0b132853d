/*
 * LRU of released sticker textures keyed by path string, in which each entry counts as one. Only
 * eviction, including through evictAll, deletes the evicted texture's GL name.
 */
package com.dallevex.svkit.cache2;

import android.util.LruCache;

/**
 * <p>
 * 贴纸: 纹理在GPu中的缓存, Texture 是可回收的, 回收基于: key的操作回收
 */
public class TextureLruCache extends LruCache<String, Texture> {

    public final TextureCache owner;

    public TextureLruCache(TextureCache owner, int maxSize) {
        super(maxSize);
        this.owner = owner;
    }


    @Override
    public void entryRemoved(boolean evicted, String key, Texture oldValue, Texture newValue) {
        if (oldValue != null && evicted) {
            // 仅在被淘汰时删除纹理
            oldValue.delete();
        }
    }
}
