/*
 * Grid adapter for the landscape emotion items. Each bound row gets a click listener that passes
 * its position and the item at that position to the Listener. The Holder shows a local drawable
 * and name when the item's resId is positive; otherwise it clears the icon and hands loading to
 * VirtualAdapterUtil.
 */
package com.duowan.live.virtual.fragment.land;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.live.common.adapter.BaseRecyclerAdapter;
import com.duowan.live.common.adapter.ItemViewHolder;
import com.duowan.live.virtual.adapter.VirtualAdapterUtil;
import com.duowan.live.virtuallivebus.impl.R;
import com.dallevex.live.virtualbase.bean.VirtualActorEmotion;

public class VirtualEmotionAdapterLand extends BaseRecyclerAdapter<VirtualActorEmotion> {
    /**
     * While this is null, row clicks are ignored.
     */
    Listener mListener;

    @Override
    protected int getLayoutResource(int viewType) {
        return R.layout.list_item_virtual_emotion_land;
    }

    @Override
    protected ItemViewHolder getViewHolder(View view, int viewType) {
        return new Holder(view, viewType);
    }

    /**
     * Returns the adapter so calls can be chained.
     */
    public VirtualEmotionAdapterLand setListener(Listener listener) {
        mListener = listener;
        return this;
    }


    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int positionFinal) {
        super.onBindViewHolder(holder, positionFinal);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickEmotion(positionFinal, getDataList().get(positionFinal));
                }
            }
        });
    }

    public interface Listener {
        public void onClickEmotion(int position, VirtualActorEmotion emotion);
    }

    public static class Holder extends ItemViewHolder<VirtualActorEmotion, VirtualEmotionAdapterLand> {

        private TextView mName;
        private ImageView mDeleteImage;
        private ImageView mIcon;
        ImageView ivVirtualBg;
        ImageView imgVirtualSub;

        /**
         * Three views are looked up through findItemView and two through findViewById; any id
         * missing from the item layout leaves its field null, and setData would then throw.
         */
        public Holder(View itemView, int viewType) {
            super(itemView, viewType);
            mName = findItemView(itemView, R.id.tv_name);
            mIcon = findItemView(itemView, R.id.iv_icon);
            mDeleteImage = findItemView(itemView, R.id.iv_delete);
            imgVirtualSub = itemView.findViewById(R.id.imgVirtualSub);
            ivVirtualBg = itemView.findViewById(R.id.iv_virtual_bg);
        }

        @Override
        protected void initView(View view) {

        }

        @Override
        protected void setData(final VirtualActorEmotion virtualActorEmotion, int position) {
            ivVirtualBg.setBackgroundResource(R.drawable.virtual_emotion_item_bg);
            // A positive resId marks an item with a bundled drawable; zero or negative goes to the
            // loading branch below.
            if (virtualActorEmotion.getResId() > 0) {
                // The sub badge is visible only for items that support gestures; INVISIBLE keeps
                // its space so the rows stay aligned.
                if (virtualActorEmotion.supportGesture) {
                    imgVirtualSub.setVisibility(View.VISIBLE);
                } else {
                    imgVirtualSub.setVisibility(View.INVISIBLE);
                }

                // The background is cleared first so a recycled row does not keep a drawable set
                // for an earlier item.
                mIcon.setBackgroundDrawable(null);
                mIcon.setImageResource(virtualActorEmotion.getResId());
                mName.setText(virtualActorEmotion.emotionDesc);
            } else {
                //表情不提供默认图标
                mIcon.setImageBitmap(null);
                // Loaded items never show the gesture badge, whatever their supportGesture value.
                imgVirtualSub.setVisibility(View.INVISIBLE);
                VirtualAdapterUtil.loadEmotionIcon(virtualActorEmotion, mName, mIcon);
            }

        }

    }
}
