/*
 * Shows the thumbnails of a clip list for cover editing in a RecyclerView. Each row has an image
 * and a second icon whose picture depends on selectedIndex. Tapping that icon on a row other than
 * the selected one reports the row's position through ThumbListener. The adapter does not move the
 * selection itself; the owner moves it with setSelectedIndex, which rebinds every row.
 */
package com.duowan.live.anchor.uploadvideo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.duowan.live.anchor.uploadvideo.base.SimpleRecyclerAdapter;
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipInfo;
import com.duowan.live.anchor.videoedit.impl.R;
import com.dallevex.live.utils.image.ImageBind;

/**
 * @Description: 视频封面的Adapter
 */
public class VideoThumbAdapter extends SimpleRecyclerAdapter<SimpleRecyclerAdapter.SimpleRecyclerViewHolder, ClipInfo> {
    /**
     * Starts at row 0, which is also the row whose icon is hidden.
     */
    private int selectedIndex = 0;
    private ThumbListener thumbListener;

    public VideoThumbAdapter() {
    }

    @NonNull
    @Override
    public SimpleRecyclerViewHolder createViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent, int viewType) {
        return new ThumbViewHolder(layoutInflater.inflate(R.layout.item_video_thumb, parent, false));
    }

    @Override
    public void bindViewHolder(@NonNull SimpleRecyclerViewHolder holder, int position, ClipInfo data) {
        ThumbViewHolder viewHolder = (ThumbViewHolder) holder;
        if (data == null) {
            return;
        }
        ImageBind.displayImage(viewHolder.thumbImage, data.getFilePath(), R.drawable.ve_no_cover);
        // The first row's icon is GONE, so that row offers nothing to tap; every later row shows
        // it.
        if (position == 0) {
            viewHolder.addImage.setVisibility(View.GONE);
        } else {
            viewHolder.addImage.setVisibility(View.VISIBLE);
        }
        // The icon picture is chosen for every row, the hidden first row included, and marks which
        // row is selected.
        if (selectedIndex == position) {
            viewHolder.addImage.setImageResource(R.drawable.ve_icon_connect_select);
        } else {
            viewHolder.addImage.setImageResource(R.drawable.ve_icon_connect);
        }

        // A new listener is set on each bind and captures that bind's position. Taps on the row
        // that is already selected are ignored, and so are all taps while no ThumbListener is set.
        viewHolder.addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedIndex != position) {
                    if (thumbListener != null) {
                        thumbListener.onThumbSelected(position);
                    }
                }
            }
        });
    }

    private static class ThumbViewHolder extends SimpleRecyclerViewHolder {
        public ImageView addImage;
        public ImageView thumbImage;

        public ThumbViewHolder(@NonNull View itemView) {
            super(itemView);
            addImage = (ImageView) findView(R.id.item_add_img);
            thumbImage = (ImageView) findView(R.id.item_img);
        }
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // Rebinds all rows so both the old and the new selected icon are redrawn.
        notifyDataSetChanged();
    }

    public void setThumbListener(ThumbListener listener) {
        this.thumbListener = listener;
    }

    public interface ThumbListener {
        void onThumbSelected(int index);
    }
}
