/*
 * Handles taps on 2D background items. A tap does nothing but show a prompt toast unless a virtual
 * image is live; after that the item is routed by its kind. A custom background is selected in the
 * session and saved as the last background. The add-new item opens a crop dialog so a new custom
 * background can be made. Any other item is applied through BackgroundListener if it is already
 * present, or a download notice is sent for it. The fragment is used only to reach an Activity for
 * the crop dialog, and long-click and delete do nothing.
 */
package com.duowan.live.virtual.fragment.present;

import android.app.Activity;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.ArkValue;
import com.duowan.auk.ui.widget.ArkToast;
import com.duowan.auk.util.L;
import com.duowan.live.one.util.ToastUtil2;
import com.duowan.live.virtual.VirtualConfig;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.event.SellaTiaDownloadNotice;
import com.duowan.live.virtual.event.SellaTiaSelectedNotice;
import com.duowan.live.virtual.fragment.VirtualBaseSupportDialogFragment;
import com.duowan.live.virtual.listener.BackgroundListener;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtual.statistics.VirtualStatisticsManager;
import com.duowan.live.virtual.util.session.VirtualSessionCombineUtils;
import com.duowan.live.virtual.view.VirtualAdapterListener;
import com.duowan.live.virtuallivebus.impl.R;

import java.util.List;

import app.sellatia.VirtualProviders;

/**
 * 2d 模型 的监听实现
 */

public class Virtual2DBkglListener extends VirtualAdapterListener {

    private static final String TAG = "Virtual2DBkglListener";

    /**
     * Held strongly and may be null; when it is null, the add-new flow stops before the crop
     * dialog opens.
     */
    private VirtualBaseSupportDialogFragment fragment;

    public Virtual2DBkglListener(VirtualBaseSupportDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(ModelItem item, int position) {
        // This is the general live check; the 2D-specific check happens later, and only for custom
        // backgrounds.
        boolean is2DLiving = SellaTiaManager.getInstance().isSellaTiaLiving();
        if (!is2DLiving) {
            ArkToast.show(ArkValue.gContext.getResources().getString(R.string.br_virtual_chose_image_first));
            // 默认的模型未加载
            return;
        }

        if (item.isCustomBkg()) {
            onClickCustomBkg(item);
        } else if (item.isAddNew2dBkg()) {
            onCreateNewBkg(item);
        } else {
            // 已经下载完成了
            if (SellaTiaManager.isDownLoaded2DBkg(item) || item.isDefBkg) { // 默认导入的素材无需下载，可直接使用
                BackgroundListener.onClickAfterDown(item);
                VirtualStatisticsManager.reportClickVirtualBkg();
            } else { // 没有下载点击就开始下载
                // This tap only posts the download notice and does not apply the item; a later
                // tap, once the item counts as downloaded, goes through onClickAfterDown.
                ArkUtils.send(new SellaTiaDownloadNotice(item));
            }
        }
    }

    private void onClickCustomBkg(ModelItem item) {
        try {
            // Selecting, saving and sending SellaTiaSelectedNotice all happen before the 2D-live
            // check, so they run even when 2D is not live; that check only controls the log line
            // and the click report.
            VirtualSessionCombineUtils.selectCustomBkg(item);
            VirtualConfig.setLastSelectedSellaTiaBkg(item);
            ArkUtils.send(new SellaTiaSelectedNotice());

            boolean is2DLiving = SellaTiaManager.getInstance().is2DSellaTiaLiving();
            L.info(TAG, " is2DLiving =" + is2DLiving);

            if (!is2DLiving) {
                return;
            }

            L.info(TAG, "bkgKey =" + item.bkgKey);
            VirtualStatisticsManager.reportClickVirtualBkg();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建自定义背景
     */
    private void onCreateNewBkg(ModelItem item){
        //创建自定义 模型背景按钮
        if (!item.isSame(ModelItem.sAddNewgBkModelItem.getModelItemId())) {
            return;
        }

        // Only the shared add-new item gets past the check above. A null list counts as having no
        // custom backgrounds; with 10 or more, the toast is shown and no dialog opens.
        List<ModelItem> itemsCustomBkg = SellaTiaManager.getInstance().getItemsCustomBkg();
        if (itemsCustomBkg != null && itemsCustomBkg.size() >= 10) {
            ToastUtil2.show("最多支持10个自定义背景");
            return;
        }

        if (fragment == null) {
            return;
        }

        if (fragment.getContext() == null) {
            return;
        }

        // The crop dialog needs the Activity's fragment manager, so a context that is not an
        // Activity ends the flow without any message.
        if (!(fragment.getContext() instanceof Activity)) {
            return;
        }


        VirtualProviders.getCropImageProvider().showCropDialog(((Activity) fragment.getContext()).getFragmentManager(),
                1234);
    }

    @Override
    public void onLongClick(ModelItem item, int position) {

    }

    @Override
    public void onClickDelete(ModelItem item, int position) {

    }
}
