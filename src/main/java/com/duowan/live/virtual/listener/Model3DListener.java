/*
 * Handles taps on a 3D avatar item. It announces and reports the click, then, when live or paused
 * in preview, switches the avatar to 3D and records the choice. Control runs through onClickImpl,
 * which stops unless canOpenVirtual3D is true. It then clears the editing cache and refills it
 * through saveOfficialEditMaterial. From there it reselects during cloud gaming, skips an
 * unchanged avatar, or calls start3DLiveImpl. start3DLiveImpl marks 3D as living and stores the
 * item before it switches the live mode and starts the 3D session.
 */
package com.duowan.live.virtual.listener;

import android.text.TextUtils;
import android.view.View;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.util.L;
import com.duowan.live.virtual.VirtualConfig;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.event.ClickSellaTia;
import com.duowan.live.virtual.event.VirtualClickSelectModelEvent;
import com.duowan.live.virtual.event.VirtualEditEvent;
import com.duowan.live.virtual.event.SellaTiaClickNotice;
import com.duowan.live.virtual.event.SellaTiaReportEvent;
import com.duowan.live.virtual.event.SellaTiaSelectedNotice;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtual.statistics.VirtualReportDauLiveManager;
import com.duowan.live.virtual.statistics.VirtualStatisticsManager;
import com.duowan.live.virtual.util.VirtualMyImageSelectMnagaer;
import com.duowan.live.virtual.util.VirtualUtil;
import com.duowan.live.virtual.util.session.VirtualSessionBusUtils;
import com.google.gson.Gson;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaMyVirtualActorIdolInfo;
import com.dallevex.live.virtual3d.virtualimage.VirtualImageManager;
import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageInterface;
import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageServerBean;
import com.dallevex.live.virtual3d.virtualimage.edit.util.VirtualConfigDataManager;
import com.dallevex.live.virtual3d.virtualimage.modifyimage.VirtualCloudDataCacheManager;
import com.dallevex.live.virtual3d.virtualimage.pksub.PkSubDelegateHelper;

import modelload.VirtualModelLoader;

import app.sellatia.TalmeViaConfig;
import app.sellatia.VirtualProviders;
import app.sellatia.VirtualReporter;

public class Model3DListener implements View.OnClickListener {

    private static final String TAG = "Model3DListener";

    /**
     * The item bound at construction; onClick passes it to the static onClickImpl.
     */
    private ModelItem mItem;

    public Model3DListener(ModelItem item) {
        mItem = item;
    }

    public static void onClickImpl(ModelItem item) {
        // The click notice and 3D game statistic go out before any gate, so they are sent even
        // when 3D cannot be opened.
        ArkUtils.send(new SellaTiaClickNotice(item.getModelItemId()));
        VirtualStatisticsManager.report3DGame();

        //预览状态
        boolean isPreview = TalmeViaConfig.getInstance().isPaused();

        // When canOpenVirtual3D is false, nothing after this point runs.
        boolean isLiving = VirtualProviders.getInteractProvider().canOpenVirtual3D();
        if (!isLiving) {
            return;
        }

        //已选中的形象再次被点击
        if (item.isSelected) {
            ArkUtils.send(new VirtualClickSelectModelEvent());
        }

        // The PK helper switches to its 3D delegate, and the editing cache is emptied so only data
        // saved later by saveOfficialEditMaterial remains.
        PkSubDelegateHelper.getInstance().useDelegate3D();
        //清除正在编辑的形象数据
        VirtualCloudDataCacheManager.getInstance().setEditingServerBean(null);
        ArkUtils.send(new ClickSellaTia(true));
        ArkUtils.send(new VirtualImageInterface.ClickOtherImage());

        String event;
        String value;

        // Paused picks the preview report pair; otherwise the live pair is used.
        if(TalmeViaConfig.getInstance().isPaused()){
            event = SellaTiaReportEvent.ClickPreview3DAlice.key;
            value = SellaTiaReportEvent.ClickPreview3DAlice.value;
        }else{
            event = SellaTiaReportEvent.ClickLive3DAlice.key;
            value = SellaTiaReportEvent.ClickLive3DAlice.value;
        }

        // Example: with a key "a/b/old" and item.name "n", replaseLastWord trims the key to "a/b"
        // and the append below makes it "a/b/n". The value is built the same way from des.
        event = replaseLastWord(event, item.name);
        value = replaseLastWord(value, item.des);
        event = event + "/" +item.name;
        value = value + "/" + item.des;
        L.debug(TAG, "key = " + event + " -- value = " + value);

        VirtualReporter.reportEventWithValue(event, value);

        //是否开播
        boolean isLiveStarted = TalmeViaConfig.getInstance().isLiveStarted();
        // Only a started or paused live goes on; otherwise the click ends after reporting.
        if (!(isLiveStarted || TalmeViaConfig.getInstance().isPaused())){
            return;
        }

        boolean is3DLiving = SellaTiaManager.getInstance().is3DSellaTiaLiving();
        boolean is2DLiving = SellaTiaManager.getInstance().is2DSellaTiaLiving();

        L.info(TAG, "is2DLiving=" + is2DLiving + "-is3DLiving=" + is3DLiving + "-isPreview=" + isPreview);
        // recordClick runs only when no 3D avatar was live and the live is not paused.
        if (!is3DLiving && !isPreview) {
            VirtualModelLoader.recordClick(null, item.name);
        }

        // The 2D and background flags are cleared after is2DLiving was read, so reportClick3D
        // still sees the mode being left.
        SellaTiaManager.getInstance().set2DSellaTiaLiving(false);
        SellaTiaManager.getInstance().setBkSellaTiaLiving(false);

        reportClick3D(is2DLiving, is3DLiving, item.des);

        ArkUtils.send(new VirtualImageInterface.ClickOtherImage());
        ArkUtils.send(new VirtualImageInterface.ClickVirtualImagesEvent());
        //记录用户所选官方形象的id
        VirtualMyImageSelectMnagaer.getInstance().setOfficialImageId(item.name);
        //保存官方形象的数据到缓存
        saveOfficialEditMaterial(item);

        if (is3DLiving) {
            // 云游戏中切换形象
            if (VirtualSessionBusUtils.isStartCloudGaming()) {
                VirtualSessionBusUtils.selectOldImage();
                VirtualConfig.setLastSelected3DSellaTia(item);
                ArkUtils.send(new SellaTiaSelectedNotice());
                if (!item.isSelected) {
                    reportVirtual(item);
                }
                return;
            }
            //与上次选择的形象相同，不需要重复切换
            ModelItem mModelLastItem = VirtualConfig.getLastSelected3DSellaTia();
            if (mModelLastItem != null
                    && mModelLastItem.name.equalsIgnoreCase(item.name)
                    && mModelLastItem.is3D() ) {
                L.info(TAG, "item.name == mItem.name");
                return;
            }

            // Passes true because a 3D avatar was already live; the other branch passes false
            // through start3DLive.
            start3DLiveImpl(item, true);
        } else {
            start3DLive(item);
        }

        // reportVirtual runs only for an item that was not already selected.
        if (!item.isSelected) {
            reportVirtual(item);
        }
    }

    /**
     * 去掉最后一个"/"及其后面的部分
     * @param source 原有event or value
     * @param itemString 新的 name or des
     * @return 处理后的事件 or 文本
     */
    private static String replaseLastWord(String source, String itemString) {
        // The source is returned as is when it is all digits, when itemString is null or empty, or
        // when the last slash is missing or at index 0. For example, "/x" stays "/x".
        String result = source;
        if (TextUtils.isDigitsOnly(source) || TextUtils.isEmpty(itemString)){

        }else {
            int lastIndex = source.lastIndexOf("/");
            if (lastIndex > 0) {
                result = source.substring(0, lastIndex);
            }else {
                return result;
            }
        }
        return result;
    }

    /**
     * Picks the statistic by the mode being left. 2D is checked before 3D, and the camera
     * statistic is the fallback.
     */
    private static void reportClick3D(boolean is2DLiving, boolean is3DLiving, String des) {
        if (is2DLiving) {
            VirtualStatisticsManager.report2DT3D(des);
        } else if (is3DLiving) {
            VirtualStatisticsManager.report3DT3D(des);
        } else {
            VirtualStatisticsManager.reportCameraT3D(des);
        }
    }

    private static void reportVirtual(ModelItem selectItem) {
        // The selected actor is reported together with the last saved 3D background.
        ModelItem mBkg3DItem = VirtualConfig.getLastSelectedVirtual3DModelBkg();
        VirtualStatisticsManager.reportClickSellaTia(VirtualStatisticsManager.getActor3DEngName(selectItem),
                VirtualStatisticsManager.getBkg3DEngName(mBkg3DItem), false);
    }

    private static void saveOfficialEditMaterial(ModelItem item) {
        // With no idol info for the name, VirtualEditEvent(false) is sent and the cache stays
        // empty from the earlier clear. Otherwise an official server bean wrapping the info is
        // cached and VirtualEditEvent(true) is sent.
        HuyaMyVirtualActorIdolInfo info = VirtualConfigDataManager.getImageInfoByName(item.name);
        if (info == null) {
            ArkUtils.send(new VirtualEditEvent(false));
            return;
        }
        VirtualImageServerBean serverBean = new VirtualImageServerBean();
        serverBean.setOfficialImage(true);
        serverBean.setIdolInfo(info);
        //保存官方形象的数据到缓存
        VirtualCloudDataCacheManager.getInstance().setEditingServerBean(serverBean);
        ArkUtils.send(new VirtualEditEvent(true));
        // Gson serialization runs only when logging is enabled.
        if (VirtualImageManager.isLogEnable()) {
            L.info(TAG, "saveOfficialEditMaterial=" + new Gson().toJson(info));
        }
    }
    //切换 3D形象
    private static void start3DLive(ModelItem mItem) {
        start3DLiveImpl(mItem, false);
    }

    //切换 3D形象
    private static void start3DLiveImpl(ModelItem mItem, boolean isChangeModel) {
        L.info(TAG, "start3DLiveImpl isChangeModel=" + isChangeModel);
        // The 3D-living flag, the saved item and the selected notice are all set before the DAU
        // timer stops and the live mode switches.
        SellaTiaManager.getInstance().set3DSellaTiaLiving(true);

        VirtualConfig.setLastSelected3DSellaTia(mItem);
        ArkUtils.send(new SellaTiaSelectedNotice());

        VirtualReportDauLiveManager.stopReportTimer();
        VirtualProviders.getLiveModeProvider().onSwitchToVirtual3DMode();
        L.info("VirtualImageModule", "VirtualImageModule Model3DListener PushStreamNameRequest");
        //切换形象
        VirtualSessionBusUtils.start3D(mItem, isChangeModel);
        // The loading view starts only after start3D has been requested.
        VirtualUtil.startLoadingView();
    }

    @Override
    public void onClick(View v) {
        onClickImpl(mItem);
    }
}
