/*
 * Dialog for PK score settings with two tabs, the PK score page and the team PK page, each a
 * fragment in a ViewPager driven by a SmartTabLayout. It takes full width and 65% of the screen
 * height. It closes from its close button, and it also closes when a ClosePKSettingDialogEvent is
 * posted on the event bus while it is attached.
 */
package com.dallevex.nimogameassist.openlive.newPk.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dallevex.nimo.base.R;
import com.dallevex.nimo.commons.views.widget.smarttablayout.SmartTabLayout;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ResourceUtil;
import com.dallevex.nimogameassist.dialog.BaseDialogNew;
import com.dallevex.nimogameassist.openlive.newPk.fragment.PKSettingScoreFragment;
import com.dallevex.nimogameassist.openlive.newPk.fragment.BrabeZaSettingScoreFragment;
import com.dallevex.nimo.commons.views.widget.smarttablayout.v4.FragmentPagerItemAdapter;
import com.dallevex.nimo.commons.views.widget.smarttablayout.v4.FragmentPagerItems;

import org.greenrobot.eventbus.Subscribe;

public class PKSettingScoreDialog extends BaseDialogNew implements View.OnClickListener {

    private TextView titleView;
    private ImageView closeButton;

    private SmartTabLayout tabLayout;
    private ViewPager viewPager;
    private FragmentPagerItemAdapter pagerAdapter;



    @Override
    protected int getLayoutId() {
        return R.layout.rank_pk_settings_score_dialog;
    }


    @Override
    protected int getDialogWidth() {
        return -1;
    }

    @Override
    protected int getDialogHeight() {
        return (int) (DisplayUtil.getFullHeight(App.get()) * 0.65);
    }

    @Override
    protected boolean isDialogCancelable() {
        return true;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    protected int getWindowAnimations() {
        // The animation style comes from a different R class than the layout and ids.
        return com.dallevex.nimo.imnimoimpl.R.style.br_voteDialogAnim;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        closeButton = (ImageView) findViewById(R.id.btn_dialog_close);
        titleView = (TextView) findViewById(R.id.tv_title);
        tabLayout = (SmartTabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        // The child fragment manager ties the tab fragments to this dialog's lifecycle. Tabs
        // appear in the order they are added: score first, team second.
        pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), FragmentPagerItems.with(getContext()).
                add(ResourceUtil.getString(getContext(), R.string.rank_pk_tab_score), PKSettingScoreFragment.class).
                add(ResourceUtil.getString(getContext(), R.string.team_pk_label_title), BrabeZaSettingScoreFragment.class).create());
        viewPager.setAdapter(pagerAdapter);
        // With two pages and a limit of 2, neither tab's fragment is destroyed when switching
        // between them.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setViewPager(viewPager);
    }

    @Override
    protected void initListener() {
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering on attach and unregistering on detach means events arrive only while the
        // dialog is attached; the IfAbsent and IfPresent helpers skip a duplicate or missing
        // registration.
        EventBusUtil.registerIfAbsent(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBusUtil.unregisterIfPresent(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Subscribe
    public void onEventMainThread(EBMessage.ClosePKSettingDialogEvent event){
        dismissAllowingStateLoss();
    }

}
