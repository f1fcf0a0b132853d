/*
 * Shows a list of Virtual3DPKGameModel entries as rows with each entry's icon and name, and passes
 * row clicks to an optional Listener. The base adapter inflates list_item_virtual_game_land for
 * every view type and builds a Holder for each row. The Holder finds its views once in its
 * constructor and fills them in setData. onBindViewHolder then attaches a click handler that
 * reports the bound position and the entry at that index.
 */
package com.duowan.live.virtual.fragment.land;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.duowan.live.common.adapter.BaseRecyclerAdapter;
import com.duowan.live.common.adapter.ItemViewHolder;
import com.duowan.live.virtuallivebus.impl.R;

public class VirtualGameLandAdapter extends BaseRecyclerAdapter<Virtual3DPKGameModel> {
    /**
     * Set through setListener; while it is null, row clicks are ignored.
     */
    Listener mListener;

    @Override
    protected int getLayoutResource(int viewType) {
        return R.layout.list_item_virtual_game_land;
    }

    @Override
    protected ItemViewHolder getViewHolder(View convertView, int viewType) {
        return new Holder(convertView, viewType);
    }

    /**
     * Returns this adapter so the call can be chained right after construction.
     */
    public VirtualGameLandAdapter setListener(Listener listener) {
        mListener = listener;
        return this;
    }

    public static class Holder extends ItemViewHolder<Virtual3DPKGameModel, VirtualGameLandAdapter> {

        private TextView mName;
        private ImageView mIcon;
        private ImageView mDeleteImage;

        public Holder(@NonNull View convertView, int viewType) {
            super(convertView, viewType);
            mName = findItemView(convertView, R.id.tv_name);
            mIcon = findItemView(convertView, R.id.iv_icon);
            mDeleteImage = findItemView(convertView, R.id.iv_delete);
        }

        @Override
        protected void initView(View convertView) {

        }

        @Override
        protected void setData(Virtual3DPKGameModel data, int position) {
            mIcon.setImageResource(data.getIconResId());
            mName.setText(data.getName());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        final int positionFinal = position;
        // Every bind sets a new click listener that replaces the row's previous one, so a recycled
        // row reports the position it was last bound to.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    // The entry is read from the adapter's data list at click time, using the
                    // index captured when the row was bound.
                    mListener.onClickEmotion(positionFinal, VirtualGameLandAdapter.this.getDataList().get(positionFinal));
                }
            }
        });
    }

    public interface Listener {
        void onClickEmotion(int position, Virtual3DPKGameModel virtual3DPKGameModel);
    }
}
