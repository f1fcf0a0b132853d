/*
 * A small frame holding one ImageView that shows a sticker's download state: hidden, a still idle
 * icon, or a loading icon that spins. Every constructor inflates the layout into this frame, so
 * the image is found before any state method runs. Each state method still checks it for null.
 */
package com.dallevex.nimogameassist.adapter.movescale;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class IconItemTypeView extends FrameLayout {

    private ImageView iconImage;

    public IconItemTypeView(Context context) {
        super(context);
        initView();
    }

    public IconItemTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public IconItemTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        // Inflating with this as root attaches the layout and returns this frame, so findViewById
        // searches the inflated children.
        View view = inflate(getContext(), 2131493272, this);
        iconImage = (ImageView) view.findViewById(2131297635);

    }

    public void hide() {
        if (iconImage != null) {
            // clearAnimation stops a running spin before the view is hidden.
            iconImage.clearAnimation();
            iconImage.setVisibility(GONE);
        }
    }

    public void showIdleIcon() {
        if (iconImage != null) {
            iconImage.setBackgroundResource(2131233146);
            iconImage.setVisibility(VISIBLE);
            // The animation is cleared so a switch from loading to idle stops the spin.
            iconImage.clearAnimation();
        }
    }

    public void showLoadingIcon() {
        if (iconImage != null) {
            iconImage.setBackgroundResource(2131233148);
            iconImage.setVisibility(VISIBLE);
            // The pivot at 0.5 of the view's own width and height spins the icon about its centre,
            // one full turn per 1000 ms. It repeats until clearAnimation is called, and mode 1
            // (Animation.RESTART) starts each turn again from 0 degrees.
            RotateAnimation rotateAnim = new RotateAnimation(0.0f, 360.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnim.setDuration(1000L);
            rotateAnim.setRepeatCount(Animation.INFINITE);
            rotateAnim.setRepeatMode(1);
            iconImage.startAnimation(rotateAnim);
        }
    }
}
