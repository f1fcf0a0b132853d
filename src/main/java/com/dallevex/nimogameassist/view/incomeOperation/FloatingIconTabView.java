/*
 * Tab item built from an inflated layout holding a title, an icon and two badge views: a plain dot
 * and a count. updateRedPoint picks one badge by count, shows or hides it, and always hides the
 * other. The icon comes either from a resource set as the image view's background or from a URL
 * loaded into the image.
 */
package com.dallevex.nimogameassist.view.incomeOperation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallevex.nimo.im.R;

import huya.com.image.manager.ImageLoadManager;

public class FloatingIconTabView extends ConstraintLayout {

    private TextView titleView;
    private ImageView iconView;
    private View redPointView;
    private TextView redPointCountView;

    public FloatingIconTabView(Context context) {
        super(context);
        initView();
    }

    public FloatingIconTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FloatingIconTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.layout_fragment_controller_item, this);
        titleView = findViewById(butterknife.R.id.title);
        iconView = findViewById(R.id.iv_icon);
        redPointView = findViewById(R.id.red_point);
        redPointCountView = findViewById(R.id.red_point_count);
    }

    public void updateRedPoint(boolean visible, int count) {
        // A positive count shows the number badge in place of the dot, while zero or less falls
        // back to the plain dot. The visible flag only decides whether the chosen badge appears.
        if (count > 0) {
            redPointCountView.setText(String.valueOf(count));
            redPointCountView.setVisibility(visible ? VISIBLE : GONE);
            redPointView.setVisibility(GONE);
        } else {
            redPointView.setVisibility(visible ? VISIBLE : GONE);
            redPointCountView.setVisibility(GONE);
        }
    }

    public void setIconResId(int iconResId) {
        iconView.setBackgroundResource(iconResId);
    }

    public void setIconUrl(String url) {
        ImageLoadManager.getInstance().with(getContext())
                .url(url)
                .into(iconView);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }
}
