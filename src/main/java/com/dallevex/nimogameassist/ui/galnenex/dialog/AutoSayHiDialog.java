/*
 * A cancellable dialog that also closes on an outside touch. It spans the full width, takes 60% of
 * the full screen height, and uses the vote dialog animation. Its init hooks are empty, so its
 * content comes only from the layout resource. A LinkedHashMap view cache is created in the
 * constructor and cleared when the view is destroyed.
 */
package com.dallevex.nimogameassist.ui.galnenex.dialog;

import android.view.View;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.dialog.BaseDialogNew;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 自动打招呼设置弹窗
 */
public final class AutoSayHiDialog extends BaseDialogNew {
    /**
     * Keeps entries in insertion order and is emptied in onDestroyView.
     */
    public Map<Integer, View> viewCache;

    @java.lang.Override()
    protected boolean isDialogCancelable() {
        return true;
    }

    @java.lang.Override()
    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    @java.lang.Override()
    protected int getDialogWidth() {
        // -1 equals ViewGroup.LayoutParams.MATCH_PARENT.
        return -1;
    }

    @java.lang.Override()
    protected int getDialogHeight() {
        // For example, a full height of 2000 px gives 1200.
        return (int) (DisplayUtil.getFullHeight(App.get()) * 0.6);
    }

    @java.lang.Override()
    protected int getWindowAnimations() {
        return R.style.br_voteDialogAnim;
    }

    @java.lang.Override()
    protected int getLayoutId() {
        return 2131493041;
    }

    @java.lang.Override()
    protected void initView() {
    }

    @java.lang.Override()
    protected void initData() {
    }

    @java.lang.Override()
    protected void initListener() {
    }

    @java.lang.Override()
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    public AutoSayHiDialog() {
        super();
        viewCache = new LinkedHashMap<>();
    }
}
