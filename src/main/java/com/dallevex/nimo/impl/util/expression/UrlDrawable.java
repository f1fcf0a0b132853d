/*
 * A BitmapDrawable that draws only a delegate drawable, and draws nothing until the asynchronous
 * load started by init finishes. On success the delegate becomes the loaded bitmap, imageSize tall
 * with its aspect ratio kept; on failure it becomes the loader's error placeholder. In both cases
 * the drawable invalidates itself and the TextView given to setTextView, which should be set
 * before the load completes.
 */
package com.dallevex.nimo.impl.util.expression;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.component.torlarex_impl.R;
import com.dallevex.nimo.utils.LogUtil;

import huya.com.image.config.RequestConfig;
import huya.com.image.manager.ImageLoadManager;

public class UrlDrawable extends BitmapDrawable {
    public static final String TAG = "UrlDrawable";

    private Drawable drawable;
    private TextView textView;

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }

    public void init(String url, final int imageSize) {
        ImageLoadManager.getInstance()
                .with(NiMoAppApi.getApplication())
                .url(url)
                .placeHolder(R.drawable.ic_expression_loading)
                .error(R.drawable.ic_expression_loading)
                .asBitmap(new RequestConfig.BitmapListener<Bitmap>() {
                    @Override
                    public void onFail(String msg, Drawable errorHolder) {
                        // Any exception in either callback, such as one from a TextView that was
                        // never set, is logged rather than thrown.
                        try {
                            LogUtil.d(TAG, "get image error: " + msg);
                            if (drawable != null) {
                                drawable.setBounds(errorHolder.getBounds());
                            }
                            drawable = errorHolder;
                            invalidateSelf();
                            textView.invalidate();
                        } catch (Exception e) {
                            LogUtil.e(TAG, "onFail: " + e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        try {
                            // The width follows the bitmap's aspect ratio: a 200x100 bitmap with
                            // imageSize 40 gives scale 2.0 and bounds of 80x40.
                            float scale = bitmap.getWidth() * 1.0f / bitmap.getHeight();

                            Drawable result = new BitmapDrawable(NiMoAppApi.getApplication().getResources(), bitmap);
                            result.setBounds(0, 0, (int) (imageSize * scale), imageSize);

                            if (drawable != null) {
                                drawable.setBounds(0, 0, (int) (imageSize * scale), imageSize);
                            }
                            drawable = result;

                            invalidateSelf();
                            textView.invalidate();
                        } catch (Exception e) {
                            LogUtil.e(TAG, "onSuccess: " + e.getLocalizedMessage());
                        }
                    }
                });

    }


    public void setTextView(TextView textView) {
        this.textView = textView;
    }
}
