/*
 * Tip bubble whose text, colour, size and arrow settings come from the br_tipsWithArrow XML
 * attributes. init inflates the layout and reads each attribute that is present, applying the text
 * size at once. It then applies the text and colour together, but only when the text is non-empty.
 * Built in code with no attributes, the view shows whatever the layout itself defines.
 */
package com.dallevex.nimogameassist.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallevex.nimogameassist.R;

public class TipsWithArrowBg extends RelativeLayout {

    private TextView textView;
    private ImageView arrowLeft;
    private ImageView arrowRight;

    private String text;
    /**
     * Default used when the colour attribute is absent.
     */
    private ColorStateList textColors = ColorStateList.valueOf(Color.WHITE);
    private float textSize;

    /**
     * Resolved once from textColors in init; it stays 0 when there are no attributes, but then
     * text is null and the colour is never applied.
     */
    private int textColor;

    private float arrowOffset;
    private int arrowPosition;

    public TipsWithArrowBg(Context context) {
        super(context);
        init(null);
    }

    public TipsWithArrowBg(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TipsWithArrowBg(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }


    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.br_widget_tips_with_arrow_bg, this);
        textView = findViewById(R.id.tv_tips);
        arrowLeft = findViewById(R.id.iv_tips_arrow_left);
        arrowRight = findViewById(R.id.iv_tips_arrow_right);

        if (attrs != null) {
            // attribute indices within the br_tipsWithArrow styleable
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.br_tipsWithArrow);
            if (ta.hasValue(R.styleable.br_tipsWithArrow_br_text)) {
                text = ta.getString(R.styleable.br_tipsWithArrow_br_text);
            }else{
                text = "";
            }

            if (ta.hasValue(R.styleable.br_tipsWithArrow_br_text_color)) {
                textColors = ta.getColorStateList(R.styleable.br_tipsWithArrow_br_text_color);
            }

            if (ta.hasValue(R.styleable.br_tipsWithArrow_br_text_size)) {
                // getDimension returns pixels with the unit already converted, so it is applied
                // with COMPLEX_UNIT_PX; for example, 12sp at a scale factor of 2 gives 24 px.
                textSize = ta.getDimension(R.styleable.br_tipsWithArrow_br_text_size, 15f);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

            if (ta.hasValue(R.styleable.br_tipsWithArrow_br_arrow_direction)) {
                arrowPosition = ta.getInt(R.styleable.br_tipsWithArrow_br_arrow_direction, 2);
            }

            if (ta.hasValue(R.styleable.br_tipsWithArrow_br_arrow_ltr_percent)) {
                arrowOffset = ta.getFloat(R.styleable.br_tipsWithArrow_br_arrow_ltr_percent, 0.5f);
            }

            // Picks the colour for the view's drawable state at construction, or white if none
            // matches; later state changes do not update it.
            textColor = textColors.getColorForState(getDrawableState(), Color.WHITE);
            // The TypedArray must be recycled once all values are read.
            ta.recycle();
        }

        // An empty or missing text leaves the layout's own text and colour in place.
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
            textView.setTextColor(textColor);
        }
    }


    public String getText() {
        return text;
    }

    /**
     * Only updates the field that getText returns; the TextView keeps what init set.
     */
    public void setText(String text) {
        this.text = text;
    }
}
