/*
 * Text view that survives drawing failures: an IndexOutOfBoundsException in onDraw triggers a
 * one-time rewrite of the text with every space or whitespace character turned into a plain space,
 * and any exception from drawing is logged instead of propagated.
 */
package com.dallevex.nimo.commons.views.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dallevex.nimo.utils.LogUtil;

public class NiMoTextView extends AppCompatTextView {

    public static final String TAG = "NiMoTextView";
    public static final CharSequence NORMAL_SPACE = " ";
    /**
     * Limits the rewrite to the first failure in each view; later failures are only logged.
     */
    private boolean  handledIndexOutOfBoundsException = false;

    public NiMoTextView(Context context) {
        super(context);
    }

    public NiMoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NiMoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static CharSequence replaceSpaceToNormalSpace(CharSequence text){
        if(!TextUtils.isEmpty(text)){
            StringBuilder stringBuilder = new StringBuilder(text.length());
            for(int i = 0 , length = text.length(); i < length; i++){
                char tmp = text.charAt(i);
                // Tabs and line breaks count too, so "a\tb\nc" becomes "a b c" and the line breaks
                // are lost; the result is a plain String, so spans do not survive.
                if(Character.isSpaceChar(tmp) || Character.isWhitespace(tmp)){
                    stringBuilder.append(NORMAL_SPACE) ;
                }else{
                    stringBuilder.append(tmp) ;
                }
            }
            text = stringBuilder.toString();
        }
        return text;
    }

    /**
     *   绘制抛出 IndexOutOfBoundsException 时，首次将文案中的空白字符替换为普通空格后重新设置文案。
     * @param canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
        }catch (IndexOutOfBoundsException throwable){
            CharSequence text = getText();
            if(  !handledIndexOutOfBoundsException ){
                text  = replaceSpaceToNormalSpace(text);
                // Setting the rewritten text leads to a fresh layout and draw with it.
                setText(text);
                handledIndexOutOfBoundsException = true ;
            }
            LogUtil.i(TAG,"onDraw throw IndexOutOfBoundsException. text = " + text );
        }catch (Exception e){
            LogUtil.i(TAG,"onDraw throw Exception. text = " + getText() );
        }
    }
}
