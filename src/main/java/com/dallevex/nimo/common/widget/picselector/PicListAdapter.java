/*
 * RecyclerView adapter for picking pictures: each cell shows a thumbnail and a badge with the
 * picture's 1-based order among the selections. A tap on the badge checks size limits, toggles the
 * selection up to maxCount and reports through OnItemClickListener; a tap on the thumbnail only
 * reports. A picture also counts as selected when its Uri string is a key of the caller's
 * cacheUriMap or its name is a key of cacheNameMap, and setCacheMap seeds both. removeItem updates
 * selectedList and both maps together, so badge numbers stay consistent after a deselection.
 */
package com.dallevex.nimo.common.widget.picselector;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dallevex.nimo.commons.views.base.AbsViewHolder;
import com.dallevex.nimo.component.buss_views.R;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PicListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private final List<PictureBean> picList = new ArrayList<>();
    private final Context mContext;
    /**
     * Upper bound on selectedList size, also read by setCacheMap; the value 9 also decides which
     * full-list toast appears.
     */
    private int maxCount = 9;
    /**
     * When true, pixel dimensions over the bound reject a tap; the byte-size limit applies either
     * way.
     */
    private boolean sizeLimit = false;
    private OnItemClickListener listener;
    /**
     * Square pixel size passed to Glide's override for every thumbnail.
     */
    private int picThumbnailSize;
    /**
     * When false, isSameImg returns false, so only selectedList membership marks a picture.
     */
    private boolean canSelectSameImg = true;

    /**
     * Held by reference once setCacheMap runs, so removeItem deletes keys from the caller's own
     * map.
     */
    private Map<String, PictureBean> cacheUriMap = new HashMap<>();
    /**
     * Maps a picture name to its index in the list last passed to setCacheMap, shifted down as
     * earlier named entries are removed.
     */
    private final Map<String, Integer> cacheNameMap = new HashMap<>();

    private final List<PictureBean> selectedList = new ArrayList<>();

    public PicListAdapter(Context context, List<PictureBean> picList) {
        this.mContext = context;
        if(picList != null) {
            this.picList.addAll(picList);
        }
    }

    @Override
    public int getItemCount() {
        return picList != null ? picList.size() : 0;
    }

    /**
     * Returns the position in selectedList by equals; failing that, the name-map index; -1 when
     * neither matches. E.g. a picture missing from selectedList but mapped to 2 by name gets badge
     * 3.
     */
    public int getSelectedIndex(PictureBean pic) {
        int index = selectedList.indexOf(pic);
        String name;
        Integer indexObject;

        if (index == -1) {
            if(cacheNameMap != null && pic.name != null){
                name = pic.name;
                indexObject = cacheNameMap.get(name);
                if(indexObject != null){
                    index = indexObject;
                }
            }
        }
        return index;
    }

    public List<PictureBean> getSelectedList() {
        return selectedList;
    }

    public boolean isHasSelected(PictureBean pic) {
        if (selectedList != null) {
            return isSameImg(pic) || selectedList.contains(pic);
        }
        return false;
    }

    /**
     * Checks the Uri string key first, then the name key; it returns false when duplicate matching
     * is off or the Uri is null.
     */
    public boolean isSameImg(PictureBean pictureBean) {
        if (canSelectSameImg
                && pictureBean.picUri != null
                && cacheUriMap != null) {

            boolean isSameImg = cacheUriMap.containsKey(pictureBean.picUri.toString());
            if (!isSameImg && cacheNameMap != null && pictureBean.name != null) {
                isSameImg = cacheNameMap.containsKey(pictureBean.name);
            }

            return isSameImg;
        }

        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        PicItemHolder picItemHolder = (PicItemHolder) holder;
        final PictureBean pic = picList.get(position);
        if (pic != null) {
            // The badge shows getSelectedIndex plus one; unselected cells get an empty badge.
            if (isHasSelected(pic)) {
                picItemHolder.txt_selector.setBackgroundResource(R.drawable.bg_item_selectored);
                int newNum = getSelectedIndex(pic);
                picItemHolder.txt_selector.setText(String.valueOf(newNum + 1));
            } else {
                picItemHolder.txt_selector.setBackgroundResource(R.drawable.bg_item_unselector);
                picItemHolder.txt_selector.setText("");
            }

            Glide.with(mContext)
                    .asBitmap()
                    .load(pic.picUri)
                    .placeholder(R.drawable.icon_place_holder)
                    .centerCrop()
                    .override(picThumbnailSize, picThumbnailSize)
                    .into(picItemHolder.imv_pic);

            picItemHolder.txt_selector.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Point boundPoint = SelectorTools.getBitmapBound(mContext.getContentResolver(), pic.picUri);
                    boolean overMaxBound = boundPoint.x > 3024 || boundPoint.y > 5209;
                    boolean overMaxSize = pic.size > 6291456;

                    // Since && binds tighter than ||, dimensions over 3024 by 5209 reject only
                    // when sizeLimit is on, while pic.size over 6291456 always rejects; e.g. a
                    // 4000 by 3000 picture of 2,000,000 bytes passes with sizeLimit off. A
                    // rejected tap returns before the listener hears of it.
                    if (overMaxBound && sizeLimit || overMaxSize) {
                        ToastUtil.showShort(String.format(mContext.getResources().getString(R.string.common_chat_upload_photo_sizelimitaiton),
                                3024, 5209, SelectorTools.getSizeInMB(6291456)));
                        return;
                    }
                    // Deselecting shifts the numbers of later selections, so every cell is
                    // rebound, not just this one.
                    if (isHasSelected(pic)) {
                        removeItem(pic);
                        notifyDataSetChanged();
                    } else {
                        // A new selection is appended last, so only this cell's badge changes.
                        if (selectedList.size() < maxCount) {
                            selectedList.add(pic);
                            notifyItemChanged(position);
                        } else {
                            // At the cap, 9 uses a fixed message; any other cap is formatted into
                            // a string, and a format failure is only logged.
                            if (maxCount == 9) {
                                ToastUtil.showShort(mContext.getResources().getString(R.string.common_chat_upload_photo_maximum));
                            } else {
                                String tips = ResourceUtils.getString(R.string.user_profile_newpost_tips3);
                                try {
                                    ToastUtil.showShort(String.format(tips, maxCount));
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    // Reached after every tap that passes the size checks, including one refused
                    // because the list was full.
                    if (listener != null) {
                        listener.onCheckedClick(position, pic);
                    }
                }
            });

            picItemHolder.imv_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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
        PicItemHolder holder = new PicItemHolder(view);
        return holder;
    }

    /**
     * Does nothing unless the bean, its Uri and its name are all non-null. It removes the equal
     * entry from selectedList, or else the first entry with the same name, then drops the Uri key
     * and the name key.
     */
    public void removeItem(PictureBean bean){
        if(bean != null && bean.picUri != null && bean.name != null && selectedList != null){
            if(selectedList.contains(bean)){
                selectedList.remove(bean);
            }else{
                String name = bean.name;
                boolean flag = false;
                for (Iterator<PictureBean> iterator = selectedList.iterator(); iterator.hasNext() && !flag;) {
                    PictureBean temp = iterator.next();
                    if (temp != null && name.equals(temp.name)) {
                        flag = true;
                        iterator.remove();
                    }
                }
            }

            if(cacheUriMap != null){
                cacheUriMap.remove(bean.picUri.toString());
            }

            if(cacheNameMap != null){
                Integer removedIndex = cacheNameMap.remove(bean.name);
                // Later name indexes move down by one to close the gap; e.g. with a at 0, b at 1
                // and c at 2, removing b leaves c at 1.
                if(removedIndex != null){
                    for(Map.Entry<String, Integer> entry : cacheNameMap.entrySet()){
                        if(entry.getValue() > removedIndex){
                            entry.setValue(entry.getValue() - 1);
                        }
                    }
                }
            }

        }
    }

    /**
     * Stores the caller's Uri map and the duplicate flag. Only when both arguments are non-null,
     * it appends non-null pictures until selectedList reaches maxCount and records each name
     * against its index. Earlier selections are kept, and the cap is read during the loop, so a
     * later setMaxCount does not change what was already added.
     */
    public void setCacheMap(List<PictureBean> selectedList, Map<String, PictureBean> cacheFileMap, boolean canSameImgSelect) {
        this.cacheUriMap = cacheFileMap;
        this.canSelectSameImg = canSameImgSelect;

        if(selectedList != null && cacheFileMap != null){
            for(int i=0; i<selectedList.size(); i++){
                if(this.selectedList != null && this.selectedList.size() < maxCount){
                    if(selectedList.get(i) != null){
                        this.selectedList.add(selectedList.get(i));
                        if(selectedList.get(i).name != null){
                            // The index i also counts skipped null entries, so it is the position
                            // in the given list, not in selectedList.
                            cacheNameMap.put(selectedList.get(i).name, i);
                        }
                    }
                }else{
                    break;
                }
            }
            notifyDataSetChanged();
        }
    }

    public void setList(List<PictureBean> picList) {
        this.picList.clear();
        this.picList.addAll(picList);
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setMaxCount(int maxCount) {
        // Zero or negative values are ignored, keeping the previous cap.
        if (maxCount > 0) {
            this.maxCount = maxCount;
        }
    }

    public void setPicThumbnailSize(int picThumbnailSize) {
        this.picThumbnailSize = picThumbnailSize;
    }

    public void setSizeLimit(boolean sizeLimit) {
        this.sizeLimit = sizeLimit;
    }

    public interface OnItemClickListener {
        void onCheckedClick(int position, PictureBean pic);
        void onItemClick(int position, PictureBean pic);
    }

    public static class PicItemHolder extends AbsViewHolder {

        TextView txt_selector;
        ImageView imv_pic;

        public PicItemHolder(View view) {
            super(view);
            txt_selector = view.findViewById(R.id.txt_selector);
            imv_pic = view.findViewById(R.id.imv_pic);
        }

    }
}
