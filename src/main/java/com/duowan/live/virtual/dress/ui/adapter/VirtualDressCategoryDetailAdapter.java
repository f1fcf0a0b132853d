/*
 * Shows dress materials as rows with an icon, a selected frame and a download state that a
 * progress circle and a download icon express together. The holder binds a model and asks the
 * adapter, through getCallback, to set the download state. When the material is not already
 * downloaded, the adapter looks up the loader registered under the material's download key, shows
 * its current task status and attaches a listener that keeps updating the row. Each listener
 * checks that the holder still shows the same model before touching it, because a holder can be
 * rebound to another item while a download runs.
 */
package com.duowan.live.virtual.dress.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.duowan.live.common.adapter.BaseRecyclerAdapter;
import com.duowan.live.common.adapter.ItemViewHolder;
import com.duowan.live.common.widget.CircleProgressView;
import com.duowan.live.virtual.dress.download.VirtualDressDownloadUtils;
import com.duowan.live.virtual.dress.ui.viewmodel.VirtualDressCategoryDetailViewModel;
import com.duowan.live.virtuallivebus.impl.R;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialInfoLocalBean;
import com.dallevex.live.downloader.AbstractLoader;
import com.dallevex.live.downloader.DownloaderManager;
import com.dallevex.live.virtualbase.delegate.VirtualImageDelegate;
import com.dallevex.live.virtualbase.log.VirtualDebugLogBase;

import java.util.List;

public class VirtualDressCategoryDetailAdapter extends BaseRecyclerAdapter<VirtualDressCategoryDetailViewModel> {

    @Override
    protected int getLayoutResource(int type) {
        return R.layout.virtual_dress_item_detail;
    }

    @Override
    protected ItemViewHolder<VirtualDressCategoryDetailViewModel, ?> getViewHolder(View contentView, int position) {
        return new Holder(contentView, position,this);
    }

    private static class Holder extends ItemViewHolder<VirtualDressCategoryDetailViewModel, VirtualDressCategoryDetailAdapter> {

        private ImageView imgVirtualDetailItem;
        private ImageView imgIconBgModel;

        private CircleProgressView mCpvDownloadingProgress;
        private ImageView mIvDownloadIcon;
        /**
         * The model last passed to setData; loader listeners compare against it to tell whether
         * this holder still shows their item.
         */
        private VirtualDressCategoryDetailViewModel mBoundItem;

        public Holder(View itemView, int position, VirtualDressCategoryDetailAdapter callback) {
            super(itemView, position, callback);
        }

        @Override
        protected void initView(View view) {
            imgVirtualDetailItem = findItemView(R.id.iv_icon);
            imgIconBgModel = findItemView(R.id.imgIconbgModel);
            mCpvDownloadingProgress = view.findViewById(R.id.cpv_downloading_progress);
            mIvDownloadIcon = view.findViewById(R.id.iv_download_icon);
        }

        /**
         * Handles a bean-less model. Only an unselect item is drawn, with the none icon, both
         * download views hidden and the selected frame when selected. Any other bean-less model
         * leaves the row's views as they were.
         */
        private void showUnSelectItem(VirtualDressCategoryDetailViewModel data) {
            if(data.isUnSelectItem()){
                VirtualImageDelegate.displayImageFromRes(imgVirtualDetailItem.getContext(),imgVirtualDetailItem,R.drawable.virtual_secondary_avatar_item_none,R.drawable.virtual_icon_presenter_avatar_default);
                getCallback().change2Downloaded(this);
                imgIconBgModel.setVisibility(View.GONE);
                if(data.isSelected()){
                    imgIconBgModel.setVisibility(View.VISIBLE);
                    imgIconBgModel.setBackgroundResource(R.drawable.virtual_bg_virtual_model_selected);
                }
            }
        }

        @Override
        protected void setData(VirtualDressCategoryDetailViewModel data, int position) {
            // Stored before anything else so that listeners attached for a previous item stop
            // matching this holder as soon as it is rebound.
            mBoundItem = data;
            VirtualIdolSwitchableMaterialInfoLocalBean bean = data.getBean();
            if(bean== null){
                showUnSelectItem(data);
                return;
            }
            String sIcon = bean.getSIcon();
            int iMaterialId = bean.getIMaterialId();
            imgVirtualDetailItem.setVisibility(View.VISIBLE);
            // Width and height are read only for the debug log and are 0 while the view has not
            // yet been laid out.
            int width = imgVirtualDetailItem.getWidth();
            int height = imgVirtualDetailItem.getHeight();
            VirtualImageDelegate.displayImageFromPath(imgVirtualDetailItem.getContext(),imgVirtualDetailItem, sIcon, R.drawable.virtual_icon_presenter_avatar_default);

            // The model's own flag is checked first; only when it is false is the local download
            // state checked through VirtualDressDownloadUtils.
            boolean downloadFinish = data.isDownloadFinish();
            if(downloadFinish== false){
                downloadFinish = VirtualDressDownloadUtils.isDownload(bean);
            }
            VirtualDebugLogBase.logDebugMsg("iMaterialId="+iMaterialId+"-downloadFinish="+downloadFinish+"-sIcon="+ sIcon+"-width="+width+"-height="+height);
            if (downloadFinish) {
                getCallback().change2Downloaded(this);
            } else {
                getCallback().setProgressStatus(this,data);
            }
            // The frame is hidden first and shown again only for a selected model, so a recycled
            // row never keeps another item's frame.
            imgIconBgModel.setVisibility(View.GONE);
            if(data.isSelected()){
                imgIconBgModel.setVisibility(View.VISIBLE);
                imgIconBgModel.setBackgroundResource(R.drawable.virtual_bg_virtual_model_selected);
            }
        }

    }
    /**
     * Selects every model equal to currentSelect, clears all others and redraws the list; a null
     * currentSelect matches nothing and so clears every selection.
     */
    public void onSelectItem(VirtualDressCategoryDetailViewModel currentSelect) {
        List<VirtualDressCategoryDetailViewModel> dataList = getDataList();
        if (dataList == null) {
            return;
        }
        for (int i = 0; i < dataList.size(); i++) {
            VirtualDressCategoryDetailViewModel virtualDressColorViewModel = dataList.get(i);
            if (virtualDressColorViewModel != null) {
                if (virtualDressColorViewModel.equals(currentSelect)) {
                    virtualDressColorViewModel.setSelected(true);
                } else {
                    virtualDressColorViewModel.setSelected(false);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void setDatas(List<VirtualDressCategoryDetailViewModel> datas) {
        super.setDatas(datas);
        if(datas != null){
            VirtualDebugLogBase.logDebugMsg("setDatas size="+datas.size());
        }
    }
    /**
     * The three change2 methods set a row's download state: downloading shows only the progress
     * circle, not downloaded shows only the download icon, and downloaded hides both.
     */
    private void change2Downloading(Holder holder) {
        holder.mCpvDownloadingProgress.setVisibility(View.VISIBLE);
        holder.mIvDownloadIcon.setVisibility(View.GONE);
    }

    private void change2DownloadNot(Holder holder) {
        holder.mCpvDownloadingProgress.setVisibility(View.GONE);
        holder.mIvDownloadIcon.setVisibility(View.VISIBLE);
    }

    private void change2Downloaded(Holder holder) {
        holder.mCpvDownloadingProgress.setVisibility(View.GONE);
        holder.mIvDownloadIcon.setVisibility(View.GONE);
    }

    /**
     * Matches a model to a loader by comparing the material's download key with the loader's key;
     * a null model or a model without a bean never matches.
     */
    private boolean isEqual(VirtualDressCategoryDetailViewModel item,AbstractLoader loader){
        if(item == null||item.getBean()==null){
            return false;
        }
        String materialDownloadKey = VirtualDressDownloadUtils.getMaterialDownloadKey(item.getBean());
        return materialDownloadKey.equals(loader.getKey());
    }

    /**
     * True only when the holder still holds this very model instance and that model's key matches
     * the loader, so callbacks for an item whose row was reused are ignored.
     */
    private boolean isBoundTo(VirtualDressCategoryDetailViewModel item, AbstractLoader loader, Holder holder) {
        return holder != null && holder.mBoundItem == item && isEqual(item, loader);
    }

    /**
     * Maps loader callbacks to this holder while it still shows the item. Start and progress call
     * change2Downloading, cancel calls change2DownloadNot, finish calls change2Downloaded, and
     * queue changes nothing.
     */
    private void responseUIListener(VirtualDressCategoryDetailViewModel item,AbstractLoader loader, Holder holder){
        loader.setLoaderListener(new AbstractLoader.LoaderListener(){

            @Override
            public void onCancel(AbstractLoader run) {
                if(isBoundTo(item,loader,holder)){
                    if(holder!=null){
                        change2DownloadNot(holder);
                    }
                }
            }

            @Override
            public void onFinish(AbstractLoader run) {
                if(isBoundTo(item,loader,holder)){
                    if(holder!=null){
                        change2Downloaded(holder);
                    }
                }
            }

            @Override
            public void onProgressUpdate(float percent) {
                if(isBoundTo(item,loader,holder)){
                    change2Downloading(holder);
                }
            }

            @Override
            public void onQueue(AbstractLoader run) {
                isEqual(item,loader);
            }

            @Override
            public void onStart(AbstractLoader run) {
                if(isBoundTo(item,loader,holder)){
                    if(holder!=null){
                        change2Downloading(holder);
                    }
                }
            }
        });
    }

    /**
     * A null bean leaves the row untouched. With no loader under the material's key, the row shows
     * the download icon. Otherwise the listener is attached first so that later callbacks keep the
     * row current, and then the task's present status sets the starting state. A status other than
     * the three handled leaves both views as they were. For example, a task at status 3 shows the
     * circle now and hides both views once onFinish fires.
     */
    private void setProgressStatus(Holder holder,VirtualDressCategoryDetailViewModel item) {
        if(item.getBean()==null){
            return;
        }
        AbstractLoader loaderByKey = DownloaderManager.getInstance().getLoaderByKey(VirtualDressDownloadUtils.getMaterialDownloadKey(item.getBean()));
        if (null == loaderByKey) {
            change2DownloadNot(holder);
        } else {
            int progress = loaderByKey.getTaskEntity().getTaskStatus();
            responseUIListener(item,loaderByKey,holder);
            // task status: 3 shows progress, 4 shows the download icon, 8 hides both
            switch (progress) {
                case 3:
                    change2Downloading(holder);
                    break;
                case 4:
                    change2DownloadNot(holder);
                    break;
                case 8:
                    change2Downloaded(holder);
                    break;
            }
        }
    }
}
