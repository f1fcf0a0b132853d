/*
 * Handles taps on a background item in the virtual-image list, picking a 3D or 2D path from what
 * the SellaTiaManager singleton reports as live. A 3D background is applied by name through the
 * session bus. A 2D background is applied through the combine utility, but only once it is
 * downloaded or is the default. Each path saves the choice in VirtualConfig and then notifies and
 * reports through changeListUi. The static helpers take the item as an argument, so they can run
 * without a listener instance.
 */
package com.duowan.live.virtual.listener;

import android.view.View;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.ui.widget.ArkToast;
import com.duowan.live.virtual.VirtualConfig;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.event.SellaTiaDownloadNotice;
import com.duowan.live.virtual.event.SellaTiaReportEvent;
import com.duowan.live.virtual.event.SellaTiaSelectedNotice;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtual.pk.Virtual3DPKStatusManager;
import com.duowan.live.virtual.statistics.VirtualStatisticsManager;
import com.duowan.live.virtual.util.session.VirtualSessionBusUtils;
import com.duowan.live.virtual.util.session.VirtualSessionCombineUtils;
import com.duowan.live.virtuallivebus.impl.R;

import app.sellatia.VirtualReporter;

public class BackgroundListener implements View.OnClickListener {

    private static final String TAG = "BackgroundListener";

    /**
     * The item this listener acts on, set once in the constructor; protected so subclasses read it
     * too.
     */
    protected ModelItem mItem;

    public BackgroundListener(ModelItem item) {
        mItem = item;
    }

    /**
     * Sends a SellaTiaSelectedNotice, then reports the click with mItem.event appended to the
     * report key and mItem.des appended to the report value. For example, an event of "sky" yields
     * the key followed directly by "sky".
     */
    public static void changeListUi(ModelItem mItem){
        ArkUtils.send(new SellaTiaSelectedNotice());

        VirtualReporter.reportEventWithValue(SellaTiaReportEvent.ClickLive2AvatarBackground.key
                        + mItem.event,
                SellaTiaReportEvent.ClickLive2AvatarBackground.value
                        + mItem.des);
    }

    public static void onClickAfterDown(ModelItem mItem)
    {
        SellaTiaManager.getInstance().is2DSellaTiaLiving();

        // A failure to apply the background is printed and nothing is saved or refreshed.
        try {
            VirtualSessionCombineUtils.selectModelBkg(mItem);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Reached only when selectModelBkg did not throw, so the saved 2D background always
        // matches one that was applied.
        VirtualConfig.setLastSelectedSellaTiaBkg(mItem);

        changeListUi(mItem);
    }

    @Override
    public void onClick(View v) {
        if (!SellaTiaManager.getInstance().isSellaTiaLiving()) {//未选择形象，无法切换背景
            // A null view (a direct call) means no resources are available for the toast, so the
            // click returns silently.
            if (v != null) {
                ArkToast.show(v.getResources().getString(R.string.br_virtual_chose_image_first));
            }
            return;
        }

        // Only a live 3D avatar takes the 3D branch; every other live state goes to the 2D path.
        final boolean is3DLiving = SellaTiaManager.getInstance().is3DSellaTiaLiving();
        if (is3DLiving) {
            // 3D 形象正在加载
            if(SellaTiaManager.getInstance().isLoading()) {
                ArkToast.show("形象加载中，请稍后再试");
                return;
            }

            // 3D 形象pk 中
            if (Virtual3DPKStatusManager.getInstance().isIs3DPK()) {
                ArkToast.show("巅峰对决中，不可切换背景");
                return;
            }

            // A NumberFormatException from select3DBkg is printed and nothing is saved.
            try {
                VirtualSessionBusUtils.select3DBkg(mItem.name);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return;
            }

            // The 3D choice is stored with its own setter, separate from the 2D background.
            VirtualConfig.setLastSelectedSellaTiaBkg3D(mItem);

            changeListUi(mItem);

            //统计
            VirtualStatisticsManager.reportClickVirtualBkg();
        } else {
            // A download notice is sent only when the item is neither downloaded nor the default
            // background; the default one applies straight away.
            if(!SellaTiaManager.isDownLoaded2DBkg(mItem)
                    && !mItem.isDefBkg) {
                ArkUtils.send(new SellaTiaDownloadNotice(mItem));
                return;
            }

            // Already-available items share the same apply, save and notify sequence that is also
            // exposed statically.
            onClickAfterDown(mItem);

            //统计
            VirtualStatisticsManager.reportClickVirtualBkg();
        }
    }
}
