/*
 * Shows a grid of virtual-avatar items such as 2D and 3D models, backgrounds and random looks, and
 * mirrors each item's download state on its row. ArkUtils event slots feed it the last clicked
 * item id and download requests. Download callbacks then update the progress view and may
 * auto-apply the item once it finishes. `setData` picks the icon, selection frame and download
 * badge for each item type. The `setItemSelected` family marks which entries are selected under
 * one of several matching modes; callers pick the mode with the fluent setters before calling it.
 */
package com.duowan.live.virtual.view;

import dimens.StringUtil2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.signal.IASlot;
import com.duowan.auk.util.L;
import com.duowan.live.common.adapter.BaseRecyclerAdapter;
import com.duowan.live.common.adapter.ItemViewHolder;
import com.duowan.live.common.widget.CircleProgressView;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.dress.download.VirtualDressModelDownloadStatusUtils;
import com.duowan.live.virtual.event.SellaTiaClickNotice;
import com.duowan.live.virtual.event.SellaTiaDownloadNotice;
import com.duowan.live.virtual.fragment.SellaTiaDialogController;
import com.duowan.live.virtual.listener.BackgroundListener;
import com.duowan.live.virtual.listener.ModelListener;
import com.duowan.live.virtual.local3d.VirtualLocal3DUtil;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtual.statistics.VirtualStatisticsManager;
import com.duowan.live.virtual.util.SellaTiaTranslateHelper;
import com.duowan.live.virtual.util.VirtualUtil;
import com.duowan.live.virtuallivebus.impl.R;
import com.dallevex.live.downloader.AbstractLoader;
import com.dallevex.live.downloader.DownloaderManager;
import com.dallevex.live.utils.DensityUtil;
import com.dallevex.live.utils.image.ImageBind;
import com.dallevex.live.virtualbase.constant.VirtualBusTypeUtil;
import com.dallevex.live.virtualbase.constant.VirtualResourceConstant;

import app.virtual.download.ModelItemDownloader;

import java.util.List;

/**
 * Row adapter over `ModelItem`. Click, long-click, delete and random-add taps go to `mListener`
 * when one is set.
 */
public class SellaTiaAdapter extends BaseRecyclerAdapter<ModelItem> {
    private static final String TAG = "SellaTiaAdapter";

    private int mLayoutResId;
    /**
     * Holds the holder most recently returned by `getViewHolder`, not one tied to a given item.
     * `updateUI` sends download progress to this holder.
     */
    private OperatorHolder mHolder;
    private boolean isShow3DModelEdit;
    private boolean isLandScreen;

    public void setLandScreen(boolean landScreen) {
        isLandScreen = landScreen;
    }

    /**
     * When true, `setItemSelected(ModelItem)` matches custom backgrounds by image path as well as
     * by name.
     */
    public boolean isCustomItemSelect = false;

    VirtualAdapterListener mListener;

    /**
     * When true, `setItemSelected(ModelItem)` uses the 2D-custom matcher, which returns the
     * matched position.
     */
    public boolean isVirtual2DItemSelect = false;

    /**
     * Takes priority over every other selection mode: selection is matched by `mImageRandomId`.
     */
    public boolean isVirtualRandomImage = false;

    public SellaTiaAdapter() {
        // -1 is the sentinel for "use the default item layout".
        this(-1);
    }

    /**
     * Static, so the id is shared by every adapter instance. `changeToSelectAfterDownload`
     * compares a finished download against it to decide whether to apply the item at once.
     */
    private static String sCurClickModelItemId;
    private boolean showDelete;

    public SellaTiaAdapter(int layoutResId) {
        mLayoutResId = R.layout.list_item_virtual_model;
        isShow3DModelEdit = false;
        isLandScreen = false;
        if (layoutResId != -1) {
            mLayoutResId = layoutResId;
        }
        // Registers with ArkUtils so the `@IASlot` methods receive click and download notices from
        // the start, without a separate `onResume` call.
        onResume();
    }

    /**
     * Event slot that records which item the user last clicked. Only a finished download matching
     * this id is auto-applied as a model.
     */
    @IASlot(executorID = 1)
    public void clickModelItem(SellaTiaClickNotice notice) {
        sCurClickModelItemId = notice.mCurClickModelItemId;
    }

    @Override
    public void onDestroy() {
        // Stops event delivery. `onResume` must be called again before the slots fire after this.
        ArkUtils.unregister(this);
    }

    public void onResume() {
        ArkUtils.register(this);
    }


    /**
     * A callback counts only when the loader's key equals the item's hash key, so listeners stay
     * bound to their own download.
     */
    private static boolean isEqual(ModelItem item, AbstractLoader loader) {
        return item.getHashKey().equals(loader.getKey());
    }

    /**
     * `ModelItemDownloader` takes its callbacks through `setFinishListener`; other loaders take
     * them through `setLoaderListener`. Either way the listener is built fresh, so each call
     * replaces the holder the loader reports to.
     */
    private static void responseUIListener(ModelItem item, AbstractLoader loader, OperatorHolder holder) {
        if (loader instanceof ModelItemDownloader) {
            ((ModelItemDownloader) loader).setFinishListener(getListener(item, loader, holder));
        } else {
            loader.setLoaderListener(getListener(item, loader, holder));
        }
    }

    private static void showProgress(float progress, OperatorHolder holder) {

        if (holder != null) {
            // The float percent is cut to an int, so 42.9 shows as 42.
            holder.mCpvDownloadingProgress.setPercent((int) progress);
        }
    }

    /**
     * Runs after a download finishes and decides whether to apply the item right away, based on
     * its type, the dialog state and the game mode.
     */
    private static void changeToSelectAfterDownload(ModelItem item, OperatorHolder holder) {
        if (item == null || holder == null) {
            return;
        }
        boolean is2DSupportDress = item.is2DSupportDress;
        boolean isBkg = item.isBkg();
        boolean isShowing = SellaTiaDialogController.getInstance().isShowing();
        item.getModelItemId();
        boolean virtualGameType = VirtualUtil.isVirtualGameType();
        boolean inChannelGameType = VirtualUtil.isInChannelGameType();
        L.info(TAG, "changeToSelectAfterDownload virtualGameType=" + virtualGameType + "-inChannelGameType=" + inChannelGameType + "-showing=" + isShowing + "-isBkg=" + isBkg + "-is2DSupportDress=" + is2DSupportDress);

        // 2D models that support dressing are never auto-applied here.
        if (is2DSupportDress) {
            return; // 2D 支持换装 不能点切直接播
        }

        // Example: a non-background, non-local-3D item whose id matches the last click is applied
        // if the dialog is showing. It is also applied if the dialog is closed and the channel is
        // not in game mode. With the dialog closed and in-channel game mode on, nothing happens.
        if ((!isBkg && !item.isType3DLocal() && item.isSame(sCurClickModelItemId)) &&
                (isShowing || !inChannelGameType)) {
            ModelListener.onClickAfterDownload(item);
        } else if (item.is2DBkg() && (SellaTiaManager.getInstance().is2DSellaTiaLiving() || SellaTiaManager.getInstance().isBkSellaTiaLiving()) && SellaTiaDialogController.getInstance().isShowing()) {
            BackgroundListener.onClickAfterDown(item);
        }
    }

    /**
     * 65dp square for normal icons, 40dp for the "add new 2D background" entry, converted to
     * pixels with the context's density.
     */
    private RelativeLayout.LayoutParams getIconParams(boolean isLarge, Context context) {
        RelativeLayout.LayoutParams lpParams;
        if (isLarge) {
            lpParams = new RelativeLayout.LayoutParams(getPxByDp(context, 65), getPxByDp(context, 65));
        } else {
            lpParams = new RelativeLayout.LayoutParams(getPxByDp(context, 40), getPxByDp(context, 40));
        }
        return lpParams;
    }


    @Override
    public void setDatas(List<ModelItem> data) {
        super.setDatas(data);
    }

    /**
     * Builds the callbacks for one item/holder pair. The anonymous listener captures `item`,
     * `loader` and `holder` as they are at creation time.
     */
    private static AbstractLoader.LoaderListener getListener(final ModelItem item, final AbstractLoader loader, final OperatorHolder holder) {
        return new AbstractLoader.LoaderListener() {
            @Override
            public void onQueue(AbstractLoader abstractLoader) {
                SellaTiaAdapter.isEqual(item, loader);
            }

            @Override
            public void onStart(AbstractLoader abstractLoader) {
                // On start, the download arrow is swapped for a progress ring reset to 0.
                if (SellaTiaAdapter.isEqual(item, loader)) {
                    if (holder != null) {
                        holder.mIvDownloadIcon.setVisibility(View.GONE);
                        holder.mCpvDownloadingProgress.setVisibility(View.VISIBLE);
                        holder.mCpvDownloadingProgress.setPercent(0);
                    }

                    SellaTiaAdapter.showProgress(0f, holder);
                }
            }

            @Override
            public void onProgressUpdate(float percent) {
                if (SellaTiaAdapter.isEqual(item, loader)) {
                    SellaTiaAdapter.showProgress(percent, holder);

                }
            }


            @Override
            public void onFinish(AbstractLoader abstractLoader) {

                // On finish, both badges are hidden before the auto-apply check runs.
                if (SellaTiaAdapter.isEqual(item, loader)) {
                    if (holder != null) {
                        holder.mIvDownloadIcon.setVisibility(View.GONE);
                        holder.mCpvDownloadingProgress.setVisibility(View.GONE);
                    }
                    SellaTiaAdapter.changeToSelectAfterDownload(item, holder);
                }

            }

            @Override
            public void onCancel(AbstractLoader abstractLoader) {
                //取消下载 展示下载图标  隐藏下载进度
                if (SellaTiaAdapter.isEqual(item, loader)) {
                    if (holder != null) {
                        holder.mIvDownloadIcon.setVisibility(View.VISIBLE);
                        holder.mCpvDownloadingProgress.setVisibility(View.GONE);
                    }
                }
                // The failure report for 2D models is sent on every cancel, whether or not the
                // loader key matches.
                if (item.is2DModel()) {
                    VirtualStatisticsManager.report2DDownLoadFail();
                }
            }

        };
    }

    /**
     * Reuses a running download for the same hash key rather than queuing a duplicate; in either
     * case the UI listener is re-attached to the holder passed in.
     */
    private void handleDownloadAction(ModelItem item, OperatorHolder holder) {
        AbstractLoader loaderByKey = DownloaderManager.getInstance().getLoaderByKey(item.getHashKey());

        if (loaderByKey == null) {
            // A new downloader is built from the item's translated form, given its listener, and
            // only then queued, so no early callback is missed.
            ModelItemDownloader modelItemDownloader = new ModelItemDownloader(SellaTiaTranslateHelper.translate(item));
            responseUIListener(item, modelItemDownloader, holder);
            DownloaderManager.getInstance().addTask(modelItemDownloader);
        } else {
            responseUIListener(item, loaderByKey, holder);
        }
    }

    /**
     * Event slot for download requests. It wires progress to `mHolder`, then rebinds every row so
     * `setData` recomputes each badge.
     */
    @IASlot(executorID = 1)
    public void updateUI(SellaTiaDownloadNotice notice) {
        handleDownloadAction(notice.item, mHolder);
        notifyDataSetChanged();
    }

    private static class OperatorHolder extends ItemViewHolder<ModelItem, SellaTiaAdapter> {

        private TextView mName;
        private TextView txtVirtualDressItem;
        private ImageView mIcon;
        private ImageView mIconBg;
        private CircleProgressView mCpvDownloadingProgress;
        private ImageView mIvDownloadIcon;

        private ImageView iv_delete;

        //随机美颜
        private View llVirtualRecommItem;
        private ImageView imgVirtualRecommItem;
        private TextView txtVirtualRecommItem;

        /**
         * Same object as the holder's callback. `setData` dereferences it for icon sizing, so it
         * must be set.
         */
        SellaTiaAdapter adapter;

        public OperatorHolder(View itemView, int viewType, SellaTiaAdapter callback) {
            super(itemView, viewType, callback);
            adapter = callback;
        }

        @Override
        protected void initView(View itemView) {
            mName = (TextView) findItemView(this.itemView, R.id.tv_name);
            txtVirtualDressItem = (TextView) findItemView(this.itemView, R.id.txtVirtualDressItem);
            iv_delete = (ImageView) findItemView(this.itemView, R.id.iv_delete);
            mIcon = (ImageView) findItemView(this.itemView, R.id.iv_icon);
            mIconBg = (ImageView) findItemView(this.itemView, R.id.iv_icon_bg_model);
            mCpvDownloadingProgress = (CircleProgressView) itemView.findViewById(R.id.cpv_downloading_progress);
            mIvDownloadIcon = (ImageView) itemView.findViewById(R.id.iv_download_icon);

            llVirtualRecommItem = itemView.findViewById(R.id.llVirtualRecommItem);
            imgVirtualRecommItem = (ImageView) itemView.findViewById(R.id.imgVirtualRecommItem);
            txtVirtualRecommItem = (TextView) itemView.findViewById(R.id.txtVirtualRecommItem);
        }


        /**
         * Not downloaded: arrow shown, ring hidden.
         */
        private void change2DownloadNot() {
            mCpvDownloadingProgress.setVisibility(View.GONE);
            mIvDownloadIcon.setVisibility(View.VISIBLE);
        }

        /**
         * Downloaded or nothing to download: both badges hidden.
         */
        private void changeFinishStatus() {
            mCpvDownloadingProgress.setVisibility(View.GONE);
            mIvDownloadIcon.setVisibility(View.GONE);
        }

        /**
         * Downloading: ring shown, arrow hidden.
         */
        private void changeDownloading() {
            mCpvDownloadingProgress.setVisibility(View.VISIBLE);
            mIvDownloadIcon.setVisibility(View.GONE);
        }

        /**
         * Sets the badge from the loader's state. With no loader the item shows as not downloaded.
         * With a loader, the listener is bound to this holder, the badge resets to the arrow, and
         * the status code then overrides it.
         */
        private void setProgressStatus(ModelItem item, String key) {
            AbstractLoader loaderByKey = DownloaderManager.getInstance().getLoaderByKey(key);
            if (loaderByKey == null) {
                mCpvDownloadingProgress.setVisibility(View.GONE);
                mIvDownloadIcon.setVisibility(View.VISIBLE);
            } else {
                int taskStatus = loaderByKey.getTaskEntity().getTaskStatus();

                // Re-binding here lets a download started before this row was bound keep reporting
                // progress to it.
                SellaTiaAdapter.responseUIListener(item, loaderByKey, this);
                mCpvDownloadingProgress.setVisibility(View.GONE);
                mIvDownloadIcon.setVisibility(View.VISIBLE);

                L.debug(TAG, "setProgressStatus name=" + item.name + "-- status=" + taskStatus);

                // 3: 下载中, 8: 下载完成
                switch (taskStatus) {
                    case 3:
                        changeDownloading();
                        break;
                    case 8:
                        changeFinishStatus();
                        break;
                }
            }
        }

        /**
         * Two-stage check for dress models: raw package first, then material packages. If the raw
         * package exists, materials are incomplete and none are downloading, both badges keep
         * their previous visibility.
         */
        private void changeDressModel(ModelItem item) {
            boolean hasDownloadRaw = VirtualDressModelDownloadStatusUtils.checkHasDownloadRaw(item);

            if (!hasDownloadRaw) {
                //不存在 原始包 看是否在下载中
                boolean downloadingRaw = VirtualDressModelDownloadStatusUtils.isDownloadingRaw(item);
                if (downloadingRaw) {
                    changeDownloading();
                } else {
                    change2DownloadNot();
                }
            } else {
                //原始包 存在  看材料包是否下载完成
                boolean allMaterial = VirtualDressModelDownloadStatusUtils.hasDownloadAllMaterial(item);
                if (allMaterial) {
                    changeFinishStatus();
                } else {
                    boolean downloadingMaterialModel = VirtualDressModelDownloadStatusUtils.isDownloadingMaterialModel(item);
                    if (downloadingMaterialModel) {
                        changeDownloading();
                    }
                }
            }
        }

        /**
         * Binds one row in three passes: selection frame and icon, then download badge by item
         * type, then the random-look overlay.
         */
        @Override
        protected void setData(final ModelItem data, int position) {
            mName.setText(data.des);
            mName.setSelected(data.isSelected);

            int iconResId = data.iconResId;


            //显示自定义背景删除按钮
            if (data.isCustomBkg()) {
                // The delete button is shown only for custom backgrounds when the adapter has
                // delete mode on.
                if (adapter == null || !adapter.isShowDelete()) {
                    iv_delete.setVisibility(View.GONE);
                } else {
                    iv_delete.setVisibility(View.VISIBLE);
                }
            } else {
                iv_delete.setVisibility(View.GONE);
            }

            L.debug(TAG, "setData data.isSelected = " + data.isSelected + " -- data name =" + data.name + ", des=" + data.des);

            // Starts with the selection frame hidden so a recycled row does not keep a stale
            // frame.
            mIconBg.setVisibility(View.GONE);
            if (data.isSelected) {
                SellaTiaAdapter adapter = getCallback();

                // Selected dress-capable 2D items, and selected 3D items while edit mode is on,
                // show the edit frame instead of the plain selected frame.
                if ((data.is2D() && data.is2DSupportDress) || (data.is3D() && adapter != null && adapter.isShow3DModelEdit())) {
                    Drawable drawable;
                    if (VirtualBusTypeUtil.isToNimoLive()) {
                        drawable = mIcon.getContext().getResources().getDrawable(R.drawable.virtual_3dmodel_edit_nimo);
                    } else {
                        drawable = mIcon.getContext().getResources().getDrawable(R.drawable.virtual_3dmodel_edit);
                    }
                    mIconBg.setVisibility(View.VISIBLE);
                    mIconBg.setBackground(drawable);
                } else {
                    mIconBg.setVisibility(View.VISIBLE);
                    mIconBg.setBackgroundResource(R.drawable.virtual_bg_virtual_model_selected);
                }


            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // Unselected rows clear the icon's own background; the frame view is already
                    // hidden above.
                    mIcon.setBackground(null);
                } else {
                    mIcon.setBackgroundDrawable(null);
                }
            }

            mIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The "add new 2D background" entry uses the small 40dp icon; every other entry uses
            // 65dp.
            if (data.isAddNew2dBkg()) {
                mIcon.setLayoutParams(adapter.getIconParams(false, mName.getContext()));
            } else {
                mIcon.setLayoutParams(adapter.getIconParams(true, mName.getContext()));
            }

            // A network thumbnail is used only when there is no positive resource id. Otherwise
            // the resource id is used for non-custom items, and the cached small image path for
            // custom backgrounds.
            if (iconResId <= 0 && URLUtil.isNetworkUrl(data.thumbName)) {
                ImageBind.displayImage(mIcon.getContext(),
                        mIcon, data.thumbName, R.drawable.virtual_icon_presenter_avatar_default);
            } else if (data.getVirtualCustomBkgModel() == null) {
                ImageBind.displayImageFromRes(mIcon.getContext(),
                        mIcon, iconResId, R.drawable.virtual_icon_presenter_avatar_default, null);
            } else if (data.getVirtualCustomBkgModel() != null) {
                if (adapter == null) {
                    // With no adapter, binding stops here, so the download badge and random-look
                    // overlay are left unchanged.
                    return;
                }
                // Custom background thumbnails are cropped to fill the square; other icons are
                // fitted.
                mIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
                String fullVirtualBkgCacheSmallPath = VirtualResourceConstant.getFullVirtualBkgPath(data.getVirtualCustomBkgModel().smallImagePath);
                ImageBind.displayImageFromPath(mIcon.getContext(),
                        mIcon, fullVirtualBkgCacheSmallPath, R.drawable.virtual_icon_presenter_avatar_default, null);
            }

            L.debug(TAG, "setData name=" + data.name + " - data.is3D()=" + data.is3D() + "-data.is2DBkg()=" + data.is2DBkg() + "-data.is3DBkg()=" + data.is3DBkg());
            //分别处理

            if (data.is3D()) {
                // Local 3D items track progress under their own local download key. Every other 3D
                // item counts as already available.
                if (data.isType3DLocal() && !VirtualLocal3DUtil.hasDownLoadLocal3D(data)) {
                    String downHasKeyLocal3D = VirtualLocal3DUtil.getDownHasKeyLocal3D(data);
                    setProgressStatus(data, downHasKeyLocal3D);
                } else {
                    changeFinishStatus();
                }
            } else if (data.is2DBkg()) {
                // A 2D background needs a download only if it has a resource URL and is not yet on
                // disk. An empty URL means it ships without a download.
                if (!TextUtils.isEmpty(data.resourceFileUrl) && !SellaTiaManager.isDownLoaded2DBkg(data)) {
                    setProgressStatus(data, data.getHashKey());
                } else {
                    changeFinishStatus();
                }

            } else if (data.is3DBkg()) {
                // 3D backgrounds never show a download badge.
                changeFinishStatus();


            } else {
                // 默认 判断是否 下载完
                boolean isDownLoaded = SellaTiaManager.isDownloaded(data);
                L.debug(TAG, "hashKey=" + data.getHashKey() + "setData name =" + data.name + "- data.resourceFileUrl=" + data.resourceFileUrl + "-isDownLoaded=" + isDownLoaded);

                // Same rule as 2D backgrounds, keyed by the item's hash key.
                if (!TextUtils.isEmpty(data.resourceFileUrl) && !isDownLoaded) {
                    setProgressStatus(data, data.getHashKey());
                } else {
                    changeFinishStatus();
                }
            }


            //随机美颜展示逻辑
            if (data.isRandomImage()) {
                changeUiRandomImage(data);
            } else {
                changeUiRandomImageNot(data);
            }

            // The dress label is shown for dress-capable items unless the random-look overlay is
            // covering the row.
            txtVirtualDressItem.setVisibility(data.isIs2DSupportDress() && !data.isRandomImage() ? View.VISIBLE : View.GONE);
        }

        /**
         * Restores the name that `changeUiRandomImage` hides, which recycled rows need.
         */
        private void changeUiRandomImageNot(ModelItem data) {
            llVirtualRecommItem.setVisibility(View.GONE);
            mName.setVisibility(View.VISIBLE);
        }

        private void changeUiRandomImage(ModelItem data) {
            llVirtualRecommItem.setVisibility(View.VISIBLE);
            mName.setVisibility(View.GONE);
            // The "add" text is visible only until the look is added to the user's list. The
            // overlay click handler in `onBindViewHolder` reads that visibility to decide whether
            // to fire `onClickRandomAdd`.
            if (data.hasAdd2MineList()) {
                txtVirtualRecommItem.setVisibility(View.GONE);
                imgVirtualRecommItem.setImageResource(R.drawable.virtual_icon_recomm_has_add);
            } else {
                txtVirtualRecommItem.setVisibility(View.VISIBLE);
                imgVirtualRecommItem.setImageResource(R.drawable.virtual_icon_recomm_item_not_add);
            }
        }
    }

    @Override
    protected int getLayoutResource(int viewType) {
        return mLayoutResId;
    }

    @Override
    protected ItemViewHolder getViewHolder(View viewItem, int viewType) {
        // Each new holder replaces `mHolder`, so only the latest one gets progress from
        // `updateUI`.
        mHolder = new OperatorHolder(viewItem, viewType, this);
        return mHolder;
    }

    private int getPxByDp(Context context, int dpValue) {
        return DensityUtil.dip2px(context, dpValue);
    }


    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int positionFinal) {
        super.onBindViewHolder(holder, positionFinal);

        if (holder instanceof OperatorHolder) {
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ModelItem modelItem = getDataList().get(positionFinal);
                    boolean addNew2dBkg = modelItem.isAddNew2dBkg();


                    // When a listener is set, any tap, including on the "add new 2D background"
                    // entry at position 0, passes the item and position to it. Without a listener,
                    // the item's own click listener runs, if it has one.
                    if (mListener != null && positionFinal == 0 && addNew2dBkg) {
                        mListener.onClick(getDataList().get(positionFinal), positionFinal);
                    } else if (mListener != null) {
                        mListener.onClick(getDataList().get(positionFinal), positionFinal);
                    } else {
                        if (getDataList().get(positionFinal).onClickListener != null) {
                            getDataList().get(positionFinal).onClickListener.onClick(v);
                        }
                    }

                }

            };
            ((OperatorHolder) holder).itemView.setOnClickListener(listener);
            ((OperatorHolder) holder).mIcon.setOnClickListener(listener);

            ((OperatorHolder) holder).mIcon.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mListener != null) {
                        mListener.onLongClick(getDataList().get(positionFinal), positionFinal);
                    }
                    // Returning false leaves the long press unconsumed, so the view's normal click
                    // handling can still run afterwards.
                    return false;
                }
            });

            ((OperatorHolder) holder).iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onClickDelete(getDataList().get(positionFinal), positionFinal);
                    }
                }
            });

            ((OperatorHolder) holder).llVirtualRecommItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only an item not yet added, with its "add" text visible, fires the add
                    // callback; taps on added items do nothing.
                    boolean visible = ((OperatorHolder) holder).txtVirtualRecommItem.getVisibility() == View.VISIBLE;
                    if (visible) {
                        if (mListener != null) {
                            mListener.onClickRandomAdd(getDataList().get(positionFinal), positionFinal);
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns the selected position only in 2D-custom mode; every other path returns -1. A null
     * item changes nothing outside the random and 2D modes.
     */
    public int setItemSelected(ModelItem item) {
        if (isVirtualRandomImage) {
            setItemSelectRandom(item);
            return -1;
        }

        if (isVirtual2DItemSelect) {
            return setItemSelectedVirtual2DCustom(item);
        }

        if (item != null) {
            if (isCustomItemSelect) {
                setItemSelectedCustom(item);
            } else {
                // Name matching here is then refined by the loop below for every entry where both
                // names are non-empty. Entries with empty names keep the state set here.
                setItemSelected(item.name);
            }


            for (ModelItem modelItem : mDataSource) {
                if (!TextUtils.isEmpty(item.name) && !TextUtils.isEmpty(modelItem.name)) {
                    String itemName = item.name;
                    String modelItemName = modelItem.name;

                    // Both the 3D flag and the name must match, ignoring case. Example: selecting
                    // {name "A", is3d "1"} selects {"a","1"} but deselects {"A","0"}, even though
                    // the name-only pass had selected it.
                    boolean isMatched = item.is3d.equalsIgnoreCase(modelItem.is3d)
                            && !TextUtils.isEmpty(itemName) && item.name.equalsIgnoreCase(modelItemName);
                    if (debug()) {
                        L.debug(TAG, "setItemSelected isMatched =" + isMatched + " - modelItemName=" + modelItemName
                                + " - modelItem.is3d =" + modelItem.is3d + " -- itemName =" + itemName + " - item.is3d =" + item.is3d);
                    }
                    modelItem.setSelected(isMatched);
                }
            }

            if (SellaTiaManager.getInstance().isSellaTiaLiving()) {
                // During a live session the shared "none" entry is always cleared, even when no
                // entry in this list matched.
                ModelItem.sNoneModelItem.setSelected(false);
            }

            notifyDataSetChanged();
        }

        return -1;
    }

    /**
     * Selects every entry whose name equals the given name, ignoring case, and clears all others.
     * An empty name clears every entry.
     */
    private void setItemSelected(String name) {
        for (ModelItem modelItem : mDataSource) {
            if (!TextUtils.isEmpty(name) && name.equalsIgnoreCase(modelItem.name)) {
                modelItem.setSelected(true);
            } else {
                modelItem.setSelected(false);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Always true, so the per-entry match logging in `setItemSelected` runs on every call.
     */
    private boolean debug() {
        return true;
    }

    /**
     * Later checks override earlier ones for each entry: a name match first, then a
     * custom/non-custom mismatch forces it off, and two custom backgrounds are decided only by
     * their small image paths.
     */
    private void setItemSelectedCustom(ModelItem item) {

        for (ModelItem modelItem : mDataSource) {

            if (!TextUtils.isEmpty(item.name) && item.name.equalsIgnoreCase(modelItem.name)) {
                modelItem.setSelected(true);
            } else {
                modelItem.setSelected(false);
            }

            // Example: a custom background and a preset sharing the name "Beach" do not both stay
            // selected; the preset is cleared because its type differs.
            if (item.isCustomBkg() != modelItem.isCustomBkg()) {
                modelItem.setSelected(false);
            }
            if (item.isCustomBkg() && modelItem.isCustomBkg()) {

                // Both sides are custom here, so both are expected to have a custom background
                // model whose paths can be compared.
                if (StringUtil2.isSamePath(item.getVirtualCustomBkgModel().smallImagePath, modelItem.getVirtualCustomBkgModel().smallImagePath)) {
                    modelItem.setSelected(true);
                } else {
                    modelItem.setSelected(false);
                }

            }
        }

        notifyDataSetChanged();

    }

    /**
     * A null item clears every entry and returns -1. Custom and base dress models never match, so
     * selecting one also clears all entries. With duplicate names, the last matching index is
     * returned.
     */
    private int setItemSelectedVirtual2DCustom(ModelItem item) {
        int position = -1;
        for (int i = 0; i < mDataSource.size(); i++) {
            ModelItem modelItem = mDataSource.get(i);
            if (item == null) {
                modelItem.setSelected(false);
            } else {
                if (!TextUtils.isEmpty(item.name) && item.name.equalsIgnoreCase(modelItem.name) && !item.isCustomDressModel && !item.isBaseDressModel) {
                    modelItem.setSelected(true);
                    position = i;
                } else {
                    modelItem.setSelected(false);
                }
            }
        }

        notifyDataSetChanged();
        return position;

    }

    /**
     * Entries with an empty random id, or null entries, keep their current state. A null item
     * clears every non-null entry.
     */
    private void setItemSelectRandom(ModelItem item) {
        if (mDataSource == null) {
            return;
        }

        for (int i = 0; i < mDataSource.size(); i++) {
            ModelItem modelItem = mDataSource.get(i);
            if (item == null && modelItem != null) {
                modelItem.setSelected(false);
            } else if (item != null && modelItem != null &&
                    !TextUtils.isEmpty(item.mImageRandomId) &&
                    !TextUtils.isEmpty(modelItem.mImageRandomId)) {

                if (item.mImageRandomId.equals(modelItem.mImageRandomId)) {
                    modelItem.setSelected(true);
                } else {
                    modelItem.setSelected(false);
                }
            }
        }

        notifyDataSetChanged();
    }

    public boolean isShow3DModelEdit() {
        return isShow3DModelEdit;
    }

    /**
     * Fluent setter; `setData` reads the flag to choose the edit frame for selected 3D items.
     */
    public SellaTiaAdapter setShow3DModelEdit(boolean show3DModelEdit) {
        isShow3DModelEdit = show3DModelEdit;
        return this;
    }

    public void setVirtual2DItemSelect(boolean virtual2DItemSelect) {
        isVirtual2DItemSelect = virtual2DItemSelect;
    }

    public void setVirtualRandomImage(boolean virtualRandomImage) {
        isVirtualRandomImage = virtualRandomImage;
    }

    public SellaTiaAdapter setListener(VirtualAdapterListener listener) {
        this.mListener = listener;
        return this;
    }

    public VirtualAdapterListener getListener() {
        return mListener;
    }

    public SellaTiaAdapter setCustomItemSelect(boolean isCustomItem) {
        isCustomItemSelect = isCustomItem;
        return this;
    }

    /**
     * Controls delete-button visibility on custom background rows; it takes effect on the next
     * bind.
     */
    public SellaTiaAdapter setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
        return this;
    }

    public boolean isShowDelete() {
        return showDelete;
    }
}
