/*
 * Lists beauty filter items, each with a circular thumbnail, a title and a check mark, and tracks
 * one selected item. Binding styles a row as selected when its key equals the selected item's key.
 * A tap restyles the previous selection as unselected, selects the tapped row and reports
 * position, item and the adapter's type to the listener. The selected row's views are cached so
 * the next tap can clear them without rebinding.
 */
package com.dallevex.nimogameassist.openlive.beauty;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.beauty.BaseBeautySettingConfig;
import com.dallevex.nimogameassist.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.OpenLiveModeViewHolder> {
    private List<BaseBeautySettingConfig.BeautyEffectItem> items = new ArrayList<>();

    private Context context;
    private BaseBeautySettingConfig.BeautyEffectItem selectedItem = null;
    private IOnItemClickListener itemClickListener;
    /**
     * Taken from the constructor's vertical argument; true inflates the fullscreen item layout.
     */
    private boolean landscape;
    /**
     * Title and check-mark views of the row last styled as selected; null until a row binds or is
     * tapped as selected.
     */
    private TextView selectedView = null;
    private ImageView selectedIcon = null;
    private boolean initialState = true;
    /**
     * Passed through unchanged to the click listener; 1 until setType is called.
     */
    private int type = 1;

    public FilterAdapter(Context context, boolean vertical) {
        this.context = context;
        this.landscape = vertical;
    }

    private void setSelectedStyle(TextView textView, ImageView circleImageView) {
        textView.setTextColor(context.getResources().getColor(R.color.br_622DF7));
        circleImageView.setVisibility(View.VISIBLE);
    }

    private void setUnselectedStyle(TextView textView, ImageView circleImageView) {
        textView.setTextColor(context.getResources().getColor(com.dallevex.nimo.im.R.color.white));
        circleImageView.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return null != items ? items.size() : 0;
    }

    private void bindSelection(OpenLiveModeViewHolder holder, int position) {
        // Matching is by key with equals, so a selected item from another list still highlights
        // the row with the same key; item keys must not be null.
        if (selectedItem != null && items.get(position).key.equals(selectedItem.key)) {
            initialState = false;
            setSelectedStyle(holder.titleView, holder.checkMark);
            selectedView = holder.titleView;
            selectedIcon = holder.checkMark;
        } else {
            setUnselectedStyle(holder.titleView, holder.checkMark);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull OpenLiveModeViewHolder holder, int position) {
        bindSelection(holder, position);
        // The key doubles as the displayed title.
        holder.titleView.setText(items.get(position).key);

        if (!TextUtils.isEmpty(items.get(position).iconPath)) {
            ImageLoader.loadSimple(items.get(position).iconPath, holder.thumbnail);
        } else {
            // Without an icon path the item's type field is used as a drawable resource id.
            holder.thumbnail.setImageResource(items.get(position).type);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The previous selection is restyled through its cached views rather than by
                // rebinding its row.
                if (null != selectedView) {
                    //设置旧的选项不被选中状态
                    setUnselectedStyle(selectedView, selectedIcon);
                }

                selectedView = holder.titleView;
                selectedIcon = holder.checkMark;
                setSelectedStyle(holder.titleView, holder.checkMark);
                // Stored so later binds, for example after scrolling, style this item's row as
                // selected.
                selectedItem = items.get(position);
                if (null != itemClickListener) {
                    itemClickListener.onItemClick(v, position, items.get(position), type);
                }
            }
        });

    }

    @NonNull
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public OpenLiveModeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int resId = !landscape ? R.layout.fu_item_filter : R.layout.fu_item_filter_fullscreen;
        View view = LayoutInflater.from(context).inflate(resId, parent, false);
        return new OpenLiveModeViewHolder(view);
    }

    /**
     * Only stores the item; rows take the new style when next bound, such as after setItems.
     */
    public void setSelectedFilter(BaseBeautySettingConfig.BeautyEffectItem seletedFilter) {
        this.selectedItem = seletedFilter;
    }

    public void setItems(List<BaseBeautySettingConfig.BeautyEffectItem> items) {
        this.items.clear();
        // Copies into the adapter's own list, so later changes to the caller's list do not show; a
        // null list throws here.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(IOnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setType(int type) {
        this.type = type;
    }

    public class OpenLiveModeViewHolder extends RecyclerView.ViewHolder {
        private ImageView thumbnail;
        private TextView titleView;
        private ImageView checkMark;

        public OpenLiveModeViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_item);
            thumbnail = (ImageView) itemView.findViewById(R.id.iv_filter_item);
            checkMark = (ImageView) itemView.findViewById(R.id.iv_checked);
            // Clipping to the oval outline below makes each thumbnail show as a circle.
            thumbnail.setClipToOutline(true);
            thumbnail.setOutlineProvider(new CircleOutlineProvider());
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public class CircleOutlineProvider extends ViewOutlineProvider {

        @Override
        public void getOutline(View view, Outline outline) {
            // The oval spans the view's full bounds, so a 48 by 48 thumbnail becomes a circle and
            // a non-square one an ellipse.
            outline.setOval(new Rect(0, 0, view.getWidth(), view.getHeight()));
        }
    }


    public interface IOnItemClickListener {
        void onItemClick(View view, int position, BaseBeautySettingConfig.BeautyEffectItem item, int type);
    }
}
