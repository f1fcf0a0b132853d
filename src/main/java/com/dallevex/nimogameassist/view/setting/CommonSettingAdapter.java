/*
 * Binds a list of SettingItemNode to rows of two kinds. Nodes with a SwitchOpenSettingBean become
 * SwitchLayout2 rows (type 2); every other node becomes a SettingItemView row (type 1).
 * getItemViewType picks the type from the bean's class, onCreateViewHolder builds a 60dp-high view
 * for it, and onBindViewHolder passes the node and its bean to the holder. Switch toggles are
 * written into the bean and reported to the bean's own listener. Plain-row clicks go to the
 * adapter-wide ItemViewClick set with setItemViewClickListener.
 */
package com.dallevex.nimogameassist.view.setting;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.view.SwitchLayout2;
import com.dallevex.nimogameassist.view.setting.bean.BaseSettingBean;
import com.dallevex.nimogameassist.view.setting.bean.ItemSettingBean;
import com.dallevex.nimogameassist.view.setting.bean.ItemSwitchStlyeBean;
import com.dallevex.nimogameassist.view.setting.bean.SettingItemNode;
import com.dallevex.nimogameassist.view.setting.bean.SwitchOpenSettingBean;

import java.util.ArrayList;
import java.util.List;

public class CommonSettingAdapter extends RecyclerView.Adapter {

    /**
     * The adapter's own copy of the list: later changes to the caller's list show only after
     * setItems is called again.
     */
    private List<SettingItemNode> items = new ArrayList<>();
    /**
     * Null when built with the no-argument constructor, in which case switch rows keep their
     * default text style.
     */
    private ItemSwitchStlyeBean switchStyle;
    private ItemViewClick itemClickListener;

    public CommonSettingAdapter(ItemSwitchStlyeBean switchStyles) {
        this();
        this.switchStyle = switchStyles;
    }

    public CommonSettingAdapter() {

    }

    /**
     * Clears and copies the list, then refreshes every row without computing a diff.
     */
    public void setItems(List<SettingItemNode> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        final BaseSettingBean itemBean = items.get(position).bean;
        // A bean of neither class, including a null bean, falls back to type 1.
        if (itemBean instanceof ItemSettingBean) {
            return 1;
        } else if (itemBean instanceof SwitchOpenSettingBean) {
            return 2;
        }
        return 1;
    }

    public void setItemViewClickListener(ItemViewClick listener) {
        itemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are built in code at a fixed 60dp height; unknown view types get the same plain row
        // as type 1.
        if (viewType == 2) {
            SwitchLayout2 switchLayout = new SwitchLayout2(parent.getContext());
            if (switchStyle != null) {
                switchLayout.setItemTextStyle(switchStyle.switchItemNameSize, switchStyle.switchItemNameColor);
            }
            switchLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(App.get(), 60)));
            return new SwitchViewHolder(switchLayout);
        } else if ((viewType == 1)) {
            LinearLayout view = new SettingItemView(parent.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(App.get(), 60)));
            return new ItemViewHolder2(view);
        }
        LinearLayout view = new SettingItemView(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(App.get(), 60)));
        return new ItemViewHolder2(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SettingViewHolder) {
            SettingItemNode node = items.get(position);
            ((SettingViewHolder) holder).bind(node, node.bean);
        }
    }

    /**
     * Inner, not static, so holders can reach the adapter's itemClickListener.
     */
    abstract class SettingViewHolder<T extends BaseSettingBean> extends RecyclerView.ViewHolder {
        public SettingViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        abstract void bind(SettingItemNode node, T data);
    }

    /**
     * The checked listener is attached once per view; bind refreshes node and bean so a recycled
     * view reports the row it currently shows.
     */
    class SwitchViewHolder extends SettingViewHolder<SwitchOpenSettingBean> implements CompoundButton.OnCheckedChangeListener {
        private SettingItemNode node;
        private SwitchOpenSettingBean bean;
        private SwitchLayout2 switchLayout;

        public SwitchViewHolder(@NonNull View itemView) {
            super(itemView);
            if (itemView instanceof SwitchLayout2) {
                this.switchLayout = (SwitchLayout2)itemView;
                switchLayout.setOnCheckedChangeListener(this);
            }
        }

        @Override
        void bind(SettingItemNode node, SwitchOpenSettingBean data) {
            this.node = node;
            this.bean = data;
            if (switchLayout != null) {
                switchLayout.setItemName(data.itemName != null ? data.itemName : "");
                switchLayout.setSwitchStatue(data.isOpen);
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The new state is stored before the callback so the listener sees it. A bean without
            // a listener is not updated, so the next bind shows its old state again.
            if (bean != null && bean.listener != null) {
                bean.isOpen = isChecked;
                bean.listener.onSwitchChanged(node, bean, isChecked);
            }
        }
    }

    /**
     * A click anywhere on the row goes to the adapter listener with the bound node; isClick only
     * controls the arrow indicator.
     */
    class ItemViewHolder2 extends SettingViewHolder<ItemSettingBean> implements View.OnClickListener{
        private SettingItemNode node;
        private SettingItemView settingItemView;

        public ItemViewHolder2(@NonNull View itemView) {
            super(itemView);
            if (itemView instanceof SettingItemView) {
                settingItemView = (SettingItemView)itemView;
                settingItemView.setOnClickListener(this);
            }
        }

        @Override
        void bind(SettingItemNode node, ItemSettingBean data) {
            this.node = node;
            if (settingItemView != null) {
                settingItemView.setItemName(data.itemName);
                settingItemView.setItemValue(data.itemValue);
                settingItemView.setOnClick(data.isClick);
            }
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(node);
            }
        }
    }

    public interface ItemViewClick {
        void onItemClick(SettingItemNode node);
    }
}
