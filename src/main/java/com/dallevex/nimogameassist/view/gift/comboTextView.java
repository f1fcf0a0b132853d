/*
 * Draws its text with a vertical two-color linear gradient, top to bottom, whose colors come from
 * the view's attributes with white and grey resources as defaults.
 */
package com.dallevex.nimogameassist.view.gift;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallevex.nimogameassist.R;

public class comboTextView extends AppCompatTextView {


  private LinearGradient gradient;
  private int startColor;
  private int endColor;

  public comboTextView(Context context) {
    this(context, null);
  }

  public comboTextView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
    init(attrs);
  }

  public comboTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.br_comboTextView);
    // Attributes are read from R.styleable.br_comboTextView, and the TypedArray is recycled once
    // both colors are read.
    startColor = obtainStyledAttributes.getColor(R.styleable.br_comboTextView_br_combo_startColor, getContext().getResources().getColor(R.color.white));
    endColor = obtainStyledAttributes.getColor(R.styleable.br_comboTextView_br_combo_endColor, getContext().getResources().getColor(R.color.grey));
    obtainStyledAttributes.recycle();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    int h = getMeasuredHeight();
    TextPaint mPaint = getPaint();
    if (gradient == null) {
      // The gradient spans from y 0 to the measured height at the first draw and is reused
      // afterwards; REPEAT tiles it past that height.
      gradient = new LinearGradient(0f, 0f, 0f, h, new int[]{startColor, endColor},
              null, Shader.TileMode.REPEAT);
    }
    // Set on the paint before each super.onDraw, so the text body is filled with the gradient.
    mPaint.setShader(gradient);//设置渲染
    mPaint.setStrokeWidth(2);
    mPaint.setStyle(Paint.Style.FILL);
    mPaint.setColor(Color.parseColor("#ffb57307"));
    super.onDraw(canvas);
  }
}
