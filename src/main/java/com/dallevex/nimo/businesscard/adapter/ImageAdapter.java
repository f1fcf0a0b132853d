/*
 * Feeds a list of image URL strings into a banner carousel. onCreateHolder builds a full-size,
 * centre-cropped ImageView for each page and wraps it in an ImageViewHolder, and onBindView gives
 * that holder the URL at the page position. One URL-replace helper is created with the adapter and
 * shared by every holder it creates.
 */
package com.dallevex.nimo.businesscard.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.dallevex.nimo.businesscard.vh.ImageViewHolder;
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<String, ImageViewHolder> {

    private ImageRequestUrlReplaceImpl imageRequestUrlReplaceImpl;

    public ImageAdapter(List<String> mDatas) {
        super(mDatas);
        this.imageRequestUrlReplaceImpl = new ImageRequestUrlReplaceImpl();

    }

    /**
     * Replaces the list contents in place, then redraws all pages. banners must not be the
     * adapter's own list, because clearing first would empty it, and a null list fails at addAll.
     */
    public void updateData(List<String> banners) {
        //更新数据
        mDatas.clear();
        mDatas.addAll(banners);
        notifyDataSetChanged();
    }

    @Override
    public void onBindView(ImageViewHolder holder, String data, int position, int size) {
        holder.render(mDatas.get(position));
    }

    @Override
    public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // Every holder gets the same URL-replace instance created in the constructor.
        return new ImageViewHolder(parent.getContext(), imageView, imageRequestUrlReplaceImpl);

    }


}
