package com.dallevex.nimogameassist.view.setting;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * One price choice of ShowLivePaySettingDialog: a preset price shown as text, or (for the custom
 * entry) a number field that takes 1 to 999999 while in edit mode.
 */
public class PriceItemSelectView extends LinearLayout {

    private TextView priceView;
    private EditText editView;
    private int price;

    public PriceItemSelectView(Context context) {
        super(context);
        initViews();
    }

    public PriceItemSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PriceItemSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        setGravity(Gravity.CENTER);
        priceView = new TextView(getContext());
        editView = new EditText(getContext());
        editView.setInputType(InputType.TYPE_CLASS_NUMBER);
        editView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        editView.setVisibility(View.GONE);
        addView(priceView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(editView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * custom puts the price into the number field (the custom entry), otherwise it is shown as text.
     */
    public void setPrice(int price, boolean custom) {
        this.price = price;
        if (custom) {
            editView.setText(String.valueOf(price));
            editView.setVisibility(View.VISIBLE);
            priceView.setVisibility(View.GONE);
        } else {
            priceView.setText(String.valueOf(price));
        }
    }

    /**
     * The typed number while the field holds one, else the price last set; 0 when neither.
     */
    public int getPrice() {
        if (editView.getVisibility() == View.VISIBLE) {
            String text = editView.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                return 0;
            }
            try {
                return Integer.parseInt(text);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return price;
    }

    public void setContentLayoutGravity(int gravity) {
        setGravity(gravity);
    }

    public void setBeSelected(boolean selected) {
        setSelected(selected);
    }

    /**
     * Edit mode shows the number field and gives it focus; leaving it only drops the focus, so the
     * typed price stays.
     */
    public void setEditMode(boolean edit) {
        if (edit) {
            priceView.setVisibility(View.GONE);
            editView.setVisibility(View.VISIBLE);
            editView.requestFocus();
        } else {
            editView.clearFocus();
        }
    }

    public void setEditTextOnFocusChangeListener(View.OnFocusChangeListener listener) {
        editView.setOnFocusChangeListener(listener);
    }
}
