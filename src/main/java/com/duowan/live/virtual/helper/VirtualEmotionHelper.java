/*
 * Supplies emotion data and click handling for the virtual image panel. Clicks read the living
 * state from SellaTiaManager and dispatch. The 2D and BK models play the motion through the live
 * mode provider, and anything else goes to the 3D session bus after connection checks. For one
 * motion key the 2D path also shows a tip once, remembered through VirtualConfig.
 */
package com.duowan.live.virtual.helper;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.zentelix.iinterface.IVirtualTopSnack;
import com.duowan.live.one.util.ToastUtil2;
import com.duowan.live.virtual.VirtualConfig;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.event.SellaTiaReportEvent;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtual.statistics.VirtualStatisticsManager;
import com.duowan.live.virtual.util.VirtualUtil;
import com.duowan.live.virtual.util.session.VirtualSessionBusUtils;
import com.duowan.live.virtuallivebus.impl.R;
import com.dallevex.live.virtual3d.virtualimage.helper.VirtualNetControl;
import com.dallevex.live.virtualbase.bean.VirtualActorEmotion;
import com.dallevex.live.virtualbase.constant.CL2DConstant;

import java.util.ArrayList;
import java.util.List;

import app.virtual.resource.VirtualEmotionRepository;

import app.sellatia.VirtualProviders;
import app.sellatia.VirtualReporter;

public class VirtualEmotionHelper {
    private static final String TAG = "VirtualEmotionHelper";
    /**
     * Returns the same list instance it receives in every case.
     */
    public static List<VirtualActorEmotion> TranlsateData(List<VirtualActorEmotion> emotionList){
        boolean isCl2d = SellaTiaManager.getInstance().is2DSellaTiaLiving();
        if (ArkValue.debuggable() && isCl2d && emotionList != null && emotionList.size() < 5){
            VirtualActorEmotion redLipEmotion = emotionList.get(emotionList.size()-1);
            VirtualActorEmotion redLipOneEmotion = new VirtualActorEmotion();
            redLipOneEmotion.emotionDesc = redLipEmotion.emotionDesc;
            redLipOneEmotion.emotionKey = redLipEmotion.emotionKey;
            redLipOneEmotion.ResId = redLipEmotion.ResId;
            redLipOneEmotion.index = redLipEmotion.index;
        }
        return emotionList;
    }

    /**
     * A null item gives a new empty list. Otherwise the repository is loaded before its keys are
     * looked up, and the repository's list replaces the one created at the declaration.
     */
    public static List<VirtualActorEmotion> get2DEmotionData(ModelItem currentItem) {
        if(currentItem == null){
            return new ArrayList<>();
        }
        VirtualEmotionRepository.loadEmotions();
        String[] data = currentItem.emotions2D;
        List<VirtualActorEmotion> sourceData = new ArrayList<>();
        sourceData = VirtualEmotionRepository.getEmotionsByKeys(data);
        return sourceData;
    }


    public static boolean isShouldShowMotionTip(String emotionKey){
        return CL2DConstant.CL2D_MOTION_GANXIE.equals(emotionKey);
    }

    /**
     * Every click is reported to statistics before dispatch, and the 2D check runs first, so it
     * wins if several flags are set. The last branch reports keys built by appending the emotion's
     * key and description. It then re-checks the 3D state and needs both VirtualNetControl upload
     * permission and a connected session, otherwise toasting a retry message.
     */
    public static void onCLickEmotion(View view, VirtualActorEmotion emotion, int position){
        boolean is3D =  SellaTiaManager.getInstance().is3DSellaTiaLiving();
        boolean is2D = SellaTiaManager.getInstance().is2DSellaTiaLiving();
        boolean is3DBK = SellaTiaManager.getInstance().isBkSellaTiaLiving();
        VirtualStatisticsManager.reportClickVirtualEmotion(emotion.emotionKey);
        if(is2D){
            onCLickEmotion2D(view, emotion, position);
        }else if(is3DBK){
            onCLickEmotion3DBK(view, emotion, position);
        }else{
            SellaTiaReportEvent sellaTiaReportEvent = SellaTiaReportEvent.ClickLive3DemotionItem;
            VirtualReporter.reportEventWithValue(sellaTiaReportEvent.key + emotion.emotionKey, sellaTiaReportEvent.value + emotion.emotionDesc);
            if (!SellaTiaManager.getInstance().is3DSellaTiaLiving()){
                ToastUtil2.show("只有虚拟形象3D才能使用表情动作");
                return;
            }
            if (VirtualNetControl.shouldUploadData() && VirtualSessionBusUtils.hasConnectVirtualLiving()){
                L.debug(TAG, "emotion.type =" + emotion.getIndex());
                VirtualSessionBusUtils.selectMotion3D(emotion);

            }else {
                ToastUtil2.show("操作失败，请稍后重试");
            }
        }
    }

    private static void onCLickEmotion2D(View v, VirtualActorEmotion emotion, int position){
        // The motion plays before the tip check, so every key plays. Only the key matched by
        // isShouldShowMotionTip reaches the tip, and the flag is written after showing it, so it
        // appears once per key while VirtualConfig keeps it.
        boolean nativeHasInit = SellaTiaManager.getInstance().is2DSellaTiaLiving();
        L.info(TAG, "nativeHasInit =" + nativeHasInit);
        if (!nativeHasInit) return;
        String motionKey = emotion.emotionKey;
        L.info(TAG, "onCLickEmotion2D motionKey=" + motionKey);
        VirtualProviders.getLiveModeProvider().playMotion(motionKey);
        if(!isShouldShowMotionTip(motionKey)) return;
        boolean motionHasShowTip = VirtualConfig.getMotionHasShowTip(motionKey);
        if(!motionHasShowTip){
            showGanxieMotion(v);
            VirtualConfig.setMotionHasShowTip(motionKey);
        }
    }

    /**
     * There is no living check or tip here; onCLickEmotion has already confirmed the BK state
     * before calling it.
     */
    private static void onCLickEmotion3DBK(View v, VirtualActorEmotion emotion, int position){
        String motionKey = emotion.emotionKey;
        VirtualProviders.getLiveModeProvider().playMotion(motionKey);
    }

    /**
     * Needs a view whose context resolves to an activity. It prefers the top snack provider,
     * passing 5000, and falls back to a long system Toast with the same string.
     */
    private static void showGanxieMotion(View view){
        if(view == null) return;
        Activity activity = VirtualUtil.getActivityByContext(view.getContext());
        if(activity == null) return;
        IVirtualTopSnack topSnack = VirtualProviders.getTopSnack();
        if(topSnack != null){
            topSnack.showAt(activity, R.string.br_virtual_motion_tips, 5000);
        }else{
            Toast.makeText(activity, ArkValue.gContext.getString(R.string.br_virtual_motion_tips), Toast.LENGTH_LONG).show();
        }
    }

}
