/*
 * Inflates an empty-state layout holding one text view into this RelativeLayout and sets its text
 * and color. XML attributes, when given, override the field defaults; otherwise the defaults are
 * applied.
 */
package com.dallevex.nimogameassist.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dallevex.nimo.imnimoimpl.R;

/**
 * description：没数据界面
 */
public class NoDataView extends RelativeLayout {
   private TextView textView;
   /**
    * ARGB default color, kept when the color attribute is absent or the view is built from code.
    */
   private int textColor = 0xFC000000;
   private String text = "";

   public NoDataView(Context context) {
      super(context);
      init(context, null);
   }

   private void init(Context context, @Nullable AttributeSet attrs) {
      View.inflate(context, R.layout.br_no_data_view, this);
      textView = findViewById(R.id.no_data_text);

      if (attrs != null) {
         TypedArray typedArray = context.obtainStyledAttributes(attrs, com.dallevex.nimogameassist.R.styleable.br_NoDataView);
         textColor = typedArray.getColor(com.dallevex.nimogameassist.R.styleable.br_NoDataView_br_no_data_color, textColor);
         // getString returns null when the attribute is missing, and that null replaces the empty
         // default text.
         text = typedArray.getString(com.dallevex.nimogameassist.R.styleable.br_NoDataView_br_no_data_text);
         textView.setText(text);
         textView.setTextColor(textColor);
         typedArray.recycle();
      } else {
         textView.setText(text);
         textView.setTextColor(textColor);
      }
   }

   public NoDataView(Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
      init(context, attrs);
   }

   public NoDataView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      init(context, attrs);
   }
}
