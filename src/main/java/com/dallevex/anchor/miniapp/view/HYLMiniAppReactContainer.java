/*
 * Hosts one mini-app React fragment inside a view inflated from hyl_react_container, and carries
 * the placement data the pop manager stacks by: a level band derived from a number, a weight and a
 * touch flag. Each show variant creates a fragment through the helper, remembers it, and replaces
 * whatever fragment sits in this container's target id. Changes to its own visibility are
 * broadcast on the EventBus together with its mini-app info.
 */
package com.dallevex.anchor.miniapp.view;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.dallevex.anchor.miniapp.MiniAppInfo;
import com.dallevex.anchor.miniapp.R;
import com.dallevex.anchor.miniapp.base.AbsPresenter;
import com.dallevex.anchor.miniapp.base.HYLBaseViewContainer;
import com.dallevex.anchor.miniapp.business.HYLExtHelper;
import com.dallevex.anchor.miniapp.data.HYLExtViewLevel;
import com.dallevex.anchor.miniapp.event.HYLExtEvent;
import com.dallevex.anchor.miniapp.logger.HYLExtLogger;
import com.dallevex.mtp.utils.FP;

import java.util.Map;

import de.greenrobot.event.EventBus;

/**
 * DESC：管理react容器
 *
 */
public class HYLMiniAppReactContainer extends HYLBaseViewContainer {
    private static final String TAG = "HYLMiniAppReactContainer";
    /**
     * Fragment from the latest show call; the pop manager reads it to remove the fragment when the
     * view is destroyed.
     */
    private Fragment mHyExtFragment;
    /**
     * -1 means no id was assigned; fragments then go into the inflated fl_content view instead of
     * this view itself.
     */
    private int resId = -1;
    /**
     * Weight 100 and LEVEL_UI apply until the pop manager sets its own values.
     */
    private int weight = 100;
    private MiniAppInfo miniAppInfo;
    private HYLExtViewLevel level = HYLExtViewLevel.LEVEL_UI;
    private boolean canTouch = true;

    public HYLMiniAppReactContainer(Context context) {
        super(context);
    }

    public HYLMiniAppReactContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HYLMiniAppReactContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Fragment getHyExtFragment() {
        return mHyExtFragment;
    }

    public HYLExtViewLevel getLevel() {
        return level;
    }

    public MiniAppInfo getMiniAppInfo() {
        return miniAppInfo;
    }

    public int getWeight() {
        return weight;
    }

    @Override
    protected void init() {
        if (isInEditMode()) {
            return;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.hyl_react_container, this, true);
    }

    @Override
    public AbsPresenter createPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true while touch is disabled keeps touch events from reaching the child React
        // views.
        return !canTouch;
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Posts only changes to this view's own visibility, not those caused by an ancestor being
        // shown or hidden.
        if (changedView == this) {
            EventBus.getDefault().post(new HYLExtEvent.OnReactViewVisible(visibility==View.VISIBLE, miniAppInfo));
        }
    }

    public void setEnableTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    public void setLevel(int level) {
        // 300 and above is LEVEL_TOP, 100 to 299 is LEVEL_UI, and anything lower, negatives
        // included, is LEVEL_VIDEO; 150 gives LEVEL_UI and 99 gives LEVEL_VIDEO.
        if (level >= 300) {
            this.level = HYLExtViewLevel.LEVEL_TOP;
        } else if (level >= 100 && level < 300) {
            this.level = HYLExtViewLevel.LEVEL_UI;
        } else {
            this.level = HYLExtViewLevel.LEVEL_VIDEO;
        }
    }

    public void setMiniAppInfo(MiniAppInfo miniAppInfo) {
        this.miniAppInfo = miniAppInfo;
    }

    public void setResId(int id) {
        // The id also becomes this view's own id, so transactions that target resId place the
        // fragment inside this container.
        resId = id;
        setId(id);
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }


    /**
     * Returns null for an empty url or when the transaction throws. The commit allows state loss,
     * so it does not throw after the host's state has been saved.
     */
    public Fragment show(FragmentManager fragmentManager, String url) {
        if (FP.empty(url)) {
            return null;
        }
        Fragment fragment = HYLExtHelper.createHYExtFragment(url);
        mHyExtFragment = fragment;
        try {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            int id = resId == -1 ? R.id.fl_content : resId;
            fragmentTransaction.replace(id, fragment, "RN_").commitAllowingStateLoss();
            HYLExtLogger.info(TAG, "show by url " + url);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return fragment;
    }

    public Fragment show(FragmentManager fragmentManager, String url, Map<String, Object> params, Map<String, Object> extras, String hyExtViewId) {
        Fragment fragment = HYLExtHelper.createHYExtFragment(url, params, extras);
        if (fragment == null) {
            return null;
        }
        mHyExtFragment = fragment;

        try {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            int id = resId == -1 ? R.id.fl_content : resId;
            // The tag joins RN_ with the given view id, so each hosted fragment can carry its own
            // tag.
            fragmentTransaction.replace(id, fragment, "RN" + "_" + hyExtViewId).commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return fragment;
    }

    public void show(FragmentManager fragmentManager, String url, Bundle params) {
        Fragment fragment = HYLExtHelper.createHYExtFragment(url, params);
        mHyExtFragment = fragment;
        try {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            int id = resId == -1 ? R.id.fl_content : resId;
            fragmentTransaction.replace(id, fragment, "RN_").commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
