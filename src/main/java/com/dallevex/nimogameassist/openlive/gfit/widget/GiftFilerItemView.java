/*
 * Displays one range-based gift filter entry in the grid and styles it by its enabled flag. Every
 * constructor chains to the three-argument one, which inflates the item layout into this
 * FrameLayout and looks up the check icon, label and background. bindItem then writes the range as
 * its label; an enabled entry shows the check icon with the checked text color, bold type and
 * checked background, while a disabled one hides the icon and uses the unchecked color, normal
 * type and background.
 */
package com.dallevex.nimogameassist.openlive.gfit.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.overlay.region.TouchRegionSet;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.ResourceUtil;

public class GiftFilerItemView extends FrameLayout {

    private ImageView checkIcon;
    private TextView nameText;
    private View itemBackground;

    public GiftFilerItemView(@NonNull Context context) {
        // Code-built views pass null attributes.
        this(context, null);
    }

    public void bindItem(TouchRegionSet.Region2 x) {
        // A region with start 10 and end 99 shows "10~99".
        nameText.setText(x.start + "~" + x.end);
        if (x.enabled) {
            checkIcon.setVisibility(View.VISIBLE);
            nameText.setTextColor(ResourceUtil.getColor(App.get(), R.color.br_622DF7));
            nameText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            itemBackground.setBackgroundResource(R.drawable.br_gift_filter_item_checked);
        } else {
            // GONE rather than INVISIBLE, so the hidden icon takes no space.
            checkIcon.setVisibility(View.GONE);
            nameText.setTextColor(ResourceUtil.getColor(App.get(), R.color.br_ffffff));
            nameText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            itemBackground.setBackgroundResource(R.drawable.br_gift_filter_item_unchecked);
        }
    }

    public GiftFilerItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftFilerItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot true the returned view is this FrameLayout, so the lookups below
        // search the inflated children.
        View v = LayoutInflater.from(context).inflate(R.layout.br_gift_filter_item_layout, this, true);
        checkIcon = v.findViewById(R.id.checked_icon);
        nameText = v.findViewById(R.id.gift_name_text);
        itemBackground = v.findViewById(R.id.item_background);
    }
}
