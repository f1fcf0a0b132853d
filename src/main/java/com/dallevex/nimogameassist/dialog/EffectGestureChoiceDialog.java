/*
 * Bottom sheet offering three choices, each opened from a click on its own view: effects/stickers,
 * gesture magic and a virtual panel. mFrom, passed by the caller, decides whether panel-change
 * events (1) or a click statistic (2) are sent. The beauty control is handed on to the sticker
 * dialog. Each choice dismisses this chooser only once its target has been opened. The gesture
 * path waits for a config reply before doing so, and the virtual path continues only when the
 * black/white list grants permission.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.dallevex.live.gesturemagic.api.IGestureApi;
import com.dallevex.live.service.ServiceCenter;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.beauty.IBeautyControl;
import com.dallevex.nimogameassist.beauty.aigesture.GestureApi;
import com.dallevex.nimogameassist.beauty.aigesture.GalreNia;
import com.dallevex.nimogameassist.beauty.virtual.VirtualNimoBusCommHelper;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.live.galnenex.ActivityConfigManager;
import com.dallevex.nimogameassist.live.galnenex.ShowTimeConfigProperty;
import com.dallevex.nimogameassist.manager.SreManager;
import com.dallevex.nimogameassist.openlive.OpenLiveApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.openlive.gesture.GestureMagicUtils;
import com.dallevex.nimogameassist.utils.TimesUtils;
import com.calnorel.wup.nimobase.BlackWhiteListResult;
import com.calnorel.wup.nimobase.GetLiveConfigRsp;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;

/**
 * Description: 特性手势抉择Dialog
 */
public class EffectGestureChoiceDialog extends BaseDialog implements View.OnClickListener {
    /**
     * 1 enables the BeautySettingPanelChangeEvent posts and 2 enables the gesture click statistic;
     * other values send neither.
     */
    private int mFrom = 0;
    /**
     * When null, the effect option does nothing and the chooser stays open.
     */
    private IBeautyControl mBeautyControl = null;
    /**
     * Used to open the virtual dialog and as the host and resource source for gesture magic.
     */
    private FragmentActivity mActivity;

    /**
     * Keeps a reference to the sticker dialog after this chooser is dismissed.
     */
    private BeautyStickerDialog mPropsDialog = null;

    /**
     * DialogBuild matches these signatures by reflection: activity, from, [style], beautyControl
     * follow (Context, DialogParams), so DialogBuild and DialogBuilder both find them. The constructor without style uses br_rankingDialog.
     */
    public EffectGestureChoiceDialog(Context context, DialogManager.DialogParams dialogInfo, FragmentActivity activity,
                                     int from, int style, IBeautyControl beautyControl) {
        super(context, style, dialogInfo);
        mActivity = activity;
        mBeautyControl = beautyControl;
        mFrom = from;
    }

    public EffectGestureChoiceDialog(Context context, DialogManager.DialogParams dialogInfo, FragmentActivity activity, int from, IBeautyControl beautyControl) {
        this(context, dialogInfo, activity, from, R.style.br_rankingDialog, beautyControl);
    }

    @Override
    protected void initView() {
        if (getWindow() != null) {
            // requestFeature must run before setContentView, or Android throws. This is why the
            // window setup comes before the layout is set.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // Full width, zero decor padding and a transparent background let the layout span the
            // bottom edge.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getWindow().setAttributes(lp);
        }
        setContentView(getLayoutId());
        View tvEffect = findViewById(R.id.tv_effect);
        View tvGesture = findViewById(R.id.tv_gesture);
        View tvVirtual = findViewById(R.id.tv_virtual);
        tvEffect.setOnClickListener(this);
        tvGesture.setOnClickListener(this);
        tvVirtual.setOnClickListener(this);
        // parseBoolean returns true only for "true", ignoring case. A missing (null) or any other
        // value hides the gesture option.
        if (!Boolean.parseBoolean(SreManager.getInstance().getString("gesture_open"))) {
            tvGesture.setVisibility(View.GONE);
        }
    }




    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_effect) {
            showPropsDialog();
        } else if (view.getId() == R.id.tv_gesture) {
            showGestureMagic();
        } else if(view.getId() == R.id.tv_virtual) {
            showVirtualDialog();
        }
    }


    /**
     * True only when the live config exists and its game id equals one of two fixed ids. False
     * when either config object is null.
     */
    private boolean shouldShouldVirtual() {
        boolean shouldShowVirtualTip = false;
        ShowTimeConfigProperty.ConfigModel configModel = ShowTimeConfigProperty.getInstance().getConfigModel();
        if (configModel != null && configModel.getLiveConfig() != null) {
            long gameId = configModel.getLiveConfig().getGameId();
            if (gameId == 185L || gameId == 263L) {
                shouldShowVirtualTip = true;
            }
        }
        return shouldShowVirtualTip;
    }

    private void showVirtualDialog() {
      // On refusal a tip dialog opens and this chooser stays open beneath it.
      if(checkVirtualPermission()) {
          VirtualNimoBusCommHelper.showVirtualDialog(mActivity, false);
          dismiss();
      }
    }

    private boolean checkVirtualPermission() {
        BlackWhiteListResult blackWhiteListResult = ActivityConfigManager.getInstance().getBlackWhiteListResult();
        if (!blackWhiteListResult.bHasPermission) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // lEndTimestamp is in seconds and is multiplied into milliseconds, e.g. 90 becomes
            // 90000, then formatted as "yyyy-MM-dd HH:mm".
            String endTime = TimesUtils.millis2String(blackWhiteListResult.lEndTimestamp * 1000L, formatter);
            String tip = SystemUtil.formatString(App.getString(R.string.br_avatar_blacklist_tips2), endTime);
            // The tip uses OneBtnMsgDialog with its two-argument constructor and goes through
            // buildAndShow's finishing and overlay checks.
            DialogBuild.from(getContext())
                    .setDialogClazz(OneBtnMsgDialog.class)
                    .setMsg(tip)
                    .buildAndShow();
        }
        return blackWhiteListResult.bHasPermission;
    }

    /**
     * BeautyStickerDialog needs a public constructor matching (Context, DialogInfo, IBeautyControl, int)
     * for this cast to hold. It is shown with show(), so buildAndShow's checks do not apply. With
     * no beauty control, nothing happens and the chooser stays open.
     */
    private void showPropsDialog() {
        if (mBeautyControl != null) {
            mPropsDialog = (BeautyStickerDialog) DialogBuild.from(getContext())
                    .setDialogClazz(BeautyStickerDialog.class, mBeautyControl, mFrom)
                    .setDismissListener(new OnDialogDismissListener() {
                        @Override
                        public void onDismiss(BaseDialog dialog) {
                            if (1 == mFrom) {
                                EventBusUtil.post(new EBMessage.BeautySettingPanelChangeEvent(false));
                            }
                        }
                    }).build();
            mPropsDialog.show();

            if (1 == mFrom) {
                EventBusUtil.post(new EBMessage.BeautySettingPanelChangeEvent(true));
            }

            // Dismissed after the sticker dialog is shown, so both are never left on screen
            // together.
            dismiss();
        }
    }

    private void showGestureMagic() {
        int type = 5;
        // A new config request is made on each click. The chooser stays open until the reply
        // arrives.
        addDisposable(OpenLiveApi.getStickerLiveConfig(type)
                .subscribe(new Consumer<GetLiveConfigRsp>() {
                    @Override
                    public void accept(GetLiveConfigRsp getLiveConfigRsp) throws Exception {
                        IGestureApi api = ServiceCenter.instance().getService(IGestureApi.class);
                        // With no IGestureApi registered, the reply is dropped and the chooser
                        // stays open.
                        if (api != null) {
                            ((GestureApi) api).setResourceRsp(GestureMagicUtils.transform(getLiveConfigRsp));
                            Drawable drawableBtn = mActivity.getResources().getDrawable(R.drawable.br_gesture_selector_shape);
                            GalreNia.getInstance().showGestureMagic(
                                    mActivity,
                                    drawableBtn,
                                    R.drawable.br_default_avatar,
                                    R.drawable.br_default_avatar,
                                    R.string.br_liveshow_facialeffect_copywriting,
                                    R.string.br_liveshow_facialeffect_deselectall);
                            if (2 == mFrom) {
                                // The statistic is reported only when mFrom is 2, after the
                                // gesture panel has been opened.
                                StatisticsEvent.reportNormalEventNew(NLoginApi.getUdbId(), "usr/click/facialeffect", "");
                            }
                            dismiss();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the error is only logged; nothing is shown and the chooser
                        // stays open.
                        Log.e("EffectGestureChoiceDialog", "getStickerLiveConfig failed", throwable);
                    }
                }));
    }

    /**
     * Protected so a subclass can supply another layout; it must still contain the three option
     * ids used in initView.
     */
    protected int getLayoutId() {
        return R.layout.br_dialog_effect_gesture_choice_view;
    }

}
