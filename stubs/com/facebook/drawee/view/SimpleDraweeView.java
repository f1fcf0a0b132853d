// Stand-in for com.facebook.drawee.view.SimpleDraweeView (Fresco, the image view of React Native,
// which is not rebuilt here): a plain ImageView, so that code that looks for it among views runs.
package com.facebook.drawee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SimpleDraweeView extends ImageView {
    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
