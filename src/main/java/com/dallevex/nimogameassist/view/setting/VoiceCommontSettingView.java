/*
 * Hosts a RecyclerView backed by CommonSettingAdapter and walks a tree of SettingItemNode.
 * setRootItemNode lists a node's child nodes, and a click on a plain row makes that row's node the
 * new root, so each drill-down replaces the whole list. Every change is reported to
 * OnChangeNodeListener with the new node.
 */
package com.dallevex.nimogameassist.view.setting;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.view.setting.bean.ItemSwitchStlyeBean;
import com.dallevex.nimogameassist.view.setting.bean.SettingItemNode;

public class VoiceCommontSettingView extends FrameLayout implements CommonSettingAdapter.ItemViewClick{

    private RecyclerView recyclerView;
    private CommonSettingAdapter adapter;
    private SettingItemNode currentNode;
    private OnChangeNodeListener nodeListener;

    public VoiceCommontSettingView(@NonNull Context context) {
        super(context);
        setupViews();
    }

    public VoiceCommontSettingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupViews();
    }

    public VoiceCommontSettingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews();
    }

    /**
     * Switch rows get a 14-size label in a gray color resource, and dividers get a 10dp margin on
     * each side. The view registers itself as the row click handler so that clicks drive
     * navigation.
     */
    private void setupViews() {
        recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ItemSwitchStlyeBean switchStlyeBean = new ItemSwitchStlyeBean(R.drawable.ic_switch_open, R.drawable.ic_switch_close, -1, -1);
        switchStlyeBean.switchItemNameColor = getResources().getColor(R.color.color_FF939393);
        switchStlyeBean.switchItemNameSize = 14;
        adapter = new CommonSettingAdapter(switchStlyeBean);
        recyclerView.setAdapter(adapter);
        SettingItemDecoration decoration = new SettingItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDividerMargin(DisplayUtil.dpToPx(App.get(), 10), DisplayUtil.dpToPx(App.get(), 10));
        recyclerView.addItemDecoration(decoration);
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adapter.setItemViewClickListener(this);
    }

    @Override
    public void onItemClick(SettingItemNode node) {
        // A null node is ignored here, so the list and the current node stay as they are.
        if (node != null) {
            setRootItemNode(node);
        }
    }

    /**
     * The last non-null node passed to setRootItemNode, or null before the first one.
     */
    public SettingItemNode getCurrentNode() {
        return currentNode;
    }

    public void setOnChangeNodeListener(OnChangeNodeListener listener) {
        nodeListener = listener;
    }

    public void setRootItemNode(SettingItemNode dataNode) {
        SettingItemNode node = dataNode;
        // A null node keeps the current list and node, yet the listener below is still called with
        // null.
        if (node != null) {
            this.currentNode = node;
            adapter.setItems(node.nodeList);
        }
        if (nodeListener != null) {
            nodeListener.onNodeChanged(node);
        }
    }

    public interface OnChangeNodeListener {
        void onNodeChanged(SettingItemNode node);
    }
}
