/*
 * Shows video transitions in a RecyclerView, each with a thumbnail loaded from the app assets, and
 * marks the row at selectedIndex with a different container background and white text. Selection
 * is by position and starts at index 0. setSelectedIndex redraws every row, so the old highlight
 * is cleared along with drawing the new one.
 */
package com.duowan.live.anchor.uploadvideo.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.duowan.auk.ArkValue;
import com.duowan.live.anchor.uploadvideo.base.SimpleRecyclerAdapter;
import com.duowan.live.anchor.uploadvideo.sdk.data.TransitionInfo;
import com.duowan.live.anchor.videoedit.impl.R;

import app.util.AssetBitmapLoader;

public class TransitionAdapter extends SimpleRecyclerAdapter<SimpleRecyclerAdapter.SimpleRecyclerViewHolder, TransitionInfo> {

    private int selectedIndex = 0;

    @Override
    public SimpleRecyclerViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new TransitionHolder(inflater.inflate(R.layout.item_video_transition, parent, false));
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    private static class TransitionHolder extends SimpleRecyclerViewHolder {

        public FrameLayout container;
        public ImageView image;
        public TextView text;

        public TransitionHolder(View itemView) {
            super(itemView);
            container = findView(R.id.ve_item_fl);
            image = findView(R.id.ve_item_img);
            text = findView(R.id.ve_item_tv);
        }

    }

    @Override
    public void bindViewHolder(SimpleRecyclerViewHolder holder, int position, TransitionInfo data) {
        // The cast holds because createViewHolder always returns a TransitionHolder.
        TransitionHolder transitionHolder = (TransitionHolder) holder;

        // Null data returns early and leaves the recycled row unchanged.
        if (data == null) {
            return;
        }

        //更新文字
        transitionHolder.text.setText(data.getName());

        //获取缩略图
        StringBuilder sb = new StringBuilder("video_edit_sdk/res/");
        // Builds video_edit_sdk/res/<imageName>.png, so an image name of "x" loads
        // video_edit_sdk/res/x.png; the bitmap is loaded again on every bind.
        sb.append(data.getImageName())
                .append(".png");
        Bitmap bitmap = AssetBitmapLoader.loadBitmapFromAsset(ArkValue.gContext, sb.toString());
        transitionHolder.image.setImageBitmap(bitmap);

        //刷新下状态
        if (position == selectedIndex) {
            // Background and text color are set in both branches because recycled rows may still
            // carry the selected look.
            transitionHolder.container.setBackground(ContextCompat.getDrawable(ArkValue.gContext, R.drawable.ve_bg_color_select));
            transitionHolder.text.setTextColor(ContextCompat.getColor(ArkValue.gContext, R.color.ve_white));
        } else {
            transitionHolder.container.setBackground(ContextCompat.getDrawable(ArkValue.gContext, R.drawable.ve_bg_color));
            transitionHolder.text.setTextColor(ContextCompat.getColor(ArkValue.gContext, R.color.hyzs_white_transparency_50_percent));
        }

    }

    public void setSelectedIndex(int selectedIndex) {
        // The index is not checked against the item count; a value no row has leaves every row
        // unhighlighted.
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }
}
