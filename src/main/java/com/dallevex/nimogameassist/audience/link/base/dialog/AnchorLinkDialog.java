/*
 * Bottom dialog for the anchor with two tabs, PK and viewer connection, plus settings and rule
 * icons. BaseTabLayoutDialog drives setup through the overridden hooks, and initView binds the
 * views and may show the PK rule on the first open. Both icons act by posting EventBus messages
 * rather than opening screens directly, and the settings icon is refused while MultiLinkManager
 * reports any link state other than NONE. The dialog listens on EventBus between onAttach and
 * onDetach so a CloseLinkDialog message can close it, and each tab page can also close it through
 * its Listener.
 */
package com.dallevex.nimogameassist.audience.link.base.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.duowan.live.virtual.R;
import com.google.android.material.tabs.TabLayout;
import com.dallevex.nimogameassist.audience.link.base.dialog.base.BaseTabLayoutDialog;
import com.dallevex.nimogameassist.audience.link.base.fragment.LaunchPKFragment;
import com.dallevex.nimogameassist.audience.link.base.fragment.ViewerChatFragment;
import com.dallevex.nimogameassist.audience.link.base.fragment.base.BaseLinkFragment;
import com.dallevex.nimogameassist.audience.link.base.model.LinkLayoutConfig;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ResourceUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.multi_sytato.manager.LinkState;
import com.dallevex.nimogameassist.multi_sytato.manager.MultiLinkManager;
import org.greenrobot.eventbus.Subscribe;

public class AnchorLinkDialog extends BaseTabLayoutDialog implements View.OnClickListener {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ImageView settingButton;
    private ImageView ruleButton;

    public static AnchorLinkDialog newInstance() {
        return new AnchorLinkDialog();
    }

    /**
     * Returns true only when no link is in progress. Otherwise it toasts the linking message and
     * returns false, so callers just return.
     */
    private boolean isLinkIdle() {
        if(MultiLinkManager.getInstance().getLinkState() != LinkState.NONE) {
            ToastUtil2.showShortResource(R.string.util_toast_linking);
            return false;
        }

        return true;
    }

    /**
     * Shows the PK rule once, then clears LinkLayoutConfig.showSytaTo so later opens skip it.
     */
    private void showRuleOnFirstOpen() {
        if(LinkLayoutConfig.showSytaTo) {
            this.showPkRule();
            LinkLayoutConfig.setShowSytaTo(false);
        }
    }

    private void showPkRule() {
        EventBusUtil.post(new EBMessage.ShowPKRule());
    }

    /**
     * When a link is active, the toast from isLinkIdle is the only effect.
     */
    private void showPkSettings() {
        if(!this.isLinkIdle()) {
            return;
        }

        EventBusUtil.post(new EBMessage.ShowPKSetting());
    }

    @Override
    protected FragmentPagerAdapter createAdapter() {
        return new LinkPagerAdapter();
    }

    @Override
    protected TabLayout findTabLayout() {
        return this.tabLayout;
    }

    @Override
    protected int getDialogHeight() {
        // Height is 65% of the full display height, truncated toward zero: a full height of 2000
        // px gives 1300.
        return (int)(((double)DisplayUtil.getFullHeight(App.get())) * 0.65);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_link;
    }

    @Override
    protected String[] getTitles() {
        // Title order must match LinkPagerAdapter's positions: index 0 is the PK page and index 1
        // is the viewer connection page.
        return new String[]{ResourceUtil.getString(App.get(), R.string.pk_title), ResourceUtil.getString(App.get(), R.string.audience_viewer_connection)};
    }

    @Override
    protected ViewPager getViewPager() {
        return this.viewPager;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView() {
        this.tabLayout = (TabLayout)this.findViewById(R.id.tab_layout);
        this.viewPager = (ViewPager)this.findViewById(R.id.view_pager);
        this.settingButton = (ImageView)this.findViewById(R.id.iv_manage);
        this.ruleButton = (ImageView)this.findViewById(R.id.iv_rule);
        this.settingButton.setOnClickListener(this);
        this.ruleButton.setOnClickListener(this);
        // Runs after the views are bound. Whether the rule shows depends only on
        // LinkLayoutConfig's static flag.
        this.showRuleOnFirstOpen();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Paired with unregisterIfPresent in onDetach, so the dialog receives CloseLinkDialog only
        // while attached.
        EventBusUtil.registerIfAbsent(this);
    }

    @Override
    public void onClick(View v) {
        if(v == this.settingButton) {
            this.showPkSettings();
        }
        else if(v == this.ruleButton) {
            this.showPkRule();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBusUtil.unregisterIfPresent(this);
    }

    @Subscribe
    public void onEventMainThread(EBMessage.CloseLinkDialog event) {
        // Uses dismissAllowingStateLoss so the dismiss does not throw if the host has already
        // saved its state.
        this.dismissAllowingStateLoss();
    }

    private class LinkPagerAdapter extends FragmentPagerAdapter {
        public LinkPagerAdapter() {
            super(AnchorLinkDialog.this.getChildFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            BaseLinkFragment fragment;
            if(position == 0) {
                fragment = LaunchPKFragment.newInstance();
            }
            else {
                fragment = ViewerChatFragment.newInstance();
            }

            // Every page gets a Listener whose dismiss closes this whole dialog, so a page can
            // close it after acting.
            fragment.setListener(new BaseLinkFragment.Listener() {
                @Override
                public void dismiss() {
                    AnchorLinkDialog.this.dismissAllowingStateLoss();
                }
            });
            return fragment;
        }

        @Override
        public int getCount() {
            // Fixed at 2 to match getTitles. Any position other than 0 yields the viewer chat
            // page.
            return 2;
        }
    }
}
