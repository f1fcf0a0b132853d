/*
 * Subclass of NiMoAnimationView that adds no behaviour of its own, only passing context,
 * attributes and style to the superclass so it can be built from code or XML.
 */
package com.dallevex.nimogameassist.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dallevex.nimogameassist.view.nimoRecyclerView.NiMoAnimationView;

public class RoomVideoAnim extends NiMoAnimationView{
    public RoomVideoAnim(Context context) {
        super(context);
    }

    public RoomVideoAnim(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomVideoAnim(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
