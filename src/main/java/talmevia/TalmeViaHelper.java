/*
 * Static helpers for the virtual live mode: checking for and clearing 2D virtual captures,
 * releasing state, and opening the virtual dialog. showVirtualDialog applies the gesture and
 * expression model paths first. It runs the initializer and opens the dialog only when the
 * expression path was applied.
 */
package talmevia;

import androidx.fragment.app.FragmentActivity;

import com.duowan.auk.ArkValue;
import com.duowan.live.one.util.ToastUtil2;
import com.dallevex.live.utils.collections.ListEx;
import com.dallevex.nimogameassist.beauty.R;

import app.virtual.TalmeViaMode;
import app.sellatia.SellaTiaHelper;
import app.log2.Logger2;
import galrenia.GalreNiaManager;
import expression.ExpressionSdk;

public class TalmeViaHelper {
    public static void resetVirtualState() {
        SellaTiaHelper.getInstance().release();
    }

    public static boolean checkTalmeViaOpen() {
        // Returns true and shows the open-tip toast when the consumer still holds any capture; a
        // null or empty list returns false without a toast.
        if (VirtualCaptureHelper.hasVirtual2DCaptures()) {
            ToastUtil2.showToast(ArkValue.gContext.getString(R.string.br_virtual_live_open_tip));
            return true;
        }
        return false;
    }

    /**
     * Empties the consumer's capture list in place, so a later checkTalmeViaOpen returns false.
     */
    public static void clearCaptures() {
        ListEx.clear(TalmeViaMode.getInstance().getVirtual2DConsumer().getCaptures());
    }

    public static boolean isGesturePathSet() {
        if (GalreNiaManager.getInstance().isModelExist()) {
            GalreNiaManager.getInstance().setGesturePath();
            return true;
        }
        return false;
    }

    public static boolean isExpressionPathSet() {
        return ExpressionSdk.getInstance().applyModelPath();
    }

    public static void showVirtualDialog(FragmentActivity fragmentActivity, boolean isLand) {
        boolean isExpressionPathSet = isExpressionPathSet();
        // isGesturePathSet runs inside the log message, so the gesture path is applied on every
        // call, but its result does not decide whether the dialog opens.
        Logger2.D("VirtualNimoBusCommHelpe", "hasSetGesturePath=" + isGesturePathSet() + "-setExpressionPath=" + isExpressionPathSet);
        if (!isExpressionPathSet) {
            Logger2.D("VirtualNimoBusCommHelpe", "showVirtualDialog.setExpressionPath.buserror");
            return;
        }
        TalmeViaInitializer.initialize();
        SellaTiaHelper.getInstance().showSellaTiaDialog(fragmentActivity.getSupportFragmentManager(), true, false, isLand);
    }
}
