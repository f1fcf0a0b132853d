/*
 * Base dialog fragment shown as a side panel in landscape or a bottom sheet in portrait.
 * Subclasses supply the tag, the size, both layouts and the widget setup. The layout type either
 * fixes the orientation or, as BOTH, follows the current configuration at each stage: when the
 * view is inflated, when the window is sized in onStart and when the animation is set in
 * onActivityCreated. The mShown flag tracks visibility so that repeated show and hide calls are
 * ignored, and onDismiss and dismiss clear it. By default the dialog closes itself on pause, and a
 * click on its root view hides it.
 */
package com.dallevex.anchor.miniapp.base;

import android.app.Dialog;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dallevex.anchor.miniapp.R;
import com.dallevex.anchor.miniapp.proxy.HYLMiniAppProxy;

/**
 * 公共弹窗类实现类
 */
public abstract class CommonDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private static final String TAG = "CommonDialogFragment";

    /**
     * 弹窗显示标记位
     */
    protected boolean mShown = false;


    /**
     * 手机进入后台时，是否隐藏
     * true 隐藏
     */
    protected boolean mIsHideWhenPause = true;

    /**
     * 布局类型
     */
    private LayoutType mLayoutType = LayoutType.BOTH;

    /**
     * 设置弹窗窗口位置与宽高
     *
     * @param window 弹窗对象
     */
    private void measure(Window window) {
        // ONLY_LAND gives the subclass width at full height, pinned to the right; ONLY_PORT gives
        // full width at the subclass height, pinned to the bottom.
        switch (mLayoutType) {
            case ONLY_LAND:
                window.setLayout(getWindowWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
                window.setGravity(Gravity.RIGHT);
                break;
            case ONLY_PORT:
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getWindowHeight());
                window.setGravity(Gravity.BOTTOM);
                break;
            default:
                // BOTH reads the orientation each time this runs, which happens only in onStart.
                // Only this landscape branch also hides the status bar.
                if (isLandscape()) {
                    window.setLayout(getWindowWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
                    window.setGravity(Gravity.RIGHT);
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
                } else {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getWindowHeight());
                    window.setGravity(Gravity.BOTTOM);
                }
                break;
        }
        // A transparent window background, so only the inflated layout is drawn.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * View事件设置
     *
     * @param view 内容布局
     */
    private void setViewActions(View view) {
        // Making the root clickable sends taps on it to onClick, which hides the dialog.
        view.setClickable(true);
        view.setOnClickListener(this);
    }

    /**
     * implement of DialogFragment
     */
    @Override
    public void dismiss() {
        // dismissAllowingStateLoss avoids the exception that a plain dismiss throws once the host
        // has saved its state.
        super.dismissAllowingStateLoss();
        mShown = false;
    }

    /**
     * 关闭弹窗
     */
    public void hide() {
        // Acts only when the fragment is attached and marked shown; the flag is cleared before
        // dismiss so that a second hide during dismissal does nothing.
        if (isAdded() && mShown) {
            mShown = false;
            dismiss();
        }
    }

    protected boolean isLandscape() {
        // Reads the configuration of the application context, not the activity's.
        return HYLMiniAppProxy.getApplicationContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * 判断该小应用是否展示
     *
     * @return true 显示, false 未显示
     */
    public boolean isShow() {
        return mShown;
    }

    /**
     * implement of DialogFragment
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            WindowManager.LayoutParams windowParams = dialog.getWindow().getAttributes();
            // The transition style is chosen by the same orientation rule as the window size.
            windowParams.windowAnimations = animation();
        }
    }

    /**
     * View的点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Every view id falls into the default branch, so any click that reaches this listener
        // hides the dialog.
        switch (v.getId()) {
            default: {
                hide();
                break;
            }
        }
    }


    /**
     * implement of DialogFragment
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Applies the library's common dialog style and lets the dialog be cancelled.
        setStyle(STYLE_NORMAL, R.style.Pub_Widget_Common_Dialog);
        setCancelable(true);
    }

    /**
     * implement of DialogFragment
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the landscape layout for ONLY_LAND, or for BOTH while the device is in
        // landscape; otherwise it inflates the portrait layout.
        return inflater.inflate(mLayoutType == LayoutType.ONLY_LAND || (mLayoutType == LayoutType.BOTH && isLandscape()) ? landLayout() : portLayout(), container, false);
    }

    /**
     * implement of DialogFragment
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Keeps the flag correct when the dialog closes through a cancel rather than through hide
        // or dismiss.
        mShown = false;
    }

    /**
     * implement of DialogFragment
     */
    @Override
    public void onPause() {
        super.onPause();
        // With mIsHideWhenPause true, the default, the dialog closes whenever the fragment pauses,
        // for example when the app goes to the background.
        if (!isHidden() && mIsHideWhenPause) {
            dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * implement of DialogFragment
     */
    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Sizing happens here because the dialog window exists by onStart.
            measure(dialog.getWindow());
        }
    }

    /**
     * implement of DialogFragment
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Subclass widgets are set up before the root click listener is attached.
        initViews();
        setViewActions(view);
    }

    /**
     * 设置Pause时是否隐藏，默认是隐藏
     *
     * @param isHideWhenPause true 暂停时隐藏弹窗
     */
    public void setHideWhenPause(boolean isHideWhenPause) {
        mIsHideWhenPause = isHideWhenPause;
    }

    /**
     * 设置布局模式
     *
     * @param layoutType BOTH 横竖屏都显示，ONLY_LAND 只显示横屏，ONLY_PORT 只显示竖屏
     */
    protected void setLayoutType(LayoutType layoutType) {
        mLayoutType = layoutType;
    }

    public void show(FragmentManager manager) {
        // The flag is set before the transaction, so a second call made before the fragment is
        // added is ignored.
        if (!isAdded() && !mShown) {
            mShown = true;
            super.show(manager, getFragmentTag());
        }
    }

    /**
     * 弹窗动画效果
     * R.style.anim_right_slide_inout    横屏模式时的过渡效果
     * R.style.anim_bottom_slide_inout   竖屏模式时的过渡效果
     */
    private int animation() {
        switch (mLayoutType) {
            case ONLY_LAND:
                return R.style.anim_right_slide_inout;
            case ONLY_PORT:
                return R.style.anim_bottom_slide_inout;
            default:
                // Follows the same orientation rule as measure: a right slide in landscape and a
                // bottom slide in portrait.
                return isLandscape() ? R.style.anim_right_slide_inout : R.style.anim_bottom_slide_inout;
        }
    }

    /**
     * 子类实现 返回FragmentTag的值
     *
     * @return String
     */
    protected abstract String getFragmentTag();

    /**
     * 返回窗口高度
     *
     * @return int
     */
    protected abstract int getWindowHeight();

    /**
     * 返回窗口宽度
     *
     * @return int
     */
    protected abstract int getWindowWidth();

    /**
     * 子类实现 初始化各个Widget组件，比如RecyclerView加适配器，分页组件等
     */
    protected abstract void initViews();

    /**
     * 横屏的布局
     *
     * @return int
     */
    protected abstract int landLayout();

    /**
     * 竖屏的布局
     *
     * @return int
     */
    protected abstract int portLayout();

    /**
     * 布局类型，横竖屏支持
     */
    public enum LayoutType {
        ONLY_LAND,
        ONLY_PORT,
        BOTH
    }

}
