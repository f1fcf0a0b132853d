/*
 * Shows video filters in a RecyclerView, each with a thumbnail loaded from the app assets, and
 * highlights the row at selectedIndex with a mask and white text. Selection is by position: index
 * 0 starts selected, and the row at position 0 is the only one that hides the filter overlay
 * image. setSelectedIndex redraws all rows, so the old highlight is cleared along with drawing the
 * new one.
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
import com.duowan.live.anchor.uploadvideo.sdk.data.FilterConfig;
import com.duowan.live.anchor.videoedit.impl.R;

import app.util.AssetBitmapLoader;

public class FilterAdapter extends SimpleRecyclerAdapter<SimpleRecyclerAdapter.SimpleRecyclerViewHolder, FilterConfig> {

    private int selectedIndex = 0;

    @Override
    public SimpleRecyclerViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new FilterHolder(inflater.inflate(R.layout.item_video_fx, parent, false));
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    private static class FilterHolder extends SimpleRecyclerViewHolder {

        public ImageView image;
        public ImageView filterImage;
        public TextView text;
        public FrameLayout mask;

        public FilterHolder(View itemView) {
            super(itemView);
            mask = findView(R.id.ve_item_mask);
            image = findView(R.id.ve_item_img);
            filterImage = findView(R.id.ve_item_filter_img);
            text = findView(R.id.ve_item_tv);
        }
    }

    @Override
    public void bindViewHolder(SimpleRecyclerViewHolder holder, int position, FilterConfig data) {
        // The cast holds because createViewHolder always returns a FilterHolder.
        FilterHolder fxHolder = (FilterHolder) holder;
        // Null data returns early and leaves the recycled row unchanged.
        if (data == null) {
            return;
        }

        //更新文字
        fxHolder.text.setText(data.getName());

        //获取缩略图
        StringBuilder sb = new StringBuilder("video_edit_sdk/res/");
        // Builds video_edit_sdk/res/<imageName>.png, so an image name of "x" loads
        // video_edit_sdk/res/x.png; the bitmap is loaded again on every bind.
        sb.append(data.getImageName())
                .append(".png");
        Bitmap bitmap = AssetBitmapLoader.loadBitmapFromAsset(ArkValue.gContext, sb.toString());
        fxHolder.image.setImageBitmap(bitmap);

        // 隐藏和显示滤镜合成图
        if (position == 0) {
            // Both branches set visibility so a recycled row does not keep the overlay state of
            // the position it showed before.
            fxHolder.filterImage.setVisibility(View.GONE);
        } else {
            fxHolder.filterImage.setVisibility(View.VISIBLE);
        }

        //刷新下状态
        if (position == selectedIndex) {
            // Mask and text color are reset in each branch, because a recycled row may have been
            // the highlighted one.
            fxHolder.mask.setVisibility(View.VISIBLE);
            fxHolder.text.setTextColor(ContextCompat.getColor(ArkValue.gContext, R.color.ve_white));
        } else {
            fxHolder.mask.setVisibility(View.GONE);
            fxHolder.text.setTextColor(ContextCompat.getColor(ArkValue.gContext, R.color.hyzs_white_transparency_50_percent));
        }
    }

    public void setSelectedIndex(int selectedIndex) {
        // The index is not checked against the item count; a value no row has leaves every row
        // unhighlighted.
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }
}
