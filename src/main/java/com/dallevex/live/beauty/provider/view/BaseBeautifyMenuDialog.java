/*
 * Wraps a BeautifyMenuLayout in a setting fragment dialog and relays its entrance clicks to an
 * outside listener. Flags passed to the setters are cached in fields and, once the layout exists,
 * pushed to it at once. initViews pushes every cached flag when the view is created, so the
 * setters work whether they are called before or after the view is built. Each entrance click is
 * forwarded first and then closes the dialog with byUser cleared, and onDismiss reports that flag
 * so the listener can tell a click-driven close from any other.
 */
package com.dallevex.live.beauty.provider.view;

import android.content.DialogInterface;
import android.view.View;

import com.dallevex.live.beauty.base.dialog.BaseSettingFragment;
import com.dallevex.live.beauty.provider.R;

import app.magic.MagicInfo;
import app.magic.MagicManager;

public class BaseBeautifyMenuDialog extends BaseSettingFragment {

    private BeautifyMenuLayout mBeautifyMenuLayout;
    private BeautifyMenuLayout.Listener mListener;

    /**
     * True unless the last dismissal was started by an entrance click; onDismiss passes it to the
     * listener, and initViews sets it back to true.
     */
    protected boolean byUser = true;

    /**
     * All these flags default to false and initViews pushes each one, so an entrance that no
     * setter enabled ends up hidden in the layout.
     */
    private boolean isShowSmartAssistEntrance;//展示智能助手入口
    boolean isShowGestureMagic;//展示动作魔法入口
    private boolean isShowBeautyEntrance;//展示美颜入口
    private boolean isShowEffectEntrance;//展示特效入口
    private boolean isShowMaterialEntrance;//展示贴纸素材入口
    private boolean isShowVirtualEntrance;//展示虚拟入口
    private boolean disableVirtualEntrance;//虚拟入口是否不可点击，默认可点击
    private boolean isOnlyFaceEnable = false;//true:仅美脸开启

    public boolean isShowGestureMagic() {
        return isShowGestureMagic;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected int getWindowAnimationsId() {
        return 0;
    }

    @Override
    protected boolean isLandscape() {
        return false;
    }

    @Override
    protected String getFragmentTag() {
        return null;
    }

    @Override
    protected void initViews(View view) {
        // The inflated view must contain a BeautifyMenuLayout with this id; its listener is this
        // dialog's internal relay rather than mListener, so every click passes through the dismiss
        // logic below.
        mBeautifyMenuLayout = (BeautifyMenuLayout) view.findViewById(R.id.beautify_layout);
        mBeautifyMenuLayout.setListener(mBeautifyMenuListener);
        mBeautifyMenuLayout.setOnlyFaceEnable(isOnlyFaceEnable);
        mBeautifyMenuLayout.setShowGestureMagic(isShowGestureMagic);
        mBeautifyMenuLayout.setShowMaterialEntrance(isShowMaterialEntrance);
        mBeautifyMenuLayout.setShowVirtualEntrance(isShowVirtualEntrance);
        mBeautifyMenuLayout.setShowBeautyEntrance(isShowBeautyEntrance);
        mBeautifyMenuLayout.setShowEffectEntrance(isShowEffectEntrance);
        mBeautifyMenuLayout.setVirtualEntranceDisable(disableVirtualEntrance);
        mBeautifyMenuLayout.setShowSmartAssistEntrance(isShowSmartAssistEntrance);
        byUser = true;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Runs for every dismissal, including ones from dismiss() in the relay, in which case
        // byUser is already false.
        if (null != mListener) {
            mListener.onDismiss(byUser);
        }
    }

    /**
     * The layout calls these only when a listener is set and, for beauty, effect and material,
     * only when only-face mode is off, so in that mode those taps neither reach mListener nor
     * close the dialog.
     */
    private BeautifyMenuLayout.Listener mBeautifyMenuListener = new BeautifyMenuLayout.Listener() {
        @Override
        public void onClickBeauty() {
            if (null != mListener) {
                mListener.onClickBeauty();
            }
            // byUser is cleared before dismiss() so the onDismiss that follows reports a
            // click-driven close; if isShow() is false nothing is dismissed and byUser keeps its
            // value.
            if (isShow()) {
                byUser = false;
                dismiss();
            }
        }

        @Override
        public void onClickEffect() {
            if (null != mListener) {
                mListener.onClickEffect();
            }
            if (isShow()) {
                byUser = false;
                dismiss();
            }
        }

        @Override
        public void onClickMaterial() {
            if (null != mListener) {
                mListener.onClickMaterial();
            }
            if (isShow()) {
                byUser = false;
                dismiss();
            }
        }

        @Override
        public void onClickGestureMagic() {
            if (null != mListener) {
                mListener.onClickGestureMagic();
            }
            if (isShow()) {
                byUser = false;
                dismiss();
            }
        }

        @Override
        public void onClickVirtual() {
            if (null != mListener) {
                mListener.onClickVirtual();
            }
            if (isShow()) {
                byUser = false;
                dismiss();
            }
        }

        @Override
        public void onClickSmartAssist() {
            if (null != mListener) {
                mListener.onClickSmartAssist();
            }
            if (isShow()) {
                byUser = false;
                dismiss();
            }
        }

        @Override
        public void onDismiss(boolean isClickBlank) {

        }
    };

    public void setBeautyPanelBean(MagicInfo bean) {
        // Stores the bean in the MagicManager singleton; nothing in this class reads it back.
        MagicManager.getInstance().setInfo(bean);
    }

    public void setListener(BeautifyMenuLayout.Listener listener) {
        mListener = listener;
    }

    /**
     * Like the other setters, the value is cached for initViews and also applied at once when the
     * layout already exists, so a call made before the view is created is not lost.
     */
    public void setOnlyFaceEnable(boolean onlyFaceEnable) {
        isOnlyFaceEnable = onlyFaceEnable;
        if (mBeautifyMenuLayout != null) {
            mBeautifyMenuLayout.setOnlyFaceEnable(isOnlyFaceEnable);
        }
    }

    public void setShowBeautyEntrance(boolean show) {
        isShowBeautyEntrance = show;
        if (mBeautifyMenuLayout != null) {
            mBeautifyMenuLayout.setShowBeautyEntrance(show);
        }
    }

    public void setShowEffectEntrance(boolean show) {
        isShowEffectEntrance = show;
        if (mBeautifyMenuLayout != null) {
            mBeautifyMenuLayout.setShowEffectEntrance(show);
        }
    }

    public void setShowGestureMagic(boolean show) {
        isShowGestureMagic = show;
        if (mBeautifyMenuLayout != null) {
            mBeautifyMenuLayout.setShowGestureMagic(show);
        }
    }

    public void setShowMaterialEntrance(boolean show) {
        isShowMaterialEntrance = show;
        if (mBeautifyMenuLayout != null) {
            mBeautifyMenuLayout.setShowMaterialEntrance(show);
        }
    }

    public void setShowSmartAssistEntrance(boolean show) {
        isShowSmartAssistEntrance = show;
        if (mBeautifyMenuLayout != null) {
            mBeautifyMenuLayout.setShowSmartAssistEntrance(show);
        }
    }

    public void setShowVirtualEntrance(boolean show) {
        isShowVirtualEntrance = show;
        if (mBeautifyMenuLayout != null) {
            mBeautifyMenuLayout.setShowVirtualEntrance(show);
        }
    }

    /**
     * Only the layout's alpha changes; the virtual entrance still forwards its clicks.
     */
    public void setVirtualEntranceDisable(boolean disable) {
        disableVirtualEntrance = disable;
        if (mBeautifyMenuLayout != null) {
            mBeautifyMenuLayout.setVirtualEntranceDisable(disable);
        }
    }
}
