/*
 * A FrameLayout hosting a sticker grid backed by BeautyStickerAdapter. Callers feed in a sticker
 * group or an item list. Each feed prepends a placeholder entry, wraps the non-null items with an
 * optional save path, appends them to the accumulated itemDataList and hands the whole list to the
 * adapter. Selection is driven by md5: setCurStickerMd5 and setStickerPath pass an md5 to the
 * adapter, and an empty path falls back to the placeholder's md5. Subclasses pick the layout and
 * orientation through getLayoutId and isPortrait.
 */
package com.dallevex.nimogameassist.view.beauty;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimogameassist.adapter.movescale.LiveStickerItemData;
import com.dallevex.nimogameassist.adapter.openlive.BeautyStickerAdapter;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.view.nimoRecyclerView.CommonItemDecoration;
import com.calnorel.wup.nimobase.LiveStickerGroup;
import com.calnorel.wup.nimobase.LiveStickerItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BeautyRecyclerViewLayout extends FrameLayout {

    private RecyclerView recyclerView;
    private BeautyStickerAdapter adapter;
    /**
     * Accumulates across calls: entries from earlier feeds are kept, so feeding twice gives two
     * placeholders and both sets of items.
     */
    private List<LiveStickerItemData> itemDataList = new ArrayList<>();
    private List<LiveStickerItem> items;
    private LiveStickerGroup stickerGroup;
    private BeautyStickerAdapter.IIconListener iconListener;
    private int from = 0;
    private boolean fromProps = false;

    public BeautyRecyclerViewLayout(@NonNull Context context) {
        super(context);
        initView();
    }

    public BeautyRecyclerViewLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BeautyRecyclerViewLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Placeholder entry with item ID -1; its md5 and icon reuse the same fixed string that
     * setStickerPath falls back to.
     */
    private LiveStickerItemData createPlaceholderItem() {
        LiveStickerItem item = new LiveStickerItem();
        item.sMD5 = "12345678987654321";
        item.iItemID = -1;
        item.sIcon = "12345678987654321";
        LiveStickerItemData data = new LiveStickerItemData(item.sMD5, item, false);
        return data;
    }

    private void initView() {
        inflate(getContext(), getLayoutId(), this);
        recyclerView = findViewById(R.id.rv_beauty_sticker_host_container);
        recyclerView.setHasFixedSize(true);
        // isPortrait and getLayoutId are called from the constructor, so a subclass override must
        // not depend on the subclass's own fields.
        if (isPortrait()) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
            recyclerView.addItemDecoration(new CommonItemDecoration(0,0,0, ResourceUtils.getDimenInt(App.get(), R.dimen.br_dp16)));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false));
            recyclerView.addItemDecoration(new BeauytStickerItemDecorationLandscape(getContext()));
        }
        adapter = new BeautyStickerAdapter(isPortrait());
        // fromProps is still false at this point; setFromProps pushes a later value to the
        // adapter.
        adapter.setPermissionCheck(fromProps);
        recyclerView.setAdapter(adapter);
    }

    protected int getLayoutId() {
        return R.layout.item_list_beauty_sticker;
    }

    protected boolean isPortrait() {
        return true;
    }

    private void setData(List<LiveStickerItemData> itemDataList) {
        if (itemDataList != null) {
            adapter.setItemList(itemDataList);
        }
    }

    /**
     * Also stores the group; a null group or a null item list still adds a lone placeholder.
     */
    public void addStickerGroup(LiveStickerGroup stickerGroup, String dir) {
        this.stickerGroup = stickerGroup;
        List<LiveStickerItemData> tempDataList = new ArrayList<>();
        // 第一个占位item
        tempDataList.add(0, createPlaceholderItem());
        if (stickerGroup != null) { // 下面是真实数据
            items = stickerGroup.getVItems();
            if (items != null) {
                for (int j = 0; j < items.size(); j++) {
                    LiveStickerItem item = items.get(j);
                    if (item != null) {
                        LiveStickerItemData data = new LiveStickerItemData(item.sMD5, item, false);
                        if(dir!=null) {
                            // Example: dir "/cache/stickers" and md5 "ab12" give
                            // "/cache/stickers/ab12"; with a null dir no save path is set.
                            data.setSavePath(dir+ File.separator+item.sMD5);
                        }
                        tempDataList.add(data);
                    }
                }
            }
        }
        // tempDataList always holds at least the placeholder, so this branch always runs.
        if (!tempDataList.isEmpty()) {
            itemDataList.addAll(tempDataList);
            setData(itemDataList);
        }
    }

    /**
     * Same flow as addStickerGroup but from a bare item list; this.items is replaced by the
     * argument, null included.
     */
    public void addStickerItems(List<LiveStickerItem> items, String dir) {
        this.items = items;
        List<LiveStickerItemData> tempDataList = new ArrayList<>();
        // 第一个占位item
        tempDataList.add(0, createPlaceholderItem());
        if (items != null) { // 下面是真实数据
            for (int j = 0; j < items.size(); j++) {
                LiveStickerItem item = items.get(j);
                if (item != null) {
                    LiveStickerItemData data = new LiveStickerItemData(item.sMD5, item, false);
                    if(dir!=null) {
                        data.setSavePath(dir+ File.separator+item.sMD5);
                    }
                    tempDataList.add(data);
                }
            }
        }
        if (!tempDataList.isEmpty()) {
            itemDataList.addAll(tempDataList);
            setData(itemDataList);
        }
    }

    public void selectSticker(LiveStickerItemData item) {
        if (adapter != null && item!=null) {
            // Forwards to updateDownloadState; a null item or a missing adapter is ignored.
            adapter.updateDownloadState(item);
        }
    }

    public List<LiveStickerItemData> getItemList() {
        return adapter.getItemList();
    }

    public LiveStickerGroup getLiveStickerGroup() {
        return stickerGroup;
    }

    public void setLiveStickerGroup(LiveStickerGroup liveStickerGroup) {
        this.stickerGroup = liveStickerGroup;
    }

    public void setInitData(LiveStickerGroup group) {
        addStickerGroup(group, null);
    }

    public void setOnCheckListener(BeautyStickerAdapter.OnCheckListener listener) {
        if (adapter != null) {
            adapter.setOnCheckListener(listener);
        }
    }

    public void setCurStickerMd5(String md5) {
        if (adapter != null) {
            // Skips the call when the md5 already matches the adapter's current selection.
            if(!adapter.getSelectedMd5().equals(md5)) {
                adapter.setSelectedMd5(md5);
            }
        }
    }

    public void setFrom(int from) {
        this.from = from;
        // Uses adapter directly; initView sets it, so it exists once construction finishes.
        adapter.setFrom(from);
    }

    public void setFromProps(boolean fromProps) {
        this.fromProps = fromProps;
        if(adapter!=null) {
            adapter.setPermissionCheck(fromProps);
        }
    }

    public void setIconListener(BeautyStickerAdapter.IIconListener iconListener) {
        this.iconListener = iconListener;
        adapter.setIconListener(iconListener);
    }

    public void setStickerPath(String path) {
        // A null or empty path selects by the placeholder's md5.
        if(path==null||path.length()==0) {
            path = "12345678987654321";
        }
        // Keeps only the last path segment as the md5, e.g. "/a/b/ff12" becomes "ff12"; a path
        // with no slash is used whole.
        int index = path.lastIndexOf("/");
        if(index>=0) {
            path = path.substring(index+1, path.length());
        }
        Log.e("sticker", "setStickerPath ="+path);

        adapter.setSelectedMd5(path);
    }
}
