/*
 * Text view that sets its typeface from a font file in the app assets, using a default path unless
 * the layout supplies the font path attribute.
 */
package com.duowan.live.common.ui.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dallevex.component.base.ui.R;

public class FontTextView extends AppCompatTextView {
    /**
     * Asset-relative path used when attrs is null or the attribute is absent.
     */
    private String fontPath = "font/DINAlternateBold.ttf";

    public FontTextView(Context context) {
        this(context,null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setType(attrs);
    }

    private void setType(AttributeSet attrs){
        if (attrs!=null){
            TypedArray a = getContext().obtainStyledAttributes(attrs,R.styleable.HyzsFontTextView);
            if (a != null){
                if (a.hasValue(R.styleable.HyzsFontTextView_font_type_path)){
                    fontPath = a.getString(R.styleable.HyzsFontTextView_font_type_path);
                }
                // Recycled only after the string has been read; the array must not be touched
                // afterwards.
                a.recycle();
            }
        }
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontPath));
    }
}
