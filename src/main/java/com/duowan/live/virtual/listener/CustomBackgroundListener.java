/*
 * Applies a user's custom background to the live 2D avatar when its item is tapped. It reuses the
 * inherited item and follows the same save and notice steps as the plain background path, but
 * applies through selectCustomBkg. Statistics are reported only while a 2D avatar is still live
 * after the change.
 */
package com.duowan.live.virtual.listener;

import android.view.View;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.ArkValue;
import com.duowan.auk.ui.widget.ArkToast;
import com.duowan.auk.util.L;
import com.duowan.live.virtual.VirtualConfig;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.event.SellaTiaSelectedNotice;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtual.statistics.VirtualStatisticsManager;
import com.duowan.live.virtual.util.session.VirtualSessionCombineUtils;
import com.duowan.live.virtuallivebus.impl.R;

public class CustomBackgroundListener extends  BackgroundListener {
    public CustomBackgroundListener(ModelItem item) {
        super(item);
    }

    private static final String TAG = "CustomBackgroundListene";

    public static void onCliclImpl(ModelItem mItem){
        // This check needs a live 2D avatar, which is narrower than BackgroundListener's check,
        // where any live avatar passes.
        if (!SellaTiaManager.getInstance().is2DSellaTiaLiving()){//未选择 2D 形象，无法切换背景
            // The toast text comes from the global context's resources. A null context skips the
            // toast, but the method still returns.
            if(ArkValue.gContext != null){
                ArkToast.show(ArkValue.gContext.getResources().getString(R.string.br_virtual_chose_image_first));
            }
            return;
        }
        // An exception in selecting, saving or sending is printed and swallowed, and every step
        // after the failing one is skipped.
        try {
            VirtualSessionCombineUtils.selectCustomBkg(mItem);
            VirtualConfig.setLastSelectedSellaTiaBkg(mItem);
            ArkUtils.send(new SellaTiaSelectedNotice());
            // The 2D state is read again after the change, and the statistic is skipped if it has
            // become false.
            boolean is2DLiving = SellaTiaManager.getInstance().is2DSellaTiaLiving();
            L.info(TAG," is2DLiving =" + is2DLiving);
            if(!is2DLiving){
                return;
            }

            L.info(TAG,"bkgKey =" + mItem.bkgKey);
            VirtualStatisticsManager.reportClickVirtualBkg();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        onCliclImpl(mItem);
    }
}
