/*
 * Lists launchable apps as name-and-icon rows and narrows them with a text filter. setData copies
 * the given items into both the full list and the displayed list. The Filter builds a new matching
 * list from the full list, and publishResults swaps it in as the displayed list. Binding and
 * clicks read only the displayed list, and a tap reports the item, its position and the source
 * string given at construction to the registered listener.
 */
package com.dallevex.nimogameassist.adapter.live;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.bean.live.LaunchAppDrawableData;

import java.util.ArrayList;
import java.util.List;

public class LaunchAppAdapter extends RecyclerView.Adapter<LaunchAppAdapter.LaunchAppViewHolder> implements Filterable {

    /**
     * Unfiltered items; the filter always starts from a copy of this list, so earlier filtering
     * never narrows later results.
     */
    private List<LaunchAppDrawableData> allData = new ArrayList<>();
    /**
     * Rows actually shown; setData refills it and publishResults replaces it with the filter's new
     * list.
     */
    private List<LaunchAppDrawableData> shownData = new ArrayList<>();
    private ILaunchAppClick clickListener;
    private Context context;
    /**
     * Passed through unchanged to every click callback.
     */
    private String source;

    public LaunchAppAdapter(Context context,String source) {
        this.context = context;
        this.source = source;
    }

    /**
     * The position is captured at bind time; the size check drops a click whose row no longer
     * exists after the displayed list shrank.
     */
    private void bindItemClick(LaunchAppViewHolder viewHolder, int position) {
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    if (position < shownData.size()) {
                        clickListener.onItemClick(shownData.get(position), position, source);
                    }
                }
            }
        });
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                // Copying first means the loop below walks a snapshot rather than the live full
                // list.
                List<LaunchAppDrawableData> all = new ArrayList<>(allData);
                filterResults.values= all;
                // A null or empty query keeps the full copy, so clearing the search brings back
                // every item.
                if (charSequence == null) {
                    return filterResults;
                }
                if (TextUtils.isEmpty(charSequence.toString())) {
                    return filterResults;
                }
                List<LaunchAppDrawableData> values = new ArrayList<>();
                for (LaunchAppDrawableData data : all) {
                    if (data != null && data.getLaunchAppData() != null) {
                        // An item matches only when it has a non-empty package and its name
                        // contains the query exactly as typed, a case-sensitive substring test.
                        // For example, "Ca" matches "Camera" but not "camera".
                        if (!TextUtils.isEmpty(data.getLaunchAppData().getAppPackage())
                                && data.getLaunchAppData().getName().contains(charSequence)) {
                            values.add(data);
                        }
                    }
                }
                filterResults.values = values;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                Object ret = filterResults.values;
                if (ret instanceof List) {
                    try {
                        // The result is a new list built by the filter, so this moves the
                        // adapter onto that list before refreshing.
                        shownData = (List<LaunchAppDrawableData>) ret;
                        notifyDataSetChanged();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        };
    }

    @Override
    public int getItemCount() {
        return shownData != null ? shownData.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull LaunchAppViewHolder launchAppViewHolder, int position) {
        // Null items, or items without app data, are left unbound, so the recycled holder keeps
        // its previous content and click listener.
        if (shownData.get(position) == null) {
            return;
        }
        if (shownData.get(position).getLaunchAppData() == null) {
            return;
        }
        launchAppViewHolder.nameText.setText(shownData.get(position).getLaunchAppData().getName());
        launchAppViewHolder.iconView.setImageDrawable(shownData.get(position).getDrawable());
        bindItemClick(launchAppViewHolder, position);
    }

    @NonNull
    @Override
    public LaunchAppViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(2131493291, viewGroup, false);
        return new LaunchAppViewHolder(itemView);
    }

    public class LaunchAppViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout itemLayout;
        private ImageView iconView;
        private TextView nameText;

        public LaunchAppViewHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.item_layout);
            iconView = view.findViewById(R.id.app_icon);
            nameText = view.findViewById(R.id.app_name);
        }
    }

    /**
     * A null list is ignored. Otherwise both lists are reset to the new items, which drops any
     * active filter until the filter runs again.
     */
    public void setData(List<LaunchAppDrawableData> data) {
        if (data == null) {
            return;
        }
        allData.clear();
        allData.addAll(data);
        shownData.clear();
        shownData.addAll(data);
        notifyDataSetChanged();
    }

    public void setClickListener(ILaunchAppClick listener) {
        clickListener = listener;
    }

    /**
     * Receives the tapped item, its position in the displayed list and the adapter's source
     * string.
     */
    public interface ILaunchAppClick {
        void onItemClick(LaunchAppDrawableData data, int position, String source);
    }
}
