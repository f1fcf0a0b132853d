/*
 * Holds one process-wide emoticon list, which starts empty, plus the cache key strings that
 * ImExpressionFilter uses to store and find emoticon bitmaps.
 */
package com.dallevex.nimo.im.data;

import com.calnorel.wup.nimobase.EmoticonInfo;

import java.util.ArrayList;
import java.util.List;

/**
 *  直播间消息中表情展示逻辑
 */
public class ImExpressionManager {

    public static final String EXPRESSION_DEFAULT_BITMAP_CACHE = "im_expression_default_bitmap_cache";
    public static final String EXPRESSION_CACHE_PREFIX = "im_expression_cache";

    private volatile static ImExpressionManager mInstance;

    public List<EmoticonInfo> emoticons;

    /**
     * Double-checked locking on the volatile field creates the instance once, even when threads
     * race.
     */
    public static ImExpressionManager getInstance(){
        if (mInstance == null){
            synchronized (ImExpressionManager.class){
                if(mInstance == null) {
                    mInstance = new ImExpressionManager();
                }
            }
        }
        return mInstance;
    }

    private ImExpressionManager(){
        emoticons = new ArrayList<>();
    }

}
