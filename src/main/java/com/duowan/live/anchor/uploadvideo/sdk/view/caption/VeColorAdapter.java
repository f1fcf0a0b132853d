/*
 * RecyclerView adapter for a row of color swatches built from TextValue items, whose text holds a
 * color string. bindViewHolder paints each swatch and shows a selection marker on the single row
 * at selectedIndex. An item with empty text is drawn as a grey "none" choice with its icon
 * visible. setSelectedIndex changes the marked row and triggers a full rebind.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.caption;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.duowan.live.anchor.uploadvideo.base.SimpleRecyclerAdapter;
import com.duowan.live.anchor.uploadvideo.sdk.data.TextValue;
import com.dallevex.live.videoedit.core.R;

public class VeColorAdapter extends SimpleRecyclerAdapter<SimpleRecyclerAdapter.SimpleRecyclerViewHolder, TextValue> {
    /**
     * -1 means no swatch is selected, so no row shows the marker.
     */
    private int selectedIndex = -1;

    @Override
    public SimpleRecyclerViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ColorViewHolder(inflater.inflate(R.layout.item_video_color, parent, false));
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public void bindViewHolder(SimpleRecyclerViewHolder holder, int position, TextValue textValue) {
        ColorViewHolder viewHolder = (ColorViewHolder) holder;
        if (textValue == null) {
            return;
        }
        // Empty text marks the "none" entry: it gets a fixed grey swatch and the none icon. Every
        // other entry hides the icon with INVISIBLE, which keeps its layout space.
        if (TextUtils.isEmpty(textValue.text)) {
            viewHolder.noneView.setVisibility(View.VISIBLE);
            viewHolder.colorView.setBackgroundColor(Color.parseColor("#ff666666"));
        } else {
            viewHolder.noneView.setVisibility(View.INVISIBLE);
            // The item's text is passed straight to Color.parseColor, so it must be a color string
            // that parser accepts.
            viewHolder.colorView.setBackgroundColor(Color.parseColor(textValue.text));
        }
        if (position == selectedIndex) {
            viewHolder.selectView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.selectView.setVisibility(View.GONE);
        }
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // A full refresh is used so that both the previously marked row and the new one are
        // rebound.
        notifyDataSetChanged();
    }

    private static class ColorViewHolder extends SimpleRecyclerViewHolder {
        public View colorView;
        public View selectView;
        private ImageView noneView;

        public ColorViewHolder(View itemView) {
            super(itemView);
            colorView = findView(R.id.item_color);
            selectView = findView(R.id.item_color_select);
            noneView = (ImageView) findView(R.id.item_color_none);
        }
    }
}
