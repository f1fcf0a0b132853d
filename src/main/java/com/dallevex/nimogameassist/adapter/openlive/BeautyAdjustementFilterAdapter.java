/*
 * Binds beauty effect items to rows that each show a name, an icon clipped to a circle and a
 * bottom indicator, and keeps one item visibly selected. The selection lives in selectedConfig and
 * is matched by key on every bind. selectedTextView and selectedImageView remember the highlighted
 * row's views, so a click can clear that row without a rebind. A click moves the highlight, stores
 * the new selection and passes the item and styleFlag to the listener.
 */
package com.dallevex.nimogameassist.adapter.openlive;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.Typeface;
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
import com.dallevex.nimogameassist.beauty.BaseBeautySettingConfig.BeautyEffectItem;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.utils.GlideImageUtils;

import java.util.List;

public class BeautyAdjustementFilterAdapter extends RecyclerView.Adapter<BeautyAdjustementFilterAdapter.OpenLiveModeViewHolder> {

    private List<BeautyEffectItem> configList;
    private IOnItemClickListener itemClickListener;
    private Context context;
    /**
     * Views of the row last highlighted, by a bind or by a click; a click unhighlights them before
     * it highlights its own row.
     */
    private TextView selectedTextView;
    private ImageView selectedImageView;
    private boolean selectionPending;

    /**
     * Item whose key decides which row is highlighted at bind time; a click updates it, so rows
     * scrolled away and rebound later show the right state.
     */
    private BeautyEffectItem selectedConfig;

    /**
     * Passed through unchanged to the listener with every click.
     */
    private int styleFlag;

    /**
     * True selects the filter item layout, false the adjust item layout; it is read only when a
     * view holder is created, so a change affects only rows created afterwards.
     */
    private boolean useAltLayout = false;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public class CircleOutlineProvider extends ViewOutlineProvider {

        private float radius = 0f;

        public CircleOutlineProvider(float radius) {
            this.radius = radius;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            // The oval fills the view's bounds, so a square icon clipped to this outline becomes a
            // circle.
            outline.setOval(new Rect(0, 0, view.getWidth(), view.getHeight()));
        }
    }

    public interface IOnItemClickListener {
        /**
         * item 点击
         *
         * @param itemView 点击的view
         * @param position 点击的位置
         * @param data     点击对应的数据
         */
        void onItemClick(View itemView, int position, BeautyEffectItem data, int styleFlag);
    }

    public class OpenLiveModeViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private ImageView iconView;
        private ImageView indicatorView;


        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public OpenLiveModeViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tv_item_name);
            iconView = itemView.findViewById(R.id.iv_item_icon);
            indicatorView = itemView.findViewById(R.id.iv_bottom_tag);

            // Clipping to the outline is what makes the oval outline take effect; this call needs
            // API 21, which is why the constructor is marked RequiresApi.
            iconView.setClipToOutline(true);
            iconView.setOutlineProvider(new CircleOutlineProvider(DisplayUtil.dpToPx(App.get(), 10)));
        }
    }

    /**
     * Bold dark text and a visible indicator mark the selected row; unhighlightItem undoes exactly
     * these three changes, so the two must be kept in step.
     */
    private void highlightItem(TextView nameView, ImageView indicatorView) {
        nameView.setTextColor(context.getResources().getColor(R.color.br_1a1a1a));
        nameView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        indicatorView.setVisibility(View.VISIBLE);
    }


    private void unhighlightItem(TextView nameView, ImageView indicatorView) {
        nameView.setTextColor(context.getResources().getColor(com.dallevex.nimogameassist.live_framework.R.color.br_gray_dark));
        nameView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        indicatorView.setVisibility(View.GONE);
    }


    /**
     * Recycled holders keep their previous item's styling, so every bind sets highlighted or plain
     * styling explicitly. A match also records this row's views as the selected ones. Keys in
     * configList must be non-null because equals is called on them.
     */
    private void bindSelection(OpenLiveModeViewHolder holder, int position) {
        if ((selectedConfig != null && configList.get(position).key.equals(selectedConfig.key))) {
            selectionPending = false;
            highlightItem(holder.nameView, holder.indicatorView);
            selectedTextView = holder.nameView;
            selectedImageView = holder.indicatorView;
        } else {
            unhighlightItem(holder.nameView, holder.indicatorView);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return configList != null ? configList.size() : 0;
    }


    @Override
    public void onBindViewHolder(@NonNull BeautyAdjustementFilterAdapter.OpenLiveModeViewHolder holder, int position) {

        bindSelection(holder, position);

        // An item keyed "original" in any letter case is the no-effect entry: it shows a localized
        // "none" label and a fixed icon instead of its key.
        if (configList.get(position).key.equalsIgnoreCase("original")) {
            holder.nameView.setText(App.get().getString(com.dallevex.nimogameassist.live_user.R.string.operation_none));
            holder.iconView.setBackgroundResource(R.drawable.open_live_beauty_bg);
            holder.iconView.setImageResource(R.mipmap.operation_anchor_mode_none);
        } else {
            holder.nameView.setText(configList.get(position).key);

            // A non-empty iconPath is loaded remotely with the background cleared; otherwise the
            // item's type field is used as a drawable resource id over the default background.
            if (!TextUtils.isEmpty(configList.get(position).iconPath)) {
                holder.iconView.setBackground(null);
                GlideImageUtils.loadSimple(configList.get(position).iconPath, holder.iconView);
            } else {
                holder.iconView.setBackgroundResource(R.drawable.open_live_beauty_bg);
                holder.iconView.setImageResource(configList.get(position).type);
            }
        }

        // The handler captures position at bind time, so it relies on the list not shifting
        // between a bind and a click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null until a row has first been highlighted, and then there is nothing to clear.
                if (selectedTextView != null) {
                    unhighlightItem(selectedTextView, selectedImageView);
                }

                selectedTextView = holder.nameView;
                selectedImageView = holder.indicatorView;

                highlightItem(holder.nameView, holder.indicatorView);

                // Stored so that bindSelection highlights this item again when its row is rebound
                // after scrolling.
                selectedConfig = configList.get(position);

                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position, configList.get(position), styleFlag);
                }
            }
        });
    }

    /**
     * RequiresApi follows from the outline clipping in the holder's constructor.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @NonNull
    public BeautyAdjustementFilterAdapter.OpenLiveModeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        int layoutId = useAltLayout ? com.dallevex.nimogameassist.live_user.R.layout.open_beautyadjust_bottom_filter_item : com.dallevex.nimogameassist.live_user.R.layout.open_beautyadjust_bottom_adjust_item;
        View view = LayoutInflater.from(context).inflate(layoutId, viewGroup, false);
        return new OpenLiveModeViewHolder(view);
    }
}
