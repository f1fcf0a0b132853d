/*
 * A settings row inflated from setting_item_view2 into this LinearLayout. It shows a name, an
 * optional value and a forward indicator, and the adapter sets all three on each bind.
 */
package com.dallevex.nimogameassist.view.setting;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dallevex.nimogameassist.R;

public class SettingItemView extends LinearLayout  {

    private TextView nameView;
    private TextView valueView;
    private ImageView indicatorView;
    private boolean clickable;

    public SettingItemView(Context context) {
        super(context);
        initViews();
    }

    public SettingItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SettingItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.setting_item_view2, this);
        nameView = findViewById(R.id.item_name);
        valueView = findViewById(R.id.item_value);
        indicatorView = findViewById(R.id.item_next);
    }

    public void setItemName(String itemName) {
        // A null name shows as empty text.
        nameView.setText(itemName == null ? "" : itemName);
    }

    /**
     * A null or empty value hides the view with GONE, so it takes no space in the row.
     */
    public void setItemValue(String value) {
        if (value != null && value.length() > 0) {
            valueView.setVisibility(VISIBLE);
            valueView.setText(value);
        } else {
            valueView.setVisibility(GONE);
        }
    }

    /**
     * The forward indicator is shown only when the row is marked clickable.
     */
    public void setOnClick(boolean clickable) {
        this.clickable = clickable;
        if (this.clickable) {
            indicatorView.setVisibility(VISIBLE);
        } else {
            indicatorView.setVisibility(GONE);
        }
    }
}
