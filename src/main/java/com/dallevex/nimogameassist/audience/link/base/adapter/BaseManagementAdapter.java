/*
 * Base RecyclerView adapter for link management lists. It owns the item list, inflates one shared
 * row layout, and hands each item with its holder to the subclass's bindItem. The audience link
 * model is fetched once from LiveRoomModelMgr, for subclasses to query link state. Listener is the
 * accept/reject pair that subclasses fire from row clicks.
 */
package com.dallevex.nimogameassist.audience.link.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.commons.views.widget.NiMoUserLevelView;
import com.dallevex.nimogameassist.audience.link.base.model.inter.IAudienceLinkModel;
import com.dallevex.nimogameassist.openlive.base.LiveRoomModelMgr;

import java.util.ArrayList;
import java.util.List;

import huya.com.network.R;

public abstract class BaseManagementAdapter<T> extends RecyclerView.Adapter<BaseManagementAdapter.ViewHolder> {
    /**
     * Resolved once when the adapter is constructed and never refreshed afterwards.
     */
    protected final IAudienceLinkModel linkModel = LiveRoomModelMgr.getInstance().getModel(IAudienceLinkModel.class);
    private final List<T> items = new ArrayList<>();

    public interface Listener<T> {
        void onReject(T item);

        void onAccept(T item);
    }

    /**
     * Replace mode clears, refills and redraws every row. Append mode notifies only the new range:
     * for example, 5 items plus 3 appended notifies 3 items from position 5. Elements are copied
     * into the adapter's own list, and a null list throws.
     */
    public void addItems(final List<T> list, boolean append) {
        int oldSize = 0;
        if (!append) {
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        } else {
            oldSize = items.size();
            items.addAll(list);
            notifyItemRangeInserted(oldSize, list.size());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindItem(position, items.get(position), holder);
    }

    protected abstract void bindItem(int position, T entity, ViewHolder holder);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type uses the same layout. attachToRoot is false because RecyclerView
        // attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131493311, parent, false));
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    /**
     * Finds each child view once per holder, so rebinding a recycled row skips the lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public NiMoUserLevelView levelView;
        public ImageView sexIcon;
        public TextView nameText;
        public TextView tagText;
        public TextView actionButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.avatar = itemView.findViewById(com.dallevex.nimo.base.R.id.iv_avatar);
            this.nameText = itemView.findViewById(R.id.tv_name);
            this.levelView  = itemView.findViewById(2131299075);
            this.sexIcon = itemView.findViewById(com.dallevex.nimo.imnimoimpl.R.id.iv_sex);
            this.tagText = itemView.findViewById(2131300676);
            this.actionButton = itemView.findViewById(2131300762);
        }
    }
}
