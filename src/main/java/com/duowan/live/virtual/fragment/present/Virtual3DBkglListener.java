/*
 * Applies a tapped 3D background after a chain of guards, each of which ends the click. The guards
 * are: no image is live (a toast is shown), the live image is not 3D (silent), a model is still
 * loading, or a 3D PK is in progress. If all guards pass, it selects the background in the session
 * by the item's name, saves it as the last 3D background, refreshes the list UI and reports the
 * click.
 */
package com.duowan.live.virtual.fragment.present;

import com.duowan.auk.ui.widget.ArkToast;
import com.duowan.live.virtual.VirtualConfig;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.listener.BackgroundListener;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtual.pk.Virtual3DPKStatusManager;
import com.duowan.live.virtual.statistics.VirtualStatisticsManager;
import com.duowan.live.virtual.util.session.VirtualSessionBusUtils;
import com.duowan.live.virtual.view.VirtualAdapterListener;

public class Virtual3DBkglListener extends VirtualAdapterListener {

    @Override
    public void onClick(ModelItem item, int position) {
        boolean isLiving = SellaTiaManager.getInstance().isSellaTiaLiving();
        if (!isLiving) {
            // 默认的模型未加载
            ArkToast.show("请先选择形象");
            return;
        }

        boolean is3DLiving = SellaTiaManager.getInstance().is3DSellaTiaLiving();
        if (!is3DLiving) {
            return;
        }

        boolean isModelLoading = SellaTiaManager.getInstance().isLoading();
        if (isModelLoading) {
            ArkToast.show("形象加载中，请稍后再试");
            return;
        }

        if (Virtual3DPKStatusManager.getInstance().isIs3DPK()) {
            ArkToast.show("巅峰对决中，不可切换背景");
            return;
        }

        try {
            // If select3DBkg throws NumberFormatException, the click ends before anything is saved
            // or the UI changes, so the previous selection stays in place.
            VirtualSessionBusUtils.select3DBkg(item.name);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return;
        }

        // Saved only after the session call has returned normally.
        VirtualConfig.setLastSelectedSellaTiaBkg3D(item);

        BackgroundListener.changeListUi(item);

        VirtualStatisticsManager.reportClickVirtualBkg();

    }

    @Override
    public void onLongClick(ModelItem item, int position) {

    }

    @Override
    public void onClickDelete(ModelItem item, int position) {

    }
}
