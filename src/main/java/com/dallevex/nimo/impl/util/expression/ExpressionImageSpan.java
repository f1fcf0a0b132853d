/*
 * An ImageSpan for an emoticon that starts out showing the loading drawable. When built from a
 * URL, it fetches the real bitmap on every getDrawable call until one load succeeds. On success it
 * puts the new drawable into ImageSpan's private field by reflection, clears DynamicDrawableSpan's
 * cached drawable reference so the next measure and draw use it, and sets the TextView's text
 * again to force a relayout. A span built from a Bitmap is marked as shown at once and never
 * loads.
 */
package com.dallevex.nimo.impl.util.expression;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.component.torlarex_impl.R;
import com.dallevex.nimo.utils.LogUtil;

import huya.com.image.config.RequestConfig;
import huya.com.image.manager.ImageLoadManager;

import java.lang.reflect.Field;

/**
 * 表情图片ImageSpan
 */

public class ExpressionImageSpan extends ImageSpan {
    public static final String TAG = "ExpressionImageSpan";
    private int mImageSize;
    private String url;
    private String mUrl;
    private TextView tv;
    private boolean picShowed = false;

    /**
     * Loading needs both url and tv, since onSuccess reads tv's context and calls setText on it.
     */
    public ExpressionImageSpan(Context context, String url,
                               TextView tv) {
        super(context, R.drawable.ic_expression_loading, ImageSpan.ALIGN_BASELINE);
        this.url = url;
        this.tv = tv;
    }

    public ExpressionImageSpan(Context context, @NonNull Bitmap b, int verticalAlignment) {
        super(context, b, verticalAlignment);
        picShowed = true;
    }

    public void setmImageSize(int mImageSize) {
        this.mImageSize = mImageSize;
    }

    public void setmUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    /**
     * 位图重新调整大小
     *
     * @param src     源位图
     * @param newSize 新尺寸
     */
    public static Bitmap zoom(@NonNull Bitmap src, int newSize) {
        // 记录源图片的宽高
        int width = src.getWidth();
        int height = src.getHeight();
        // 计算缩放比
        float fScale = newSize / (float) width;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        // The scale comes from the width alone and is applied to both axes, which keeps the aspect
        // ratio: 100x50 zoomed to 50 gives 0.5 and a 50x25 bitmap.
        matrix.postScale(fScale, fScale);
        // 得到新的图片
        return Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
    }


    @Override
    public Drawable getDrawable() {
        // picShowed becomes true after a successful load, or at once for a span built from a
        // bitmap. Until then, every getDrawable call starts another load.
        if (!picShowed) {
            ImageLoadManager.getInstance()
                    .with(NiMoAppApi.getApplication())
                    .url(url)
                    .placeHolder(R.drawable.ic_expression_loading)
                    .error(R.drawable.ic_expression_loading)
                    .asBitmap(new RequestConfig.BitmapListener<Bitmap>() {
                        @Override
                        public void onFail(String msg, Drawable errorHolder) {
                            LogUtil.d(TAG, "get image error: " + msg);
                        }

                        @Override
                        public void onSuccess(Bitmap bitmap) {
                            Resources resources = tv.getContext().getResources();

                            BitmapDrawable drawable;
                            drawable = new BitmapDrawable(resources, bitmap);
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

                            try {
                                // Both fields are private framework internals. If either lookup
                                // throws, picShowed stays false and the next getDrawable call
                                // starts another load.
                                Field fm = ImageSpan.class.getDeclaredField("mDrawable");
                                fm.setAccessible(true);
                                fm.set(ExpressionImageSpan.this, drawable);

                                fm = DynamicDrawableSpan.class.getDeclaredField("mDrawableRef");
                                fm.setAccessible(true);
                                fm.set(ExpressionImageSpan.this, null);

                                picShowed = true;
                                // Setting the same text again makes the TextView measure and draw
                                // its spans anew, and with the cached reference cleared they now
                                // get the loaded image.
                                tv.setText(tv.getText());

                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }

        // Returns at once whatever drawable is current, which is the loading image until the swap
        // has happened.
        return super.getDrawable();
    }
}
