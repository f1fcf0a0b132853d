/*
 * Builds the landscape rank screen as a two-page tab pager: page 0 holds LivingGameHorVipFragment
 * and page 1 holds LivingGameHorRankFragment. The "from" argument is read in initViewsAndEvents,
 * and a value of 2 opens the pager on page 1. Each page selection sends an analytics event and
 * posts the page index and a refresh flag on two message-bus channels. The fragment registers
 * itself as a VIP rank listener after the pager is built and removes itself in onDestroyView. Each
 * onChange callback writes the new VIP total into the tab label through onVipCountUpdate.
 */
package com.dallevex.nimo.component.rank.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.commons.base.BaseFragment;
import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter;
import com.dallevex.nimo.commons.base.viewcache.ViewContextKt;
import com.dallevex.nimo.commons.views.widget.smarttablayout.SmartTabLayout;
import com.dallevex.nimo.commons.views.widget.smarttablayout.v4.FragmentPagerItemAdapter;
import com.dallevex.nimo.commons.views.widget.smarttablayout.v4.FragmentPagerItems;
import com.dallevex.nimo.component.rank.R;
import com.dallevex.nimo.component.rank_api.RankFeatureSdk;
import com.dallevex.nimo.component.rank_api.listener.IVipRankChangeListener;
import com.dallevex.nimo.event.EventCenter;
import com.dallevex.nimo.homepage.util.NumberConvertUtil;
import com.dallevex.nimo.messagebus.NiMoMessageBus;
import com.dallevex.nimo.utils.CommonViewUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.calnorel.wup.nimobase.VipBarListRsp;

import java.util.HashMap;
import java.util.Map;

public class LivingGameHorRankMainFragment extends BaseFragment implements IVipRankChangeListener {

    private TextView tvTabVip;

    /**
     * initViewsAndEvents never compares "from" with these constants. Only the value 2 changes the
     * starting page, so the default of LEADER_BOARD (1) leaves the pager on page 0.
     */
    public static final int LEADER_BOARD = 1;
    public static final int ROYAL = 0;

    private static final String FROM_KEY = "from";

    private int from = LEADER_BOARD;

    RelativeLayout rlt_game_rank_root;

    SmartTabLayout tabViewRankFan;

    ViewPager viewPager;

    /**
     * Maps a page index to a click event, and both events carry screen=full: index 0 sends the
     * gift-list event and index 1 sends the fan-list event. Any other index sends nothing.
     */
    private void dataReport(int pos) {
        Map<String, String> extra = new HashMap<>();
        extra.put("screen", "full");
        if (pos == 0) {
            DataReportManager.getInstance().reportEvent("usr/click/giftlist/rank", extra);
        } else if (pos == 1) {
            DataReportManager.getInstance().reportEvent("usr/click/fanlist/rank", extra);
        }
    }

    /**
     * "from" keeps its default of 1 when there are no arguments or the key is absent.
     */
    private void initArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey(FROM_KEY)) {
                from = bundle.getInt(FROM_KEY);
            }
        }
    }

    /**
     * Puts "from" in the arguments bundle rather than a field, so initArguments can read it again
     * when the fragment is recreated.
     */
    public static LivingGameHorRankMainFragment newInstance(int from) {
        LivingGameHorRankMainFragment fragment = new LivingGameHorRankMainFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(FROM_KEY, from);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Wraps the converted count in parentheses, for example "(" + convertViewerNum(n) + ")". The
     * null check skips the update when the label view is not there.
     */
    private void onVipCountUpdate(int viewNum) {
        if (tvTabVip != null) {
            tvTabVip.setText("(" + NumberConvertUtil.convertViewerNum(viewNum) + ")");
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onNetworkConnected(int type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void findView(View rootView) {
        rlt_game_rank_root = rootView.findViewById(R.id.rlt_game_rank_root);
        tabViewRankFan = rootView.findViewById(R.id.tabView_rank_fan);
        viewPager = rootView.findViewById(R.id.viewpager);

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_game_horization_rank_fan;
    }

    @Override
    protected void initViewsAndEvents() {
        initArguments();
        // Returning early skips both the pager setup and the VIP listener registration.
        if (CommonViewUtil.isInvalidActivity(ViewContextKt.getActivity(getContext()))) {
            return;
        }
        // The order of pages matters: dataReport and the "from == 2" jump both assume page 0 is
        // VIP audience and page 1 is the weekly leaderboard.
        FragmentPagerItemAdapter pagerAdapter = new FragmentPagerItemAdapter(getFragmentManager(), FragmentPagerItems.with(getContext())
                .add(ResourceUtils.getString(R.string.vip_audience), LivingGameHorVipFragment.class)
                .add(ResourceUtils.getString(R.string.leaderboard_week), LivingGameHorRankFragment.class)
                .create());

        viewPager.setAdapter(pagerAdapter);
        tabViewRankFan.setViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtil.d("LivingGameHorGiftFanRankMainFragment", "position=%s", position);
                dataReport(position);
                // On every selection, the page index goes to the fans-rank channel and true goes
                // to the VIP-rank channel. Both use postValue.
                NiMoMessageBus.get().with("messagebus_fans_rank_horization_fragment", Integer.class).postValue(position);
                NiMoMessageBus.get().with("messagebus_vip_rank_fragment", Boolean.class).postValue(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The count check makes sure page 1 exists before the pager jumps to it. Any exception
        // from setCurrentItem is printed and ignored, and the pager then stays on page 0.
        if (from == 2 && pagerAdapter.getCount() > 1) {
            try {
                viewPager.setCurrentItem(1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Registration comes last, so onChange only fires after the pager is built. It is paired
        // with the removal in onDestroyView.
        RankFeatureSdk.INSTANCE.addVipRankListener(this);
    }


    @Override
    public AbsBasePresenter createPresenter() {
        return null;
    }

    /**
     * Only the response's iTotal is used; the rest of the response is ignored.
     */
    @Override
    public void onChange(@NonNull VipBarListRsp resp) {
        onVipCountUpdate(resp.iTotal);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RankFeatureSdk.INSTANCE.removeVipRankListener(this);
    }

    /**
     * Scrolls to the page with animation. The call does nothing if findView has not yet set
     * viewPager.
     */
    public void setPos(int pos) {
        if (viewPager != null) {
            viewPager.setCurrentItem(pos, true);
        }
    }
}
