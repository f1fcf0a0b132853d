/*
 * Shows the stickers of one sticker group in a grid. bindStickerGroup turns the group's items into
 * LiveStickerItemData, adding a save path under a given base folder, and hands the list to an
 * IconRecyclerAdapter. Column count and the adapter's own mode both come from layoutType, which
 * only the two-argument constructor can change. State changes for single items and click listeners
 * go straight to the adapter.
 */
package com.dallevex.nimogameassist.view.movescale;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimogameassist.adapter.movescale.IconRecyclerAdapter;
import com.dallevex.nimogameassist.adapter.movescale.LiveStickerItemData;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.view.nimoRecyclerView.CommonItemDecoration;
import com.calnorel.wup.nimobase.LiveStickerGroup;
import com.calnorel.wup.nimobase.LiveStickerItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图标RecyclerView布局
 */
public class IconRecyclerViewLayout extends FrameLayout {
    private RecyclerView recyclerView;
    private IconRecyclerAdapter adapter;
    private IconRecyclerAdapter.IIconListener iconListener;
    /**
     * Read by initView for the column count and the adapter mode; the constructors that take no
     * layout type keep 2.
     */
    private int layoutType = 2;
    /**
     * Any layoutType other than 1 or 2 keeps this default of 4 columns.
     */
    private int spanCount = 4;
    private LiveStickerGroup group;

    public IconRecyclerViewLayout(@NonNull Context context, int layoutTYPE) {
        super(context);
        // Must be set before initView, which reads it once to build the grid and the adapter.
        this.layoutType = layoutTYPE;
        initView();
    }

    public IconRecyclerViewLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public IconRecyclerViewLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public IconRecyclerViewLayout(@NonNull Context context) {
        super(context);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.layout_bottom_sticker_group_item, this);
        recyclerView = findViewById(R.id.recyclerView_sticker);
        // 布局类型 2 为四列，1 为三列
        if (layoutType == 2) {
            spanCount = 4;
        } else if (layoutType == 1) {
            spanCount = 3;
        }
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));

        // 设置空间间隔
        recyclerView.addItemDecoration(new CommonItemDecoration(0, 0, 0, ResourceUtils.getDimenInt(App.get(), R.dimen.br_dp16)));

        adapter = new IconRecyclerAdapter(layoutType);
        recyclerView.setAdapter(adapter);
    }


    /**
     * 设置数据
     */
    private void setData(List<LiveStickerItemData> list) {
        // A null list is ignored, so the adapter keeps whatever items it had.
        if (list != null) {
            adapter.setItemList(list);
        }
    }

    /**
     * 绑定贴纸分组信息
     */
    public void bindStickerGroup(LiveStickerGroup liveStickerGroup, String basePath) {
        // Stored even when null; in that case the adapter is left unchanged.
        this.group = liveStickerGroup;
        if (liveStickerGroup != null) {
            adapter.setPrimaryId(liveStickerGroup.getIGroupID());
            List<LiveStickerItem> vItems = liveStickerGroup.getVItems();
            if (vItems != null) {
                List<LiveStickerItemData> list = new ArrayList<>();
                for (int j = 0; j < vItems.size(); j++) {
                    LiveStickerItem stickeritem = vItems.get(j);
                    // Null entries are skipped, so the list can be shorter than vItems.
                    if (stickeritem != null) {
                        LiveStickerItemData data = new LiveStickerItemData(stickeritem.sMD5, stickeritem, false);
                        if (basePath != null) {
                            // Path is the base folder plus the item's MD5 as a file name; base
                            // "/data/stk" and MD5 "abc" give "/data/stk/abc".
                            data.setSavePath(basePath + File.separator + stickeritem.sMD5);
                        }
                        list.add(data);
                    }
                }

                // An empty vItems still reaches the adapter as an empty list and replaces the old
                // items.
                setData(list);
            }
        }
    }

    /**
     * 条目状态更新
     */
    public void updateItem(LiveStickerItemData itemData) {
        // Null itemData is ignored; the adapter is created in initView, so it exists after
        // construction.
        if (adapter != null && itemData != null) {
            adapter.updateItemState(itemData);
        }
    }

    /**
     * 获取贴纸分组信息
     */
    public LiveStickerGroup getLiveStickerGroup() {
        return this.group;
    }

    /**
     * 设置贴纸分组
     */
    public void setInitData(LiveStickerGroup liveStickerGroup) {
        // Passing a null base path means the items get no save path.
        bindStickerGroup(liveStickerGroup, null);
    }

    /**
     * 设置贴纸分组
     */
    public void setLiveStickerGroup(LiveStickerGroup liveStickerGroup) {
        // Only stores the group; the grid is not rebuilt, unlike bindStickerGroup.
        this.group = liveStickerGroup;
    }

    /**
     * 设置监听
     */
    public void setiIconListener(IconRecyclerAdapter.IIconListener iconListener) {
        this.iconListener = iconListener;
        // The listener goes straight to the adapter, which handles the item clicks.
        adapter.setIconListener(iconListener);
    }
}
