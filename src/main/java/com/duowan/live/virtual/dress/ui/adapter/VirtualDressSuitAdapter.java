/*
 * Shows dress suits in a recycler list, drawing each suit's icon, a selection background and a
 * three-state download indicator: progress ring, download icon, or neither once downloaded.
 * Binding a row first trusts the view model's cached download flags, then checks each material
 * through the download utilities, and only then asks the downloader for each undownloaded
 * material's loader. Each loader found gets a listener whose events schedule a 100 ms debounced
 * full refresh, which rebinds rows and so reattaches listeners. Selection is kept on the view
 * models themselves; the adapter only flips flags and notifies changed rows.
 */
package com.duowan.live.virtual.dress.ui.adapter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.duowan.live.common.adapter.BaseRecyclerAdapter;
import com.duowan.live.common.adapter.ItemViewHolder;
import com.duowan.live.common.widget.CircleProgressView;
import com.duowan.live.virtual.dress.download.VirtualDressDownloadUtils;
import com.duowan.live.virtual.dress.ui.viewmodel.VirtualDressSuitViewModel;
import com.duowan.live.virtuallivebus.impl.R;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialInfoLocalBean;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableSuitInfoLocalBean;
import com.dallevex.live.downloader.AbstractLoader;
import com.dallevex.live.downloader.DownloaderManager;
import com.dallevex.live.virtualbase.delegate.VirtualImageDelegate;

import java.util.ArrayList;
import java.util.List;

public class VirtualDressSuitAdapter extends BaseRecyclerAdapter<VirtualDressSuitViewModel> {

   private boolean isLand = false;
    /**
     * Main-thread handler; refreshUi posts through it so notifyDataSetChanged runs on the UI
     * thread even when the debounce handler is tied to another looper.
     */
    Handler uiHandler = new Handler(Looper.getMainLooper());

    @Override
    protected ItemViewHolder getViewHolder(View view, int viewType) {
        return new Holder(view, viewType, this);
    }

    @Override
    protected int getLayoutResource(int viewType) {
        return R.layout.virtual_dress_item_detail_suit;
    }


    /**
     * Caches the icon, selection background, progress ring and download icon views; the adapter
     * passed as callback is reached through getCallback() to drive the download indicator.
     */
    private static class Holder extends ItemViewHolder<VirtualDressSuitViewModel, VirtualDressSuitAdapter> {
        private ImageView imgVirtualDetailItem;
        private ImageView imgIconBgModel;

        private CircleProgressView mCpvDownloadingProgress;
        private ImageView mIvDownloadIcon;

        public Holder(View view, int viewType, VirtualDressSuitAdapter callback) {
            super(view, viewType, callback);
        }

        @Override
        protected void initView(View itemView) {
            imgVirtualDetailItem = (ImageView) findItemView(R.id.iv_icon);
            imgIconBgModel = (ImageView) findItemView(R.id.imgIconbgModel);

            mCpvDownloadingProgress = itemView.findViewById(R.id.cpv_downloading_progress);
            mIvDownloadIcon = itemView.findViewById(R.id.iv_download_icon);
        }


        @Override
        protected void setData(VirtualDressSuitViewModel viewModel, int position) {

            VirtualIdolSwitchableSuitInfoLocalBean bean = viewModel.getBean();
            // A model without a bean returns before any view is touched, so a recycled row keeps
            // whatever icon, indicator and selection state it was last bound with.
            if (bean == null) {
                return;
            }
            VirtualImageDelegate.displayImageFromPath(imgVirtualDetailItem.getContext(), imgVirtualDetailItem, bean.getSIcon(), 0);

            boolean allsuitMaterialExits = viewModel.isDownloadFinish();
            boolean isDownloading = viewModel.isDownloading();
            // A previous check that found every material present is cached on the view model, so
            // later binds skip the per-material loop.
            if (!allsuitMaterialExits && viewModel.hasCheckMaterialDownload && viewModel.allMaterialInfoExits) {
                allsuitMaterialExits = true;
            } else if (!allsuitMaterialExits) { //没有下载完成,稍微做点优化
                ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> mlist = viewModel.getSuitMaterialList();
                // out stays true only if every material passes isDownload; an empty material list
                // leaves it true, so a suit with no materials counts as downloaded.
                boolean out = true;
                for (int i = 0; i < mlist.size(); i++) {
                    VirtualIdolSwitchableMaterialInfoLocalBean matrialBean = mlist.get(i);
                    if (VirtualDressDownloadUtils.isDownload(matrialBean)) {
                    } else {
                        out = false;
                    }
                }
                if (out) {
                    allsuitMaterialExits = true;
                    // Cache the result so the next bind takes the fast path in the condition
                    // above.
                    viewModel.hasCheckMaterialDownload = true;
                    viewModel.allMaterialInfoExits = true;
                }
            }

            // Order matters: downloaded wins over downloading, and only when neither holds does
            // setProgressStatus query the downloader's loaders.
            if (allsuitMaterialExits) {
                getCallback().change2Downloaded(this);
            } else if (isDownloading) {
                getCallback().change2Downloading(this);
            } else {
                getCallback().setProgressStatus(this, viewModel);
            }


            // Reset first because holders are recycled; without it a row reused from a selected
            // item would keep the selected background.
            imgIconBgModel.setVisibility(View.GONE);
            if (viewModel.isSelected()) {
                imgIconBgModel.setVisibility(View.VISIBLE);
                imgIconBgModel.setBackgroundResource(R.drawable.virtual_bg_virtual_model_selected);
            }

        }

    }


    /**
     * Redraws the single row holding this exact instance, found by reference rather than equals;
     * if the instance appears twice only the last position is refreshed, and an instance not in
     * the list refreshes nothing.
     */
    public void modifyItemStatus(VirtualDressSuitViewModel viewModel) {
        if(viewModel == null || viewModel.getBean() == null){
            return;
        }

        List<VirtualDressSuitViewModel> list = getDataList();
        if (list == null) {
            return;
        }
        int position = -1;
        for (int i = 0; i < list.size(); i++) {
            VirtualDressSuitViewModel item = list.get(i);
            if (item == viewModel) {  //暂时这么比较了
                position = i;
            }
        }
        if(position>=0){
            notifyItemChanged(position);
        }


    }

    /**
     * Marks the item equal to the argument as selected and every other non-null item as
     * unselected, then redraws the whole list; this uses equals, unlike the reference comparison
     * in setSelectItem.
     */
    public void onSelectItem(VirtualDressSuitViewModel dressViewModel) {
        List<VirtualDressSuitViewModel> list = getDataList();
        if (list == null || dressViewModel == null) {
            return;
        }

        for (int i = 0; i < list.size(); i++) {
            VirtualDressSuitViewModel item = list.get(i);
            if (item != null) {
                if (item.equals(dressViewModel)) {
                    item.setSelected(true);
                } else {
                    item.setSelected(false);
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Moves the selection to the given instance by reference and redraws only the old and new
     * rows, e.g. moving from index 2 to 5 notifies rows 2 and 5; an instance not in the list
     * clears every selection and refreshes just the old row.
     */
    public void setSelectItem(VirtualDressSuitViewModel newSelectViewModel) {
        List<VirtualDressSuitViewModel> list = getDataList();
        if (list == null) {
            return;
        }

        int newPostion = -1;
        int oldPostion = -1;
        for (int i = 0; i < list.size(); i++) {
            VirtualDressSuitViewModel item = list.get(i);
            if (item.isSelected()) {
                oldPostion = i;
            }
            if (item == newSelectViewModel) {  //暂时这么比较了
                newPostion = i;
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }
        }

        if (oldPostion >= 0) {
            notifyItemChanged(oldPostion);
        }
        if (newPostion >= 0) {
            notifyItemChanged(newPostion);
        }

    }




    public boolean isLand() {
        return isLand;
    }

    public void setLand(boolean land) {
        isLand = land;
    }



    /**************************下载显示实现***********************************/

    /**
     * 根据下载情况设置下载中还是下载完成,或者都没有下载
     * @param holder
     * @param model
     */
    private void setProgressStatus(final Holder holder,final VirtualDressSuitViewModel model){
       //这里检测下载情况
        if(model.getBean() == null || model.getSuitMaterialListUnDownload() == null){
            return;
        }
        // Any status 3 shows progress. The item shows as downloaded only when some loader reports
        // 8, none reports 3 or 4 and no material lacks a loader. Every other case shows the download icon.
        boolean flag_download = false;
        boolean flag_downlding = false;
        boolean flag_downloaded = false;
        ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> mlist = model.getSuitMaterialListUnDownload();
        for (int i = 0; i < mlist.size(); i++) {
            VirtualIdolSwitchableMaterialInfoLocalBean matrialBean = mlist.get(i);
            if(matrialBean != null){
                // Each material's task is found through the shared DownloaderManager by its
                // material download key.
                AbstractLoader loader = DownloaderManager.getInstance().getLoaderByKey(VirtualDressDownloadUtils.getMaterialDownloadKey(matrialBean));
                if(loader == null){
                    // 对于还未发起下载的素材是没有Loader的，则认为没有下载，显示下载符号
                    flag_download = true;
                    continue;
                }
                int status = loader.getTaskEntity().getTaskStatus();
                // Hooks the list refresh to this loader so its later start, progress, finish and
                // cancel events update the rows.
                responseUIListener(model, loader, holder);
                switch (status){
                    case 3:
                        flag_downlding = true;
                        break;
                    case 4:
                        flag_download  = true;
                        break;
                    case 8:
                        flag_downloaded = true;
                        break;
                }
            }
        }
        // For statuses {8, 8} the row shows as downloaded; {8, 3} shows progress; {8, 4} or a
        // material without a loader shows the download icon, and so does an empty list, which
        // leaves every flag false.
        if (!flag_download && !flag_downlding && flag_downloaded) {
            change2Downloaded(holder);
        } else if (flag_downlding) {
            change2Downloading(holder);
        } else if (flag_download) {
            change2DownloadNot(holder);
        } else {
            change2DownloadNot(holder);
        }

    }

    /**
     * 未下载
     * @param holder
     */
    private void change2DownloadNot(final Holder holder){
        // Posting to the item view runs the visibility change on the UI thread, queued after the
        // current bind.
        holder.itemView.post(new Runnable() {
            @Override
            public void run() {
                holder.mCpvDownloadingProgress.setVisibility(View.GONE);
                holder.mIvDownloadIcon.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 已下载
     * @param holder
     */
    private void change2Downloaded(final Holder holder){
        // A downloaded suit shows neither the progress ring nor the download icon.
        holder.itemView.post(new Runnable() {
            @Override
            public void run() {
                holder.mCpvDownloadingProgress.setVisibility(View.GONE);
                holder.mIvDownloadIcon.setVisibility(View.GONE);
            }
        });

    }

    /**
     * 下载中
     * @param holder
     */
    private void change2Downloading(final Holder holder){
        holder.itemView.post(new Runnable() {
            @Override
            public void run() {
                holder.mCpvDownloadingProgress.setVisibility(View.VISIBLE);
                holder.mIvDownloadIcon.setVisibility(View.GONE);
            }
        });

    }


    /**
     * 监听下载
     */
    private void responseUIListener(final VirtualDressSuitViewModel model, AbstractLoader loader, final Holder holder) {
        // Every callback except onQueue schedules the same debounced list refresh instead of
        // touching a row directly, so the rebind reads the new state.
        loader.setLoaderListener(new AbstractLoader.LoaderListener() {
            @Override
            public void onQueue(AbstractLoader loader) {
            }

            @Override
            public void onStart(AbstractLoader loader) {
                sendRefreshUiDelay();
            }

            @Override
            public void onProgressUpdate(float progress) {
                sendRefreshUiDelay();
            }

            @Override
            public void onFinish(AbstractLoader loader) {
                sendRefreshUiDelay();
            }

            @Override
            public void onCancel(AbstractLoader loader) {
                sendRefreshUiDelay();
            }

        });
    }


    /**
     * Built with Handler's no-argument constructor, so it is tied to the looper of the thread that
     * creates the adapter.
     */
    VirtualHandlerUiDelay handlerUiDelay = new VirtualHandlerUiDelay(this);
    private class VirtualHandlerUiDelay extends Handler{
        VirtualDressSuitAdapter adapter;

        public VirtualHandlerUiDelay(VirtualDressSuitAdapter adapter){
            this.adapter = adapter;
        }

        /**
         * Runs normal message handling first, then refreshes the list when the message is the KEY
         * sent by sendRefreshUiDelay.
         */
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if(msg.what == KEY){
                adapter.refreshUi();
            }
        }

        public static final int KEY = 101;
    }

    /**
     * Each call drops any pending refresh and schedules a new one 100 ms out, so events at 0, 40
     * and 90 ms yield one refresh near 190 ms; events arriving less than 100 ms apart keep
     * postponing it.
     */
    private void sendRefreshUiDelay(){
        handlerUiDelay.removeMessages(VirtualHandlerUiDelay.KEY);
        handlerUiDelay.sendEmptyMessageDelayed(VirtualHandlerUiDelay.KEY,100L);
    }

    /**
     * A full redraw rebinds every row and reruns the download checks in setData.
     */
    private void refreshUi(){
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }


}
