/*
 * Static entry points for the 3D avatar flow. A tap switches the live session into 3D avatar mode,
 * and a separate call opens the avatar editor panel through the activity's support fragment
 * manager. The tap path runs in a fixed order: it updates the flags on SellaTiaManager, starts the
 * session, switches the live mode, shows the loading view, and then posts a ClickSellaTia event
 * through ArkUtils.
 */
package com.duowan.live.virtual.fragment;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.util.L;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.event.ClickSellaTia;
import com.duowan.live.virtual.util.VirtualUtil;
import com.duowan.live.virtual.util.session.VirtualSessionBusUtils;

import app.sellatia.SellaTiaHelper;
import app.sellatia.VirtualProviders;

/**
 * 虚拟形象新形象工具类
 */
public class Virtual3DNewImageUtils {
    private static final String TAG = "Virtual3DNewImageUtils";

    /**
     * 点击切换新形象，云游戏进行中时不触发
     */
    public static void onClickNewImage(){
        // Nothing at all happens while a cloud game is running: no flag changes, no session start
        // and no event.
        if(!VirtualSessionBusUtils.isStartCloudGaming()){
            // The 2D living flag is cleared before the 3D one is set, so the manager is left
            // marking the 3D avatar, not the 2D one, as live.
            SellaTiaManager.getInstance().set2DSellaTiaLiving(false);
            SellaTiaManager.getInstance().set3DSellaTiaLiving(true);
            // Starts the virtual session with no input object and a start parameter built from the
            // three flags true, false, true.
            VirtualSessionBusUtils.startVirtual(VirtualUtil.createInputParam(null,
                    VirtualUtil.createStartParamm(true, false, true)));
            //进入3D导播模式
            VirtualProviders.getLiveModeProvider().onSwitchToVirtual3DMode();
            //开启Loading全局拦截
            VirtualUtil.startLoadingView();
            //发送点击虚拟形象事件
            ClickSellaTia onClickModel = new ClickSellaTia(true);
            ArkUtils.send(onClickModel);
        }
    }

    /**
     * 展示虚拟形象编辑面板
     * @param isLandscape 是否是横屏
     * @param isLiving 是否是直播间调入的页面
     * @param fragmentActivity 调用的Activity页面
     */
    public static void showSellaTiaEditorFragment(boolean isLandscape, boolean isLiving, FragmentActivity fragmentActivity){
        // A null activity is only logged. The panel is not shown and nothing is thrown.
        if (fragmentActivity == null){
            L.info(TAG, "activity == null");
            return;
        }
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        SellaTiaHelper.getInstance().showSellaTiaEditorFragment(fragmentManager,fragmentActivity, isLandscape, isLiving);

    }
}
