package com.dallevex.nimogameassist.openlive.pk;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of the PK fan rank lists: every row keeps this many pixels above it.
 */
public class PkTopItemDecoration extends RecyclerView.ItemDecoration {

    private final int padding;

    public PkTopItemDecoration(int padding) {
        this.padding = padding;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.top = padding;
    }
}
