package com.dallevex.nimogameassist.openlive.brabeza.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.duowan.live.virtual.R;
import com.google.android.material.tabs.TabLayout;
import com.dallevex.nimo.utils.DensityUtil;
import com.dallevex.nimogameassist.audience.link.base.dialog.base.BaseTabLayoutDialog;
import com.dallevex.nimogameassist.audience.link.base.fragment.ViewerChatFragment;
import com.dallevex.nimogameassist.audience.link.base.fragment.base.BaseLinkFragment;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ResourceUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.openlive.brabeza.fragment.BrabeZaLaunchFragment;
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkManager;
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkState;
import com.dallevex.nimogameassist.utils.ViewOutlineKt;

import org.greenrobot.eventbus.Subscribe;

/**
 * A two-tab link panel. It listens on the event bus only while attached, so a CloseLinkDialog
 * event can close it.
 */
public class AnchorLinkV2Dialog extends BaseTabLayoutDialog implements View.OnClickListener {

    private TabLayout tabLayout;
    private ViewPager viewPager;


    private ImageView settingView;
    private ImageView ruleView;


    public static AnchorLinkV2Dialog newInstance() {
        return new AnchorLinkV2Dialog();
    }


    @Override
    protected int getLayoutId() {
        return 2131493034;
    }

    @Override
    protected int getDialogHeight() {
        // Uses 65% of the full screen height, truncated. For example, 2000 px gives 1300 px.
        return (int) (DisplayUtil.getFullHeight(App.get()) * 0.65);
    }

    @Override
    protected String[] getTitles() {
        // The order must match LinkPagerAdapter.getItem: index 0 is the launch tab and index 1 is
        // the chat tab.
        String[] tab4Titles = new String[]{
                ResourceUtil.getString(App.get(), 2131823581),
                ResourceUtil.getString(App.get(), 2131823527)
        };
        return tab4Titles;
    }

    @Override
    protected boolean shouldShowIndicator() {
        return false;
    }

    @Override
    protected FragmentPagerAdapter createAdapter() {
        return new LinkPagerAdapter();
    }

    @Override
    protected TabLayout findTabLayout() {
        return tabLayout;
    }

    @Override
    protected ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Returns false and shows a toast while in PK. Callers must stop when it returns false.
     */
    private boolean isNotInPk() {
        if (TeamLinkManager.INSTANCE.getLinkState() == TeamLinkState.PK) {
            ToastUtil2.showShortResource(2131822903);
            return false;
        }
        return true;
    }

    private void showPKRule() {
        // The rule page opens in any link state. Only the settings page is gated on PK.
        EventBusUtil.post(new EBMessage.ShowPKRule());
    }

    private void showPKSetting() {
        if (!isNotInPk()) {
            return;
        }
        EventBusUtil.post(new EBMessage.ShowPKSetting());
    }

    @Override
    protected void initView() {
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        settingView = (ImageView) findViewById(R.id.iv_top_settings);
        ruleView = (ImageView) findViewById(R.id.iv_top_view);
        // The background view is looked up with an ID from another module's R class.
        ViewOutlineKt.clipRoundCornersExtended((ImageView) findViewById(com.dallevex.nimo.im.R.id.iv_top_bg), DensityUtil.dip2px(getContext(), 16));
        settingView.setOnClickListener(this);
        ruleView.setOnClickListener(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // registerIfAbsent keeps a repeated attach from registering twice. onDetach undoes it.
        EventBusUtil.registerIfAbsent(this);
    }

    @Override
    public void onClick(View view) {
        if (view == settingView) {
            showPKSetting();
        } else if (view == ruleView) {
            showPKRule();
        }
    }

    private class LinkPagerAdapter extends FragmentPagerAdapter {

        public LinkPagerAdapter() {
            // The child fragment manager ties the pages to this dialog's own lifecycle.
            super(getChildFragmentManager());
        }

        @Override
        public Fragment getItem(int index) {
            BaseLinkFragment fragment;
            if (index == 0) {
                fragment = new BrabeZaLaunchFragment();
            } else {
                fragment = ViewerChatFragment.newInstance();
            }
            fragment.setListener(new BaseLinkFragment.Listener() {
                @Override
                public void dismiss() {
                    // A page can close the dialog even after state is saved. Plain dismiss() would
                    // throw at that point.
                    dismissAllowingStateLoss();
                }
            });
            return fragment;
        }

        @Override
        public int getCount() {
            // Must equal the number of titles from getTitles, which is 2.
            return 2;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBusUtil.unregisterIfPresent(this);
    }

    @Subscribe
    public void onEventMainThread(EBMessage.CloseLinkDialog msg) {
        dismissAllowingStateLoss();
    }
}
