/*
 * Lists game names in a RecyclerView and narrows them with a case-insensitive substring filter.
 * allItems holds the full list and filteredItems holds the rows that are shown; setItems fills
 * both. The Filter works on a copy of allItems, and publishResults replaces filteredItems with its
 * result. Row clicks pass the position and the item from filteredItems to the registered
 * IOnClickListener.
 */
package com.dallevex.nimogameassist.adapter.appsetting;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.bean.response.GameListSettingRsp;

import java.util.ArrayList;
import java.util.List;

public class GameSelectPopAdapter extends RecyclerView.Adapter<GameSelectPopAdapter.GameSelectViewHolder> implements Filterable {

    private Context context;

    /**
     * Full list; the filter source.
     */
    private List<GameListSettingRsp.GameList.GameDetailListBean> allItems = new ArrayList<>();
    /**
     * Rows currently shown; getItemCount, binding and clicks all read this list.
     */
    private List<GameListSettingRsp.GameList.GameDetailListBean> filteredItems = new ArrayList<>();

    public GameSelectPopAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public GameSelectViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.game_select_pop_item_layout,viewGroup,false);
        return new GameSelectViewHolder(view);
    }

    /**
     * Only the full list is cleared; the shown rows stay until setItems or a filter pass replaces
     * filteredItems.
     */
    public void clearItems(){
        allItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Both lists get the same items, so a new list shows unfiltered; passing null makes addAll
     * throw.
     */
    public void setItems(List<GameListSettingRsp.GameList.GameDetailListBean> list){
    	allItems.clear();
    	allItems.addAll(list);
        filteredItems.clear();
        filteredItems.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull GameSelectViewHolder viewHolder, int position) {
        try {
            // Skips positions beyond the shown list and null entries rather than binding them.
            if (filteredItems == null || position >= filteredItems.size() || filteredItems.get(position) == null) {
                return;
            }
            viewHolder.nameView.setText(filteredItems.get(position).getName());

            bindClickListener(viewHolder, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The position is captured at bind time and checked against the current size at click time,
     * because a filter pass can shrink the list in between.
     */
    private void bindClickListener(GameSelectViewHolder viewHolder, final int position) {
        viewHolder.itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    if (position < filteredItems.size()) {
                        listener.onItemClick(position, filteredItems.get(position));
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return filteredItems != null ? filteredItems.size() : 0;
    }


    /**
     * listener
     */
    private IOnClickListener listener;

    public void setOnClickListener(IOnClickListener listener) {
        this.listener = listener;
    }

    public interface IOnClickListener {
        void onItemClick(int position, GameListSettingRsp.GameList.GameDetailListBean gameDetailListBean);
        void onCancel();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence s) {
                FilterResults filterResults = new FilterResults();
                // The search runs on a snapshot of allItems, and a null or empty query returns
                // that whole copy.
                List<GameListSettingRsp.GameList.GameDetailListBean> source = new ArrayList<>(allItems);
                filterResults.values = source;

                if(s == null){
                    return filterResults;
                }

                String filterString = s.toString();
                if(TextUtils.isEmpty(filterString)){
                    return filterResults;
                }
                List<GameListSettingRsp.GameList.GameDetailListBean> filterList = new ArrayList<>();
                for(GameListSettingRsp.GameList.GameDetailListBean o : source)
                {
                    // Both sides are lowercased, so the query "LEG" matches "League"; items with
                    // an empty name never match.
                    if(!TextUtils.isEmpty(s) && !TextUtils.isEmpty(o.getName()) && o.getName().toLowerCase().contains(filterString.toLowerCase()))
                    {
                        filterList.add(o);
                    }
                }

                filterResults.values = filterList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence s, FilterResults filterResults) {
                Object results = filterResults.values;
                // Any result that is not a List leaves the shown rows unchanged.
                if(results instanceof List){
                    try {
                        // results is the new list built above, so this makes it the shown list
                        // and refreshes the rows.
                        filteredItems = (List<GameListSettingRsp.GameList.GameDetailListBean>) results;
                        notifyDataSetChanged();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        };
    }

    public class GameSelectViewHolder extends RecyclerView.ViewHolder{
        private TextView nameView;
        private LinearLayout itemContainer;

        public GameSelectViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            itemContainer = itemView.findViewById(R.id.itemContainer);
        }
    }
}
