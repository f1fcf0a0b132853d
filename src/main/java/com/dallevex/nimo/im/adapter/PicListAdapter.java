/*
 * Shows picture thumbnails for picking up to 9 pictures, where each selected picture carries a
 * number equal to its order of selection. The adapter keeps its own copy of the picture list, and
 * selectedList's order drives those numbers. A tap on the selector badge first measures the
 * picture and rejects it if it is too large; otherwise it toggles the selection and then tells the
 * listener. A tap on the thumbnail is only passed on to the listener. setPicThumbnailSize should
 * be called before binding, because the thumbnail size stays 0 until it is set.
 */
package com.dallevex.nimo.im.adapter;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dallevex.nimo.common.widget.picselector.PictureBean;
import com.dallevex.nimo.common.widget.picselector.SelectorTools;
import com.dallevex.nimo.commons.views.base.AbsViewHolder;
import com.dallevex.nimo.im.R;
import com.dallevex.nimo.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PicListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The adapter owns this copy, so later changes to the caller's list have no effect until
     * setList is called.
     */
    private List<PictureBean> picList;
    /**
     * Insertion order equals selection order, and the badge number is the index plus 1; contains
     * and indexOf rely on PictureBean's equals.
     */
    private List<PictureBean> selectedList = new ArrayList<>();
    private int picThumbnailSize;
    private OnItemClickListener listener;

    /**
     * picList must be non-null, because addAll throws on null.
     */
    public PicListAdapter(Context mContext, List<PictureBean> picList ) {
        this.mContext = mContext;
        this.picList = new ArrayList<>();
        this.picList.addAll(picList) ;
    }

    @Override
    public int getItemCount() {
        return picList != null ? picList.size() : 0;
    }

    /**
     * Returns the live list, so callers see later taps and their own changes show up in this
     * adapter.
     */
    public List<PictureBean> getSelectedList(){
        return selectedList;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Safe to cast because onCreateViewHolder only ever creates PicItemHolder.
        PicItemHolder itemViewHolder = (PicItemHolder) holder;
        final PictureBean pic = picList.get(position);
        if (pic != null) {
            if (selectedList.contains(pic)) {
                itemViewHolder.txt_selector.setBackgroundResource(R.drawable.bg_item_selectored);
                // Example: the third picture selected shows "3".
                itemViewHolder.txt_selector.setText(String.valueOf(selectedList.indexOf(pic) + 1));
            } else {
                itemViewHolder.txt_selector.setBackgroundResource(R.drawable.bg_item_unselector);
                itemViewHolder.txt_selector.setText("");
            }

            if (pic.picUri != null) {
                Glide.with(mContext)
                        .asBitmap()
                        .load(pic.picUri)
                        .placeholder(R.drawable.icon_place_holder)
                        .centerCrop()
                        .override(picThumbnailSize, picThumbnailSize)
                        .into(itemViewHolder.imv_pic);
            } else {
                // Clearing cancels any Glide load still pending for a recycled view, so the
                // previous picture cannot appear over the placeholder.
                Glide.with(mContext).clear(itemViewHolder.imv_pic);
                itemViewHolder.imv_pic.setImageResource(R.drawable.icon_place_holder);
            }

            itemViewHolder.txt_selector.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pic.id);
                    // Reads the picture's pixel bounds through its MediaStore content uri, built
                    // from pic.id.
                    Point point = SelectorTools.getBitmapBound(mContext.getContentResolver(), uri);

                    // Rejects pictures wider than 3024, taller than 5209 or larger than 6291456
                    // bytes (6 × 1024 × 1024). The toast fills those limits into the tip's
                    // placeholders, and the listener is not called.
                    if (point.x > 3024 || point.y > 5209 || pic.size > 6291456L) {
                        String tip = mContext.getResources().getString(R.string.common_chat_upload_photo_sizelimitaiton);
                        ToastUtil.showShort(String.format(tip, String.valueOf(3024), String.valueOf(5209), String.valueOf(SelectorTools.getSizeInMB(6291456L))));

                    } else {
                        if (selectedList.contains(pic)) {
                            // 有的话就先删除
                            selectedList.remove(pic);
                            // Removing shifts the numbers of every later selection, so all rows
                            // are refreshed.
                            notifyDataSetChanged();
                        } else {
                            if (selectedList.size() < 9) {
                                selectedList.add(pic);
                                // An added picture takes the last number, so only its own row
                                // needs redrawing.
                                notifyItemChanged(position);
                            } else {
                                // A tenth selection is refused here, but the listener below is
                                // still notified.
                                ToastUtil.showShort(mContext.getResources().getString(R.string.common_chat_upload_photo_maximum));
                            }
                        }

                        // Runs after a selection, a deselection or a refusal at the 9-picture cap,
                        // but not after a size rejection, so listeners should read getSelectedList
                        // rather than assume the tap changed it.
                        if (listener != null) {
                            listener.onCheckedClick(position, pic);
                        }
                    }
                }
            });

            itemViewHolder.imv_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position, pic);
                    }
                }
            });

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pic_selector_item, parent, false);
        return new PicItemHolder(view);
    }

    /**
     * Only the picture list is replaced; selectedList keeps earlier picks, which still count
     * toward the 9-picture cap even if they are no longer listed.
     */
    public void setList(List<PictureBean> picList){
        this.picList.clear();
        this.picList.addAll(picList);
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener){
        this.listener = listener;
    }

    /**
     * Used as both width and height of each Glide thumbnail; it does not trigger a rebind, so set
     * it before the list is shown.
     */
    public void setPicThumbnailSize(int picThumbnailSize) {
        this.picThumbnailSize = picThumbnailSize;
    }

    /**
     * Holds the selector badge and thumbnail views from pic_selector_item.
     */
    public static class PicItemHolder extends AbsViewHolder {
        TextView txt_selector;
        ImageView imv_pic;

        public PicItemHolder(View itemView) {
            super(itemView);
            txt_selector = itemView.findViewById(R.id.txt_selector);
            imv_pic = itemView.findViewById(R.id.imv_pic);
        }
    }

    /**
     * onCheckedClick follows badge taps that passed the size check; onItemClick follows thumbnail
     * taps and never changes the selection.
     */
    public interface OnItemClickListener{
        void onCheckedClick(int position, PictureBean pictureBean);
        void onItemClick(int position, PictureBean pictureBean);
    }
}
