/*
 * Shows a list of text entries in a RecyclerView below a fixed first row, with a delete icon on
 * each entry that reports to a single registered listener. Callers fill it with setItems, which
 * puts a header row (type 0) first and then one text row (type 1) per string, or with
 * showEmptyPlaceholder, which shows the header row plus a placeholder row (type 2).
 * onCreateViewHolder picks a layout from the type stored in each ForbiddenItem, and
 * onBindViewHolder fills only text rows. Both filling methods replace the whole list and redraw
 * every row.
 */
package com.dallevex.nimogameassist.adapter.forbidden;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.CommonUtil2;

import java.util.ArrayList;
import java.util.List;

public class ForbiddenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * After either filling method, index 0 holds the header row, so each text row sits one
     * position past the index of its input string.
     */
    private List<ForbiddenItem> items = new ArrayList<>();
    private IOnDeleteClickListener deleteListener;
    private Context context;

    public ForbiddenAdapter(Context context) {
        this.context = context;
    }

    /**
     * The listener reports the position captured at bind time, and the bounds check drops a click
     * whose position no longer fits the list. Example: after setItems(["a","b"]) the list is
     * header, "a", "b", so deleting "b" reports index 2 with text "b".
     */
    private void bindClickListener(int position, ItemViewHolder2 itemViewHolder) {
        itemViewHolder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null && position >= 0 && position < items.size()) {
                    String text = items.get(position).text;
                    // A null text reaches the listener as an empty string.
                    if (text == null) {
                        text = "";
                    }
                    deleteListener.onDeleteClick(position, text);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    /**
     * Each string becomes a type 1 row after a fresh header row, and a null string is kept and
     * shown as empty text.
     */
    public void setItems(List<String> items) {
        this.items.clear();
        this.items.add(new ForbiddenItem(0, null));
        for (String text : items) {
            this.items.add(new ForbiddenItem(1, text));
        }
        notifyDataSetChanged();
    }

    public void setOnDeleteClickListener(IOnDeleteClickListener listener) {
        deleteListener = listener;
    }

    public void showEmptyPlaceholder() {
        this.items.clear();
        this.items.add(new ForbiddenItem(0, null));
        this.items.add(new ForbiddenItem(2, null));
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder2) {
            String text = items.get(position).text;
            // RTL direction is applied only when the app config is right-to-left and the platform
            // is API 17 or newer, where setTextDirection exists.
            if (CommonUtil2.isRtlConfig(App.get()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                ((ItemViewHolder2) holder).title.setTextDirection(View.TEXT_DIRECTION_RTL);
            }
            ((ItemViewHolder2) holder).title.setText(text == null ? "" : text);
            // Rebinding replaces the click listener, so it carries the row's current position.
            bindClickListener(position, (ItemViewHolder2) holder);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 0 and 2 use button layouts with no bound data, and any other type, including 1,
        // gets the text row with its title and delete icon.
        switch (viewType) {
            case 0:
                return new ButtonViewHolder(LayoutInflater.from(context).inflate(R.layout.xkit_layout_item_forbidden_add_1, parent, false));
            case 2:
                return new ButtonViewHolder(LayoutInflater.from(context).inflate(R.layout.xkit_layout_item_forbidden_add, parent, false));
            default:
                return new ItemViewHolder2(LayoutInflater.from(context).inflate(R.layout.xkit_layout_item_forbidden, parent, false));
        }
    }

    public interface IOnDeleteClickListener {
        public void onDeleteClick(int index, String text);
    }

    /**
     * The type selects the layout in onCreateViewHolder, and the text is read only for type 1
     * rows.
     */
    public class ForbiddenItem {
        public String text;
        public int type;

        public ForbiddenItem(int type, String text) {
            this.text = text;
            this.type = type;
        }
    }

    class ItemViewHolder2 extends RecyclerView.ViewHolder {
        TextView title;
        ImageView icon;

        public ItemViewHolder2(View view) {
            super(view);
            title = view.findViewById(R.id.tv_xkit_item_title);
            icon = view.findViewById(R.id.iv_xkit_item_delete);
        }
    }

    class ButtonViewHolder extends RecyclerView.ViewHolder {
        public ButtonViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
