/*
 * A sound-effect tile: an icon with an animation overlay that marks it as playing. The isPlay flag
 * remembers that state. Because of it, reattaching to a window or calling showPlay restarts the
 * overlay. startPlayAnimation sets the flag and shows the overlay, and stopPlayAnimation hides and
 * cancels it only if the flag was set.
 */
package com.dallevex.nimo.component.music_impl.soundeffect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimo.commons.views.widget.NiMoAnimationView;
import com.dallevex.nimo.component.music_impl.R;

public class SoundEffectItemView extends FrameLayout {

    private ImageView imageView;
    private NiMoAnimationView niMoAnimationView;
    private boolean isPlay;


    public SoundEffectItemView(@NonNull Context context) {
        super(context);
        initView();
    }

    public void initView(){
        // The inflated root is added to this frame, so every constructor must call initView before
        // the icon or animation fields are used.
        View view = View.inflate(getContext(), R.layout.sound_effect_item_view, null);
        imageView = view.findViewById(R.id.soundeffect_item_icon);
        niMoAnimationView = view.findViewById(R.id.soundeffect_item_anim);
        addView(view);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A tile marked as playing resumes its animation when it is attached again.
        if (isPlay) {
            niMoAnimationView.playAnimation();
        }
    }

    public void setImageViewRes(@DrawableRes int resId) {
        // A zero resource id leaves the current image unchanged.
        if (resId != 0) {
            imageView.setImageResource(resId);
        }
    }

    public void showPlay() {
        // Does nothing for a tile that is not playing, so it cannot start the animation by itself.
        if (isPlay) {
            niMoAnimationView.setVisibility(VISIBLE);
            niMoAnimationView.playAnimation();
        }
    }

    public void startPlayAnimation() {
        isPlay = true;
        niMoAnimationView.setVisibility(VISIBLE);
        niMoAnimationView.playAnimation();
    }

    public void stopPlayAnimation() {
        // The guard makes a repeated stop a no-op.
        if (isPlay) {
            niMoAnimationView.setVisibility(GONE);
            niMoAnimationView.cancelAnimation();
            isPlay = false;
        }

    }

    public SoundEffectItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SoundEffectItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
