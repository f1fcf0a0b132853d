/*
 * Inflates an error layout with a message and a retry button into this RelativeLayout. The message
 * text and color come from XML attributes when present, and from the field defaults otherwise.
 * Retry clicks go to an optional listener that can be set or replaced at any time.
 */
package com.dallevex.nimogameassist.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dallevex.nimo.imnimoimpl.R;

/**
 * description：网络错误界面
 */
public class NetWorkErrorView extends RelativeLayout {
   private TextView errorText;
   private Button retryButton;
   /**
    * ARGB default color, used when the view is built from code or the color attribute is absent.
    */
   private int textColor = 0xFC000000;
   private String text = "";

   public NetWorkErrorView(Context context) {
      super(context);
      init(context, null);
   }

   private void init(Context context, @Nullable AttributeSet attrs) {
      View.inflate(context, R.layout.br_network_error_view, this);
      errorText = findViewById(R.id.net_work_error_text);
      retryButton = findViewById(R.id.net_work_btn);
      // The listener is read at click time, so setting it after inflation works, and clicks before
      // then do nothing.
      retryButton.setOnClickListener(new OnClickListener() {
         @Override
         public void onClick(View v) {
            if(onNetWorkErrorRetryListener != null){
               onNetWorkErrorRetryListener.onClick(v);
            }
         }
      });

      if (attrs != null) {
         // The attributes come from a different R class than the layout and ids above.
         TypedArray typedArray = context.obtainStyledAttributes(attrs, com.dallevex.nimogameassist.R.styleable.br_NetWorkErrorView);
         textColor = typedArray.getColor(com.dallevex.nimogameassist.R.styleable.br_NetWorkErrorView_br_net_error_color, textColor);
         // getString returns null when the attribute is not set, so text becomes null instead of
         // keeping the empty default.
         text = typedArray.getString(com.dallevex.nimogameassist.R.styleable.br_NetWorkErrorView_br_net_error_text);
         errorText.setText(text);
         errorText.setTextColor(textColor);
         typedArray.recycle();
      } else {
         errorText.setText(text);
         errorText.setTextColor(textColor);
      }
   }

   /**
    * Callback for the retry button. It receives the button that was clicked.
    */
   public interface IOnNetWorkErrorRetryListener{
      void onClick(View v);
   }

   private IOnNetWorkErrorRetryListener onNetWorkErrorRetryListener;

   public IOnNetWorkErrorRetryListener getOnNetWorkErrorRetryListener() {
      return onNetWorkErrorRetryListener;
   }

   public void setOnNetWorkErrorRetryListener(IOnNetWorkErrorRetryListener onNetWorkErrorRetryListener) {
      this.onNetWorkErrorRetryListener = onNetWorkErrorRetryListener;
   }

   public NetWorkErrorView(Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
      init(context,attrs);
   }

   public NetWorkErrorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      init(context,attrs);
   }
}
