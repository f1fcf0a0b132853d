/*
 * Compound button view for the user card grid. It inflates an icon-and-text item layout and
 * exposes setters that apply resources to the inner views. setBackgroundResource is overridden so
 * backgrounds go to the inner container rather than to this outer layout. Text and colour resource
 * ids are resolved through the application from App.get(), not through the view's own context.
 */
package com.dallevex.nimogameassist.ui.userinfo;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.App;

public class UserInfoBtnLayout extends LinearLayout {
    private View rootView;
    public LinearLayout container;
    public ImageView iconView;
    public TextView textView;
    public UserInfoBtnLayout(Context context) {
        super(context);
        rootView = View.inflate(getContext(), R.layout.user_card_btn_layout, this);
        container = (LinearLayout)rootView.findViewById(R.id.item);
        iconView = (ImageView)rootView.findViewById(R.id.user_card_icon);
        textView = (TextView)rootView.findViewById(R.id.text);
    }

    @Override
    public void setBackgroundResource(@DrawableRes int resId) {
        container.setBackgroundResource(resId);
    }

    public void setIcon(@DrawableRes int resId) {
        iconView.setImageResource(resId);
    }

    public void setIcontVisibility(int visibility) {
        iconView.setVisibility(visibility);
    }

    public void setText(@StringRes int resId) {
        textView.setText(App.get().getString(resId));
    }

    /**
     * Resolves the colour through the application's Resources with no theme applied.
     */
    public void setTextColor(@ColorRes int resId) {
        textView.setTextColor(App.get().getResources().getColor(resId));
    }

    public void setTextVisibility(int visibility) {
        textView.setVisibility(visibility);
    }

    /**
     * Sets literal text directly, unlike the resource-id overload, which looks up the string
     * first.
     */
    public void setText(CharSequence text) {
        textView.setText(text);
    }
}
