/*
 * Image view that loads images by URL through ImageBind, shows a stub drawable for empty URLs and
 * skips requests that would repeat or land on a dead screen. Both setImageURI overloads funnel
 * into loadImage, so they share its checks. The stub resource and the image type come from layout
 * attributes.
 */
package com.duowan.live.common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.dallevex.component.base.ui.R;
import com.dallevex.live.utils.image.ImageBind;
import com.dallevex.live.utils.image.ImageLoaderListener;

public class AsyncImageView extends AppCompatImageView {
    private String imageUrl;
    private int stubImageRes = 0;
    private int imageType = 0;

    public AsyncImageView(Context context) {
        super(context);
        init(null);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public AsyncImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }


    private void readAttributes(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.HyzsAsyncImageView);
        // Both values default to 0 when the attribute is missing.
        stubImageRes = a.getResourceId(R.styleable.HyzsAsyncImageView_stubImage, 0);
        imageType = a.getInteger(R.styleable.HyzsAsyncImageView_hyzs_type, 0);
        a.recycle();
    }

    private void init(AttributeSet attrs) {
        readAttributes(attrs);
    }

    public void loadImage(String url,ImageLoaderListener loadCall) {
        if (TextUtils.isEmpty(url)) {
            setImageResource(stubImageRes);
            // Storing the empty value means a later non-empty URL can never match imageUrl in the
            // next check.
            imageUrl = url;
            return;
        }

        if (url.equals(imageUrl)) {
            return;
        }
        // No load is started for an Activity that is already destroyed; contexts that are not
        // Activities skip this check.
        if ((getContext() instanceof Activity) &&((Activity) getContext()).isDestroyed()){
            return;
        }

        // loadCall may be null here, as setImageURI passes null.
        ImageBind.displayImage(getContext(), this, url, stubImageRes, imageType,loadCall);
    }

    @Override
    public void setImageURI(Uri uri) {
        // A null Uri becomes a null string, so it shows the stub instead of going to the loader.
        String uriStr = uri == null ? null : uri.toString();
        setImageURI(uriStr);
    }

    public void setImageURI(String uri) {
        loadImage(uri,null);
    }
}
