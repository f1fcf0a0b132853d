/*
 * Draws a filled circle of dotRadius, or a rounded pill sized to the text with the text centered
 * inside when shouldShow is set and the text is non-empty. onMeasure and onDraw test the same
 * condition, so the shape drawn matches the size chosen in measure.
 */
package com.dallevex.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.widget.R;

/**
 * This view shows either a dot or a round rect with text according to the parameters.
 */
public class DotView extends View {
    /**
     * Indices 0, 1 and 2 in readAttributes are positions in this array: text size, text color and
     * text.
     */
    private static final int[] TEXT_ATTRS=new int[]{android.R.attr.textSize,android.R.attr.textColor,android.R.attr.text};

    /**
     * Passed to Paint.setTextSize as pixels unless the textSize attribute overrides it.
     */
    private int textSize=12;
    private int textColor=0xffffffff;

    /**
     * With the default of 0 the dot measures 0 by 0 pixels.
     */
    private int dotRadius=0;
    private int dotColor=0xffff0000;
    private boolean shouldShow=false;
    private String text="";

    private Paint paint;
    private Rect textBounds;
    private RectF bounds;

    private void drawCircle(Canvas canvas){
        paint.setColor(dotColor);
        bounds.set(0,0,getMeasuredWidth(),getMeasuredHeight());
        canvas.drawOval(bounds,paint);
    }
    private void drawPill(Canvas canvas){
        int width=getMeasuredWidth();
        int height=getMeasuredHeight();
        // Half the height makes both short ends fully round.
        int radius=height/2;

        bounds.set(0,0,width,height);
        paint.setColor(dotColor);
        canvas.drawRoundRect(bounds,radius,radius,paint);

        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetricsInt fontMetricsInt=paint.getFontMetricsInt();
        // Shifts the baseline so the glyph box is vertically centered; with top -14, bottom 4 and
        // centerY 9, y = 9 - (-10 / 2) = 14.
        int y=(int)bounds.centerY()-(fontMetricsInt.bottom+fontMetricsInt.top)/2;
        canvas.drawText(text,bounds.centerX(),y,paint);
    }


    private void initPaint(){
        paint=new Paint(Paint.ANTI_ALIAS_FLAG|Paint.DITHER_FLAG);
        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.FILL);
        textBounds=new Rect();
        bounds=new RectF();
    }

    /**
     * Runs before initPaint in the constructor so the paint receives the attribute text size; text
     * may become null here, which the isEmpty checks handle.
     */
    private void readAttributes(Context context,@NonNull AttributeSet attributeSet){

        TypedArray typedArray=context.obtainStyledAttributes(attributeSet,TEXT_ATTRS);
        textSize=typedArray.getDimensionPixelSize(0,textSize);
        textColor=typedArray.getColor(1,textColor);
        text=typedArray.getString(2);
        typedArray.recycle();

        typedArray=context.obtainStyledAttributes(attributeSet, R.styleable.HyzsDotView);
        dotRadius=typedArray.getDimensionPixelOffset(R.styleable.HyzsDotView_dot_radius,dotRadius);
        dotColor=typedArray.getColor(R.styleable.HyzsDotView_dot_color,dotColor);
        shouldShow=typedArray.getBoolean(R.styleable.HyzsDotView_dot_should_show,shouldShow);
        typedArray.recycle();
    }

    public DotView(Context context) {
        this(context,null);
    }

    public DotView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public DotView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if(attrs!=null){
            readAttributes(context,attrs);
        }
        initPaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
       if(shouldShow&&!TextUtils.isEmpty(text)){
           drawPill(canvas);
       }else{
           drawCircle(canvas);
       }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(shouldShow&&!TextUtils.isEmpty(text)){
            paint.getTextBounds(text,0,text.length(),textBounds);

            Paint.FontMetricsInt fontMetricsInt=paint.getFontMetricsInt();
            // Height spans the font's top to bottom metrics rather than the actual text bounds, so
            // it is the same for any text at this size.
            int height=(fontMetricsInt.bottom-fontMetricsInt.top)+getPaddingTop()+getPaddingBottom();
            int width=textBounds.width()+getPaddingLeft()+getPaddingRight();
            // Width is raised to at least height, so a single digit still yields a round shape.
            width=width<height?height:width;
            setMeasuredDimension(width,height);
        }else{
            // The dot is a square of side dotRadius * 2; a radius of 4 gives 8 by 8.
            setMeasuredDimension(dotRadius*2,dotRadius*2);
        }
    }

    public void setShouldShow(boolean shouldShow) {
        this.shouldShow = shouldShow;
        requestLayout();
    }

    public void setText(String text) {
        // Equal non-empty text is skipped to avoid a relayout, while empty text always triggers
        // layout and redraw.
        if(TextUtils.isEmpty(text)||!text.equals(this.text)){
            this.text = text;
            requestLayout();
            invalidate();
        }

    }
}
