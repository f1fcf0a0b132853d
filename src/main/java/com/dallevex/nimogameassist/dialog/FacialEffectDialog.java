/*
 * Shows a bottom-anchored chooser with three entries (beauty settings, gesture effects, video
 * stickers); when an entry's action goes through, it opens another dialog or screen and closes
 * this one. onCreate2 sizes the window and wires the clicks, then onClick routes by view id. The
 * beauty entry may first pass through a one-time low-performance warning kept in preferences. The
 * gesture entry waits for an asynchronous live-config response before opening anything, and the
 * sticker entry checks a list-based permission first.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.dallevex.live.gesturemagic.api.IGestureApi;
import com.dallevex.live.service.ServiceCenter;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.beauty.IBeautyControl;
import com.dallevex.nimogameassist.beauty.aigesture.GestureApi;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.live.galnenex.ActivityConfigManager;
import com.dallevex.nimogameassist.manager.DeviceScoreManager;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.TimeUtils2;
import com.calnorel.wup.nimobase.BlackWhiteListResult;
import com.calnorel.wup.nimobase.GetLiveConfigRsp;

import java.text.SimpleDateFormat;

import app.analytics.EventTracker;
import app.beauty5.BeautyConfigManager;
import app.prefs.PrefHelper;
import app.push2.OpenLiveApi;
import galrenia.GalreNiaManager;
import io.reactivex.functions.Consumer;
import sticker.StickerConfigConverter;
import talmevia.TalmeViaHelper;

public class FacialEffectDialog extends BaseDialog {

    /**
     * Within this class only 1 and 2 change behavior: 1 adds panel open/close events, 2 adds a
     * click report on the gesture path.
     */
    private int entryType = 0;
    /**
     * Passed to the beauty panel; when null, tapping the beauty entry does nothing and this dialog
     * stays open.
     */
    private IBeautyControl                     beautyControl    = null;
    private BeautyStickerDialog                beautyPanelDialog = null;
    /**
     * Key in the "SRE_FILE" preferences; once written as true, the low-performance warning is not
     * offered again.
     */
    private        String                 lowPerformanceTipKey   = "key_low_performance_prop_effect_tip_show";
    private FragmentActivity activity;


    public FacialEffectDialog(@NonNull Context context, DialogManager.DialogParams dialogParams, FragmentActivity activity, int entryType, int style, IBeautyControl mIBeautyControl) {
        super(context, style,dialogParams);
        this.activity = activity;
        this.beautyControl = mIBeautyControl;
        this.entryType = entryType;
    }

    public FacialEffectDialog(@NonNull Context context,  DialogManager.DialogParams dialogParams, FragmentActivity activity, int entryType, IBeautyControl mIBeautyControl ) {
        this(context, dialogParams, activity, entryType, R.style.br_commonDialog, mIBeautyControl);
    }

    protected int getLayoutResId() {
        return R.layout.br_dialog_facial_effect;
    }

    /**
     * Returns the result's bHasPermission flag, and when it is false also shows a message dialog
     * naming when the restriction ends.
     */
    private boolean checkLivePermission() {
        BlackWhiteListResult result =  ActivityConfigManager.getInstance().getBlackWhiteListResult();
        if (!result.bHasPermission) {
            // lEndTimestamp is in seconds and is scaled to milliseconds as a long before
            // formatting, e.g. 90 becomes 90000.
            final String endTime = TimeUtils2.format(result.lEndTimestamp * 1000L, new SimpleDateFormat("yyyy-MM-dd HH:mm"));
            final String message = SystemUtil.formatString(App.getString(R.string.br_no_permission_to_create_live), endTime);

            DialogManager.create(getContext())
                    .setDialogClass(TwoButtonMsgDialog.class)
                    .setMessage(message)
                    .show();
        }

        return result.bHasPermission;
    }

    /**
     * True only on a device rated low performance whose stored flag is still unset; the false
     * default makes a fresh install show the tip.
     */
    private boolean shouldShowLowPerformanceTip() {
                if (DeviceScoreManager.INSTANCE.isLowPerformance()) {
                    return !PrefHelper.readBoolean("SRE_FILE", lowPerformanceTipKey, Boolean.FALSE);
                }

        return false;
    }

    private void markLowPerformanceTipShown() {
        PrefHelper.writeBoolean("SRE_FILE", lowPerformanceTipKey, Boolean.TRUE);
    }


    /**
     * Requests live config with argument 5 and, on success, gives the converted resources to the
     * gesture service before opening the gesture screen. If the service lookup returns null
     * nothing opens and this dialog stays up.
     */
    private void loadGestureResource() {
        addDisposable(OpenLiveApi.getLiveConfig(5).subscribe(new Consumer<GetLiveConfigRsp>() {
            @Override
            public void accept(GetLiveConfigRsp getLiveConfigRsp) throws Exception {
                IGestureApi gestureApi = ServiceCenter.instance().getService(IGestureApi.class);
                if (null != gestureApi) {
                    ((GestureApi) gestureApi).setResourceRsp(StickerConfigConverter.toPresenterResources(getLiveConfigRsp));

                    Drawable drawable = activity.getResources().getDrawable(R.drawable.br_selector_facial_effect_pose);

                    GalreNiaManager.getInstance().showGestureMagic(
                            activity,
                            drawable,
                            R.drawable.br_default_avatar,
                            R.drawable.br_default_avatar,
                            R.string.br_gesture_tip_open_camera_permission,
                            R.string.br_gesture_tip_no_target
                    );
                    if (2 == entryType) {
                        EventTracker.reportImmediateEvent(NLoginApi.getUserUdbId(),"usr/click/facialeffect", "");
                    }
                    dismiss();
                }

            }},new Consumer<Throwable>() {
             @Override
             public void accept(Throwable throwable) throws Exception {

             }
         }
        ));
        }

    /**
     * Built with auto-show off and then shown explicitly; only the negative button is wired,
     * opening the beauty panel and closing the warning.
     */
    private void showConfirmDialog() {
        DialogManager.create(getContext())
                .setDialogClass(TwoButtonMsgDialog.class)
                .disableAutoShow()
                .setSubtitleRes(R.string.br_two_btn_msg_dialog_title)
                .setMessageRes(R.string.br_facial_effect_low_performance_tip)
                .setOnNegativeClick(new BaseDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(BaseDialog baseDialog, View source) {
                        showBeautyPanel();
                        baseDialog.dismiss();
                    }
                }).show();
        // Marked as soon as the warning is shown, whichever button is pressed later, so it appears
        // once.
        markLowPerformanceTipShown();
    }

    /**
     * Builds the panel with the control and entryType, shows it, then closes this chooser. For
     * entryType 1 a true event is posted on open and a false one when the panel is dismissed,
     * letting listeners track its visibility.
     */
    private void showBeautyPanel() {
        if (null!= beautyControl) {

            beautyPanelDialog = (BeautyStickerDialog) DialogManager.create(getContext())
                    .setDialogClass(BeautyStickerDialog.class, beautyControl, entryType)
                    .setOnDismissListener(new BaseDialog.OnDialogDismissListener() {
                        @Override
                        public void onDismiss(BaseDialog baseDialog) {
                            if (1 == entryType) {
                                EventBusUtil.post(new EBMessage.BeautySettingPanelChangeEvent(false));
                            }



                        }
                    })
                    .build();
            beautyPanelDialog.show();
            if (1 == entryType) {
                EventBusUtil.post(new EBMessage.BeautySettingPanelChangeEvent(true));
            }
            dismiss();
        }

    }

    /**
     * Closes this dialog only when permission passes; on refusal it stays open behind the message.
     */
    private void openEffectPage(){
        if(checkLivePermission()){
            TalmeViaHelper.showVirtualDialog(activity,false);
            dismiss();
        }
    }


    @Override
    protected void onCreate2() {
        // requestFeature must run before setContentView; zero decor padding, MATCH_PARENT width
        // and a transparent background let the layout span the full width at the bottom.
        if (null != getWindow()) {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getWindow().setAttributes(lp);
        }
        setContentView(getLayoutResId());

        View tvBeauty = findViewById(R.id.tvBeautySet);
        View tvGesture = findViewById(R.id.tvGesture);
        View tvVideoSticker = findViewById(R.id.tvVideoSticker);
        tvBeauty.setOnClickListener(this);
        tvGesture.setOnClickListener(this);
        tvVideoSticker.setOnClickListener(this);
        // Only the gesture entry can be hidden; the other two always stay visible.
        if (!BeautyConfigManager.getInstance().isGestureEffect()) {
            tvGesture.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvBeautySet) {
            if (shouldShowLowPerformanceTip()) {
                showConfirmDialog();
            } else {
                showBeautyPanel();
            }
        } else if (v.getId() == R.id.tvGesture) {
            loadGestureResource();
        }else if (v.getId() == R.id.tvVideoSticker) {
            openEffectPage();
        }
    }
}
