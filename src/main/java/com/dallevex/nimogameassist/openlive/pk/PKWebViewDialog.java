/*
 * Shows the PK rules web page in a dialog 65% of the full screen tall. findViews loads
 * BaseConstant.PK_RULE_URL into a RevenueBottomFrameLayout and registers for EventBus. A
 * ClosePKWebViewDialog event or the back key dismisses it, and onDestroy releases the layout and
 * unregisters.
 */
package com.dallevex.nimogameassist.openlive.pk;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dallevex.nimogameassist.base.CommonDialogFragment;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.revenue.view.RevenueBottomFrameLayout;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * pk 规则网页
 */
public class PKWebViewDialog extends CommonDialogFragment {

    private RevenueBottomFrameLayout revenueLayout;

    @Override
    protected int getLandscapeLayoutResId() {
        return 0;
    }

    @Override
    protected int getPortraitLayoutResId() {
        return 2131493155;
    }

    @Override
    protected void initData() {

    }

    /**
     * Returns the instance already held by the FragmentManager under the same tag that
     * getDialogTag returns, or else a new instance that is not yet added.
     */
    public static PKWebViewDialog findOrCreate(FragmentManager fm) {
        PKWebViewDialog dialog = (PKWebViewDialog) fm.findFragmentByTag("PKWebViewDialog");
        return dialog != null ? dialog : new PKWebViewDialog();
    }

    @Override
    protected void findViews() {
        // The page loads as soon as the views are bound, and registration follows so the close
        // event can dismiss the dialog.
        revenueLayout = findViewById(2131296550);
        revenueLayout.showUrl(BaseConstant.PK_RULE_URL, true);
        EventBusUtil.registerIfAbsent(this);
    }

    @Override
    protected int getLandscapeWidth() {
        return 0;
    }

    @Override
    protected String  getDialogTag() {
        return "PKWebViewDialog";
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onBackKeyPressed() {
        dismiss();
    }

    @Override
    protected int getPortraitHeight() {
        // 65% of the full height, truncated; for example, 2000 px gives 1300.
        return (int) (DisplayUtil.getFullHeight(App.get()) * 0.65);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // revenueLayout is null if findViews never ran, so release is skipped.
        if (null != revenueLayout) {
            revenueLayout.release();
        }
        EventBusUtil.unregisterIfPresent(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ClosePKWebViewDialog event) {
        dismiss();
    }
}
