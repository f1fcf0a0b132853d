/*
 * Backs a popup menu of live-room actions, where each item's type picks either a plain
 * icon-and-title row or a luck row that also has a count text. Binding fills the icon, title and
 * red-dot visibility. It also attaches a click listener that passes the item's id and the popup
 * window to the callback. Luck rows with ids 116 or 16, and 117 or 17, keep their count text views
 * in fields, so the adapter holds the most recently bound views for those two entries.
 */
package com.dallevex.nimogameassist.adapter.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.ui.liveroom.statue.LivePlayItemData;
import com.dallevex.nimogameassist.ui.liveroom.statue.LiveRoomPupopView;

import java.util.List;

public class LiveRoomPupopAdapter extends RecyclerView.Adapter<LiveRoomPupopAdapter.BaseViewHolder> {

    /**
     * A null list counts as zero rows.
     */
    private List<LivePlayItemData> items;
    private LiveRoomPupopView.IOnItemClickCallback clickCallback;

    /**
     * Handed to the click callback along with the item id.
     */
    private PopupWindow popupWindow;
    private Context context;

    /**
     * Point at the luck count views last bound for the first and second luck entries; a later bind
     * moves them to whichever holder shows that entry.
     */
    private TextView firstLuckText;
    private TextView secondLuckText;

    /**
     * A holder whose layout lacks the root view gets no click listener. The listener reads items
     * at the captured position only when tapped.
     */
    private void bindItemClick(BaseViewHolder viewHolder, final int position) {
        if (viewHolder.rootLayout == null) {
            return;
        }
        viewHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickCallback != null) {
                    clickCallback.onItemClick(items.get(position).getItemId(), popupWindow);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items != null && position < items.size()) {
            // The item's type is the view type; onCreateViewHolder treats 2 as a luck row and
            // anything else as a plain row.
            return items.get(position).getItemType();
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int position) {
        if (items == null || items.get(position) == null) {
            return;
        }
        LivePlayItemData data = items.get(position);


        if (baseViewHolder instanceof LiveRoomItemViewHolder) {
            ((LiveRoomItemViewHolder)baseViewHolder).iconView.setImageDrawable(data.getDrawable());
            ((LiveRoomItemViewHolder)baseViewHolder).titleText.setText(data.getTitle());
        } else if (baseViewHolder instanceof LiveRoomLuckViewHolder) {
            int id = data.getItemId();
            // Each luck entry accepts two ids, and only these four ids update the stored count
            // views.
            if (id == 116 || id == 16) {
                firstLuckText = ((LiveRoomLuckViewHolder)baseViewHolder).luckCountText;
            } else if (id == 117 || id == 17) {
                secondLuckText = ((LiveRoomLuckViewHolder)baseViewHolder).luckCountText;
            }
            ((LiveRoomLuckViewHolder)baseViewHolder).iconView.setImageDrawable(data.getDrawable());
            ((LiveRoomLuckViewHolder)baseViewHolder).titleText.setText(data.getTitle());
        }

        // Visibility is set both ways so a recycled holder never keeps a dot from another item.
        if (baseViewHolder.redDot != null) {
            if (items.get(position).isShowRed()) {
                baseViewHolder.redDot.setVisibility(View.VISIBLE);
            } else {
                baseViewHolder.redDot.setVisibility(View.GONE);
            }

        }

        bindItemClick(baseViewHolder, position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;
        BaseViewHolder holder;

        if (viewType == 2) {
            view = LayoutInflater.from(context).inflate(2131493334, viewGroup, false);
            holder = new LiveRoomLuckViewHolder(view);
        } else {
            view = LayoutInflater.from(context).inflate(2131493338, viewGroup, false);
            holder = new LiveRoomItemViewHolder(view);
        }
        return holder;
    }

    /**
     * Shared fields that subclasses fill. Either may stay null if the layout lacks that view,
     * which bind checks for redDot and bindItemClick checks for rootLayout.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {

        protected RelativeLayout rootLayout;
        protected ImageView redDot;

        public BaseViewHolder(@NonNull View view) {
            super(view);
        }
    }

    public class LiveRoomItemViewHolder extends BaseViewHolder {

        private TextView titleText;
        private ImageView iconView;

        public LiveRoomItemViewHolder(@NonNull View view) {
            super(view);
            rootLayout = view.findViewById(R.id.item_root);
            titleText = view.findViewById(R.id.title);
            iconView = view.findViewById(R.id.icon_view);
            redDot = view.findViewById(R.id.red_dot);
        }
    }

    public class LiveRoomLuckViewHolder extends BaseViewHolder {

        private TextView titleText;
        private ImageView iconView;
        private TextView luckCountText;

        public LiveRoomLuckViewHolder(@NonNull View view) {
            super(view);
            rootLayout = view.findViewById(R.id.item_root);
            titleText = view.findViewById(R.id.title);
            iconView = view.findViewById(R.id.icon_view);
            luckCountText = view.findViewById(R.id.luck_count);
            redDot = view.findViewById(R.id.red_dot);
        }
    }
}
