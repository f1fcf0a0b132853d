/*
 * Render wrapper whose constructor runs BKLogInitializer.init() right after the parent
 * constructor, each time an instance is created.
 */
package com.dallevex.mint.filter.beauty;

import android.content.Context;

import com.dallevex.beautykit.BKRenderWrapper;

import app.beauty2.BKLogInitializer;

public class BKRenderWrapperProxy extends BKRenderWrapper {

    public BKRenderWrapperProxy(Context context) {
        super(context);
        BKLogInitializer.init();
    }
}
