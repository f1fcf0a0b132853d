/*
 * Shows share targets as icon-only rows, where each ShareItem pairs a ShareItemType with an icon
 * resource and a label. The list and the click listener come from the constructor and are used as
 * passed. Each holder remembers its bound item and reports it to the listener when the row is
 * tapped. SpacesItemDecoration adds equal left and right spacing around each item.
 */
package com.dallevex.nimogameassist.adapter.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.base.R;
import com.dallevex.nimogameassist.bean.share.ShareItemType;

import java.util.List;

public class ShareItemAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Held by reference, so changes the caller makes to this list show up in later counts and
     * binds.
     */
    private List<ShareItem> items;
    private ShareItemClickListener clickListener;

    public ShareItemAdapter(Context context, List<ShareItem> items, ShareItemClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ShareItem item = items.get(position);
        // Null items are skipped, leaving whatever icon the recycled view already had.
        if (item != null && holder instanceof ShareItemViewHolder) {
            ShareItemViewHolder viewHolder = (ShareItemViewHolder) holder;
            viewHolder.bind(item);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_share_dialog, null);
        // Every holder gets the listener given at construction.
        return new ShareItemViewHolder(view, clickListener);
    }

    public static class ShareItem {
        ShareItemType type;
        int iconRes;
        String label;

        public ShareItem(ShareItemType type, int iconRes, String label) {
            this.type = type;
            this.iconRes = iconRes;
            this.label = label;
        }

        public ShareItemType getType() {
            return type;
        }
    }

    class ShareItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView iconView;
        private ShareItem item;
        private ShareItemClickListener clickListener;

        public ShareItemViewHolder(View itemView, ShareItemClickListener clickListener) {
            super(itemView);
            itemView.setOnClickListener(this);
            this.clickListener = clickListener;
            this.iconView = itemView.findViewById(R.id.share_item_icon);
        }

        /**
         * An icon id of 0 leaves the image unchanged.
         */
        public void bind(ShareItem item) {
            this.item = item;
            if (item.iconRes != 0) {
                iconView.setImageResource(item.iconRes);
            }
        }

        @Override
        public void onClick(View v) {
            // Reports the item from the last bind; when no listener is set, taps are ignored.
            if (clickListener != null) {
                clickListener.onShareItemClick(item);
            }
        }
    }

    public interface ShareItemClickListener {
        void onShareItemClick(ShareItem item);
    }

    /**
     * Adds a horizontal gap around each item.
     */
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public SpacesItemDecoration(int space) {
            this.spacing = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // For example, a space of 8 puts 8 px on each side, so adjacent items sit 16 px apart.
            // Top and bottom keep the values RecyclerView passed in.
            outRect.left = outRect.right = spacing;
        }
    }

}
