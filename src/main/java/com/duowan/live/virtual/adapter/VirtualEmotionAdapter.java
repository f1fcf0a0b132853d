/*
 * Lists VirtualActorEmotion entries, each row showing an emotion icon with its description.
 * Emotions that carry a local drawable (getResId() > 0) are drawn from it directly, with a badge
 * when supportGesture is set. The rest are loaded through VirtualAdapterUtil.loadEmotionIcon. Taps
 * pass the emotion and its position to the optional Listener.
 */
package com.duowan.live.virtual.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.live.common.adapter.BaseRecyclerAdapter;
import com.duowan.live.common.adapter.ItemViewHolder;
import com.duowan.live.virtuallivebus.impl.R;
import com.dallevex.live.virtualbase.bean.VirtualActorEmotion;

public class VirtualEmotionAdapter extends BaseRecyclerAdapter<VirtualActorEmotion> {

    Listener mListener;
    @Override
    protected int getLayoutResource(int viewType) {
        return R.layout.virtual_item_virtual_emotion;
    }

    @Override
    protected ItemViewHolder getViewHolder(View view, int viewType) {
        return new Holder(view, viewType, this);
    }

    public VirtualEmotionAdapter setListener(Listener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int positionFinal) {
        super.onBindViewHolder(holder, positionFinal);

        // Unlike the other adapters, this handler captures the position given at bind time rather
        // than asking the holder at tap time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener == null) {
                    return;
                }
                // Taps are ignored when no listener is set or the list has since shrunk to the
                // captured position or below, which avoids an IndexOutOfBoundsException.
                if (getDataList() == null || getDataList().size() <= positionFinal) {
                    return;
                }
                mListener.onClick(getDataList().get(positionFinal), positionFinal);
            }
        });


    }

    /**
     * Receives the tapped emotion itself along with its position, so callers need not look it up.
     */
    public interface Listener {
        void onClick(VirtualActorEmotion emotion, int position);
    }

    private static class Holder extends ItemViewHolder<VirtualActorEmotion, VirtualEmotionAdapter> {

        private final VirtualEmotionAdapter adapter;
        ImageView iv_icon;
        ImageView ivVirtualBg;
        TextView tv_name;
        ImageView imgVirtualSub;

        public Holder(View itemView, int viewType, VirtualEmotionAdapter adapter) {
            super(itemView, viewType);
            this.adapter = adapter;
        }

        @Override
        protected void initView(View convertView) {
            iv_icon = convertView.findViewById(R.id.iv_icon);
            tv_name = convertView.findViewById(R.id.tv_name);
            imgVirtualSub = convertView.findViewById(R.id.imgVirtualSub);
            ivVirtualBg = itemView.findViewById(R.id.iv_virtual_bg);
        }

        @Override
        protected void setData(VirtualActorEmotion data, int position) {
            ivVirtualBg.setBackgroundResource(R.drawable.virtual_emotion_item_bg);
            // A positive resource id means the icon is a drawable bundled with the app; otherwise
            // the icon is resolved by emotion key and loaded by URL.
            if (data.getResId() > 0) {
                if(data.supportGesture){
                    imgVirtualSub.setVisibility(View.VISIBLE);
                }else {
                    imgVirtualSub.setVisibility(View.INVISIBLE);
                }
                iv_icon.setImageResource(data.getResId());
                tv_name.setText(data.emotionDesc);
                iv_icon.setBackgroundResource(R.drawable.virtual_emotion_item_bg);
            } else {
                // Emotions loaded by URL never show the gesture badge.
                imgVirtualSub.setVisibility(View.INVISIBLE);
                VirtualAdapterUtil.loadEmotionIcon(data, tv_name, iv_icon);
            }
        }
    }


}
