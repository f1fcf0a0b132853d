/*
 * A process-wide holder, created lazily with double-checked locking on a volatile field. It holds
 * the shared emoticon list, empty until filled, and the cache key that ExpressionFilter uses for
 * its default loading bitmap.
 */
package com.dallevex.nimo.impl.util.expression;

import com.calnorel.wup.nimobase.EmoticonInfo;

import java.util.ArrayList;
import java.util.List;

public class ExpressionManager {

    private volatile static ExpressionManager mInstance;
    public static final String EXPRESSION_DEFAULT_BITMAP_CACHE = "expression_default_bitmap_cache";

    public List<EmoticonInfo> emoticons = new ArrayList<>();

    private ExpressionManager() {
    }

    public static ExpressionManager getInstance() {
        if (mInstance == null) {
            synchronized (ExpressionManager.class) {
                if (mInstance == null) {
                    mInstance = new ExpressionManager();
                }
            }
        }
        return mInstance;
    }


}
