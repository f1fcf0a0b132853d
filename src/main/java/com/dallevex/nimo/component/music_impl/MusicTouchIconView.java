/*
 * A frame holding a single ImageView that shows the music_record drawable, added with the frame's
 * default layout parameters. The constructor builds the image. It pads all four sides equally,
 * using the value DensityUtil.dip2px returns for 5.0F with the application context.
 */
package com.dallevex.nimo.component.music_impl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.utils.DensityUtil;

public class MusicTouchIconView extends FrameLayout {
    ImageView mImageView;

    public MusicTouchIconView(@NonNull Context context) {
        this(context,null);
    }

    public MusicTouchIconView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MusicTouchIconView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        mImageView = new ImageView(getContext());
        mImageView.setImageDrawable(getResources().getDrawable(R.drawable.music_record));
        // The application context is used here, not the view's own context.
        int padding =  DensityUtil.dip2px(NiMoAppApi.getApplication(),5.0F);
        mImageView.setPadding(padding,padding,padding,padding);
        addView(mImageView);
    }

    public void startRotateAnim(){
    }

    public void stopRotateAnim(){
    }
}
