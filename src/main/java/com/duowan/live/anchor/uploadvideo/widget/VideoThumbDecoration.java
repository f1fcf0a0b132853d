/*
 * Pulls every RecyclerView item except the first to the left by a fixed number of dp, so
 * neighbouring thumbnails overlap.
 */
package com.duowan.live.anchor.uploadvideo.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.duowan.live.one.util.DensityUtil2;

public class VideoThumbDecoration extends RecyclerView.ItemDecoration {
    private int spacing;


    public VideoThumbDecoration(int spacing){
        // Converted once from dp to pixels.
        this.spacing= DensityUtil2.dp2px(spacing);
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        if (position !=0){
            outRect.left=-spacing;
        }

    }


}
