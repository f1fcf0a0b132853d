/*
 * Shows the user's collected stickers in a grid. setStickerItems supplies the full sticker list
 * and a download folder, and refreshStickers keeps only the items whose MD5 appears in the
 * PropsCollectionManager collection, in collection order, and puts a placeholder entry first when
 * anything matches. The filtered list goes to a BeautyStickerAdapter, and an empty view is shown
 * when nothing matches. While attached to a window, the view listens on the event bus and rebuilds
 * the list whenever the collection changes. The adapter is created in the constructor, so
 * selection and listener setters can be called any time after that.
 */
package com.dallevex.nimogameassist.view.beauty;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.mtp.utils.FP;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimogameassist.adapter.movescale.LiveStickerItemData;
import com.dallevex.nimogameassist.adapter.openlive.BeautyStickerAdapter;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.openlive.beauty.PropsCollectionManager;
import com.dallevex.nimogameassist.view.nimoRecyclerView.CommonItemDecoration;
import com.calnorel.wup.nimobase.LiveStickerGroup;
import com.calnorel.wup.nimobase.LiveStickerItem;

import org.greenrobot.eventbus.Subscribe;
import app.log2.Logger2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class StickerRecyclerViewLayout extends FrameLayout {

    private RecyclerView recyclerView;
    private TextView emptyView;
    private BeautyStickerAdapter adapter;
    private List<LiveStickerItem> stickerItems;
    /**
     * Reused across refreshes: it is cleared and refilled rather than replaced, so the same list
     * object is handed to the adapter each time.
     */
    private List<LiveStickerItemData> itemList = new ArrayList<>();
    private LiveStickerGroup liveStickerGroup;
    private String savePath;
    private int from = 0;
    private BeautyStickerAdapter.IIconListener iconListener;

    public StickerRecyclerViewLayout(@NonNull Context context) {
        super(context);
        initViews();
    }

    public StickerRecyclerViewLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public StickerRecyclerViewLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Builds the list from the outer loop over the collection, so the result follows collection
     * order, not stickerItems order. An MD5 listed twice in the collection yields two entries.
     * When stickerItems is null, the result is empty and the empty view appears.
     */
    private void refreshStickers() {
        List<LiveStickerItemData> datas = new ArrayList<>();
        if (stickerItems != null) {
            List<String> collection = PropsCollectionManager.getInstance().getCollection();
            for (String sMd5 : collection) {
                for (LiveStickerItem item : stickerItems) {
                    if (item != null && item.sMD5.equals(sMd5)) {
                        final LiveStickerItemData itemData = new LiveStickerItemData(item.sMD5, item, false);
                        if (null != savePath) {
                            // For example, savePath "/data/stickers" and MD5 "ab12" give
                            // "/data/stickers/ab12" where the separator is "/". With no savePath,
                            // no path is set.
                            itemData.setSavePath(savePath + File.separator + item.sMD5);
                        }
                        datas.add(itemData);
                        // Only the first sticker with a matching MD5 is used for each collection
                        // entry.
                        break;
                    }
                }
            }
        }
        // The placeholder is added only when at least one sticker matched, so an empty collection
        // leaves the list empty and the empty view visible.
        if (datas.size() > 0) {
            LiveStickerItemData noneData = buildPlaceholderItem();
            datas.add(0, noneData);
        }
        itemList.clear();
        itemList.addAll(datas);
        setData(itemList);
    }

    /**
     * Carries the same fixed string that setStickerPath uses for a null or empty path, so clearing
     * the path makes the adapter's selected MD5 equal this entry's MD5.
     */
    private LiveStickerItemData buildPlaceholderItem() {
        LiveStickerItem item = new LiveStickerItem();
        item.sMD5 = "12345678987654321";
        item.iItemID = -1;
        item.sIcon = "12345678987654321";
        return new LiveStickerItemData("12345678987654321", item, false);
    }

    private void initViews() {
        // getLayoutId and isPortrait are called here during construction, before a subclass's own
        // fields are initialized, so overrides must return values that do not depend on those
        // fields.
        inflate(getContext(), getLayoutId(), this);
        emptyView = findViewById(R.id.empty_view);
        recyclerView = findViewById(R.id.rv_beauty_sticker);
        recyclerView.setHasFixedSize(true);
        if (isPortrait()) {
            // Portrait uses five columns with a bottom spacing decoration; landscape uses two
            // columns with its own decoration. The adapter is also told the orientation.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
            recyclerView.addItemDecoration(new CommonItemDecoration(0, 0, 0,
                    ResourceUtils.getDimenInt(App.get(), R.dimen.br_dp16)));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
            recyclerView.addItemDecoration(new BeauytStickerItemDecorationLandscape(getContext()));
        }
        adapter = new BeautyStickerAdapter(isPortrait());
        recyclerView.setAdapter(adapter);
    }

    private void setData(List<LiveStickerItemData> itemList) {
        if (!FP.isEmpty(itemList)) {
            adapter.setItemList(itemList);
            emptyView.setVisibility(GONE);
        } else {
            adapter.setItemList(itemList);
            emptyView.setVisibility(VISIBLE);
        }
    }

    /**
     * Replaces the source list and folder, then rebuilds right away against the current
     * collection.
     */
    public void setStickerItems(List<LiveStickerItem> stickerItems, String savePath) {
        this.stickerItems = stickerItems;
        this.savePath = savePath;
        refreshStickers();
    }

    public void selectItem(LiveStickerItemData itemData) {
        if (adapter != null && itemData != null) {
            adapter.updateDownloadState(itemData);
        }
    }

    public List<LiveStickerItemData> getItemList() {
        return adapter.getItemList();
    }

    public LiveStickerGroup getLiveStickerGroup() {
        return liveStickerGroup;
    }

    /**
     * 当view被第一次绑定到窗口上的时执行的回调
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger2.log("onAttachedToWindow");
        // Registration on attach and removal on detach mean collection-change events rebuild the
        // list only while the view is on screen.
        EventBusUtil.registerIfAbsent(this);
    }

    /**
     * 当view和他的windowToken解除关联时执行的回调
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger2.log("onDetachedFromWindow");
        EventBusUtil.unregisterIfPresent(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.CollectionDataChanged event) {
        refreshStickers();
    }

    protected boolean isPortrait() {
        return true;
    }

    public void setCurStickerMd5(String md5) {
        // Only forwards a changed value, so setting the current selection again does nothing.
        if (adapter != null && !adapter.getSelectedMd5().equals(md5)) {
            adapter.setSelectedMd5(md5);
        }
    }

    public void setFrom(int from) {
        this.from = from;
        adapter.setFrom(from);
    }

    public void setIconListener(BeautyStickerAdapter.IIconListener iconListener) {
        this.iconListener = iconListener;
        adapter.setIconListener(iconListener);
    }

    protected int getLayoutId() {
        return R.layout.layout_stickers_rv;
    }

    public void setLiveStickerGroup(LiveStickerGroup liveStickerGroup) {
        this.liveStickerGroup = liveStickerGroup;
    }

    public void setOnCheckListener(BeautyStickerAdapter.OnCheckListener onCheckListener) {
        if (adapter != null) {
            adapter.setOnCheckListener(onCheckListener);
        }
    }

    /**
     * Reduces a path to its last segment, which the adapter uses as the selected MD5. For example,
     * "a/b/c1f" becomes "c1f", and a path without "/" is kept whole.
     */
    public void setStickerPath(String path) {
        String tag = "12345678987654321";
        if (path == null || path.length() == 0) {
            path = tag;
        }
        int start = path.lastIndexOf("/");
        if (start >= 0) {
            path = path.substring(start + 1, path.length());
        }
        Log.e("sticker", "setStickerPath =" + path);
        adapter.setSelectedMd5(path);
    }

}
