/*
 * Static entry points for the virtual 2D feature, with no state of their own. showVirtualDialog
 * sets the expression and gesture model paths, runs VirtualNimoInitUtil.init and then opens the
 * dialog through VirtualServiceImpl. clearData empties the consumer's capture bus list, which is
 * the list VirtualNimoBusLiveModeHelper.isTalmeViaMode reads. checkCanUseAndShowToast uses that
 * same check to warn the user.
 */
package com.dallevex.nimogameassist.beauty.virtual;

import androidx.fragment.app.FragmentActivity;

import com.duowan.auk.ArkValue;
import com.duowan.live.livemodule.capture.virtual2d.Virtual2DCaptureBus;
import com.duowan.live.livemodule.consumer.ITalmeViaLiveModeProviderImpl;
import com.duowan.live.livemodule.consumer.Virtual2DLiveModeConsumer;
import com.duowan.live.zentelix.VirtualServiceImpl;
import com.duowan.live.one.util.ToastUtil;
import com.dallevex.live.utils.collections.ListEx;
import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.beauty.R;
import com.dallevex.nimogameassist.beauty.aigesture.GalreNia;
import com.dallevex.nimogameassist.beauty.expression.ExpressionSdk;

import java.util.List;

public class VirtualNimoBusCommHelper {

    private static final String TAG = "VirtualNimoBusCommHelpe";

    public static void showVirtualDialog(FragmentActivity activity, boolean isLandscape){

        // The expression path is required: if ExpressionSdk.setPath returns false, init is skipped
        // and no dialog is shown. The gesture result is only logged, so the dialog still opens
        // when there is no AI module.
        boolean hasSetExpressionPath = setExpressionPath();
        boolean hasSetGesturePath = hasSetGesturePath();
        KLog.info(TAG,"hasSetGesturePath="+hasSetGesturePath+"-setExpressionPath="+hasSetExpressionPath);
        if(!hasSetExpressionPath){
            KLog.info(TAG,"showVirtualDialog.setExpressionPath.buserror");
            return;
        }
        // Init runs on every call that passes the path check, so the providers are registered
        // again each time the dialog opens.
        VirtualNimoInitUtil.init();

        VirtualServiceImpl.getInstance().showSellaTiaDialog(activity.getSupportFragmentManager(),true,false,isLandscape);
    }

    public static boolean hasSetGesturePath(){
        // The gesture path is pushed to the media layer only when the AI module exists. The return
        // value reports whether the module exists, not whether the path was set.
        boolean hasExistAiModule = GalreNia.getInstance().hasExistAiModule();
        if(hasExistAiModule){
            GalreNia.getInstance().setGesturePath2Mint();
        }
        return hasExistAiModule;
    }

    public static void closeVirtual2DAndNotEvent() {
        VirtualServiceImpl.getInstance().onCloseVirtual2D();
    }

    public static boolean setExpressionPath(){
        return ExpressionSdk.getInstance().setPath();
    }

    /**
     * clear data
     */
    public static void clearData() {
        // Emptying the capture bus list makes isTalmeViaMode return false afterwards.
        Virtual2DLiveModeConsumer virtual2DLiveModeConsumer = ITalmeViaLiveModeProviderImpl.getInstance().getVirtual2DLiveModeConsumer();
        List<Virtual2DCaptureBus> virtual2DCaptureBusList = virtual2DLiveModeConsumer.getCaptureBusList();
        ListEx.clear(virtual2DCaptureBusList);
    }

    /**
     * True means virtual live mode is active, and the tip toast has been shown first. False shows
     * nothing.
     */
    public static boolean checkCanUseAndShowToast() {
        if (VirtualNimoBusLiveModeHelper.isTalmeViaMode()) {
            ToastUtil.showToast(ArkValue.gContext.getString(R.string.br_virtual_live_open_tip));
            return true;
        }
        return false;
    }

    public static void changeLanguage() {
        // Switching language only releases the virtual service resources. A later
        // showVirtualDialog runs init, and with it onCreate, again.
        VirtualServiceImpl.getInstance().releaseAllResource();
    }

}
