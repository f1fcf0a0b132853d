/*
 * Shows a list of selectable text rows in a RecyclerView, one TextView per TextStreamSelectData
 * entry. replaceItems swaps the whole backing list and redraws every row. onBindViewHolder fills
 * each row's text and background and attaches a click handler that passes the row's position, view
 * and data to the registered OnItemClickListener. Each holder saves the layout's own background
 * once, when it is created, so that rows without a background of their own can fall back to it.
 */
package com.dallevex.nimogameassist.adapter.text;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.bean.textstream.TextStreamSelectData;

import java.util.ArrayList;
import java.util.List;

public class TextStreamSelectAdapter extends RecyclerView.Adapter<TextStreamSelectAdapter.TextStreamSelectViewHolder> {

    /**
     * Optional; while it is null, taps on rows are ignored.
     */
    private OnItemClickListener listener;
    /**
     * Owned by the adapter: replaceItems copies elements into it, so it never holds on to the
     * caller's list.
     */
    private List<TextStreamSelectData> items = new ArrayList<>();

    /**
     * The listener is replaced on every bind, so a recycled view reports the row it currently
     * shows. The item is looked up again at click time, from whatever list the adapter holds then.
     */
    private void bindItemClick(final TextStreamSelectViewHolder holder, final int position) {
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position, holder.textView, items.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(TextStreamSelectViewHolder holder, int position) {
        TextStreamSelectData textStreamSelectData = items.get(position);

        // Empty text clears the view and a null background restores the layout's own background,
        // so a reused view keeps nothing of the last row bound to it.
        if (!TextUtils.isEmpty(textStreamSelectData.getText())) {
            holder.textView.setText(items.get(position).getText());
        } else {
            holder.textView.setText("");
        }
        if (textStreamSelectData.getBg() != null) {
            holder.textView.setBackground(textStreamSelectData.getBg());
        } else {
            holder.textView.setBackground(holder.defaultBg);
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("huehn TextStreamSelectAdapter position : ");
        stringBuilder.append(position);
        // Binding attaches a fresh listener, which overwrites the one left by the previous row on
        // this reused view.
        bindItemClick(holder, position);
    }

    @Override
    public TextStreamSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_select, parent, false);

        return new TextStreamSelectViewHolder(v);
    }

    /**
     * Copies the given elements, so later edits to the caller's list are not shown until the next
     * call. A null argument fails in addAll after the old rows have already been cleared.
     */
    public void replaceItems(List<TextStreamSelectData> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    class TextStreamSelectViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;
        private Drawable defaultBg;


        public TextStreamSelectViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_text);
            // Read right after inflation, before any row sets a background; onBindViewHolder
            // restores it for items whose getBg() is null.
            defaultBg = textView.getBackground();
        }

    }

    /**
     * Receives the tapped row's position, its TextView and its data item.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView, TextStreamSelectData textStreamSelectData);
    }
}
