/*
 * Shows a dialog ranking the top supporters on each side of a PK, with a header for the top fan, a
 * score bar, and two lists of up to three rows each. Subclasses supply the data through the four
 * abstract getters. findViews binds the views, gets the activity-scoped PkRankViewModel and
 * observes it, builds both adapters, and then draws the score bar and calls refreshContent. After
 * that, fan list replies or errors from the view model replace one list, and main-thread EventBus
 * messages redraw the score bar or close the dialog. onDestroy removes the observers and
 * unregisters from EventBus.
 */
package com.dallevex.nimogameassist.openlive.pk;

import dimens.DensityUtil2;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.base.CommonDialogFragment;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ResourceUtil;
import com.dallevex.nimogameassist.live.liveroom.LiveRoomEventBusEvent;
import com.dallevex.nimogameassist.ui.liveroom.LiveRoomInfoManager;
import com.dallevex.nimogameassist.utils.GlideImageUtils;
import com.calnorel.wup.pkbase.PKFanData;
import com.calnorel.wup.pkbase.PKFanListRsp;
import com.calnorel.wup.pkbase.PKFanSyncData;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import app.log2.Logger2;
import org.greenrobot.eventbus.Subscribe;

/**
 * base pk 排行榜
 */
public abstract class BasePKRankListDialog extends CommonDialogFragment {

    /**
     * View references are assigned in findViews from the portrait layout and stay null until it
     * runs.
     */
    RelativeLayout rankRoot;
    ImageView avatarView;
    ImageView topFanIcon;
    TextView topFanNameView;
    ImageView topFanLevelIcon;
    TextView topFanGiftView;
    ImageView leftHelpIcon;
    TextView rightHelpText;
    RelativeLayout scoreBarLayout;
    TextView fromGiftCountView;
    TextView toGiftCountView;
    FrameLayout fromListContainer;
    RecyclerView fromRecyclerView;
    FrameLayout toListContainer;
    RecyclerView toRecyclerView;
    ImageView headerIcon;

    /**
     * Ranked supporters of the from side; a null or empty list makes fillRankLists show three
     * placeholder rows.
     */
    protected abstract ArrayList<PKFanSyncData> getFromFanSyncList();

    /**
     * Ranked supporters of the to side, with the same null or empty rule as the from side.
     */
    protected abstract ArrayList<PKFanSyncData> getToFanSyncList();

    /**
     * The fan shown in the header and marked in the lists; null switches the header to two rule
     * strings.
     */
    protected abstract PKFanData getTopFan();

    /**
     * Chooses side-specific styling: the header icon, the from-count badge and text colour, and
     * the score bar background.
     */
    protected abstract boolean isSelfSide();


    /**
     * Scoped to the activity, so other fragments of the same activity share it; it holds both gift
     * sums and the four LiveData observed here.
     */
    PkRankViewModel viewModel;

    /**
     * fromAdapter is built with fromSide true and toAdapter with false; both stay null until
     * setupRecyclerViews, and until then setFromFans and setToFans do nothing.
     */
    PkRankListAdapter fromAdapter;
    PkRankListAdapter toAdapter;

    /**
     * Gives each list a vertical layout manager, its own adapter and a top item decoration padded
     * by 4 dp converted to pixels, and routes row taps to a user-name click event.
     */
    private void setupRecyclerViews() {
        LinearLayoutManager fromLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        LinearLayoutManager toLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        fromRecyclerView.setLayoutManager(fromLayoutManager);
        toRecyclerView.setLayoutManager(toLayoutManager);

        fromAdapter = new PkRankListAdapter(getContext(), true, viewModel);
        toAdapter = new PkRankListAdapter(getContext(), false, viewModel);

        fromRecyclerView.setAdapter(fromAdapter);
        toRecyclerView.setAdapter(toAdapter);

        int padding = DensityUtil2.dip2px(getContext(), 4);
        fromRecyclerView.addItemDecoration(new PkTopItemDecoration(padding));
        toRecyclerView.addItemDecoration(new PkTopItemDecoration(padding));

        // Both listeners post the same event: the fan uid passed twice, the nickname, false, 4,
        // and whether iIsMysteryMan is 1. Placeholder rows cannot trigger it, because the adapter
        // sets no click listener on them.
        fromAdapter.setItemViewClickListener(new PkRankListAdapter.OnItemViewClickListener() {
            @Override
            public void onItemViewClick(PKFanData fanData, int position) {
                LiveRoomEventBusEvent.UserNameClickEvent event = new LiveRoomEventBusEvent.UserNameClickEvent(fanData.fan.lUid, fanData.fan.lUid, fanData.fan.user.sNickName, false, 4, fanData.fan.iIsMysteryMan == 1);
                EventBusUtil.post(event);
            }
        });

        toAdapter.setItemViewClickListener(new PkRankListAdapter.OnItemViewClickListener() {
            @Override
            public void onItemViewClick(PKFanData fanData, int position) {
                LiveRoomEventBusEvent.UserNameClickEvent event = new LiveRoomEventBusEvent.UserNameClickEvent(fanData.fan.lUid, fanData.fan.lUid, fanData.fan.user.sNickName, false, 4, fanData.fan.iIsMysteryMan == 1);
                EventBusUtil.post(event);
            }
        });

    }

    /**
     * For each side, copies the data field of every sync entry into a new list. A null or empty
     * source gives three new PKFanData instead, which the adapter shows as placeholder rows when
     * their fan is null.
     */
    private void fillRankLists() {


        if (getFromFanSyncList() != null && getFromFanSyncList().size() > 0) {
            ArrayList<PKFanData> list = new ArrayList<>();
            // The getter is called again on each pass and index, so it must keep returning the
            // same list for the loop to stay in bounds.
            for (int i = 0; i < getFromFanSyncList().size(); i++) {
                list.add(getFromFanSyncList().get(i).data);
            }
            if (list.size() > 0)
                setFromFans(list);
        } else {
            ArrayList<PKFanData> list = new ArrayList<>();
            PKFanData placeholder1 = new PKFanData();
            list.add(placeholder1);
            PKFanData placeholder2 = new PKFanData();
            list.add(placeholder2);
            PKFanData placeholder3 = new PKFanData();
            list.add(placeholder3);
            setFromFans(list);
        }

        if (getToFanSyncList() != null && getToFanSyncList().size() > 0) {
            ArrayList<PKFanData> list = new ArrayList<>();
            for (int i = 0; i < getToFanSyncList().size(); i++) {
                list.add(getToFanSyncList().get(i).data);
            }
            if (list.size() > 0)
                setToFans(list);
        } else {
            ArrayList<PKFanData> list = new ArrayList<>();
            PKFanData placeholder1 = new PKFanData();
            list.add(placeholder1);
            PKFanData placeholder2 = new PKFanData();
            list.add(placeholder2);
            PKFanData placeholder3 = new PKFanData();
            list.add(placeholder3);
            setToFans(list);
        }
    }

    /**
     * Redraws the score bar from the view model's two gift sums. It runs once when the dialog
     * opens and again on each PKGifCountChange event, and it needs viewModel to be set first.
     */
    private void updateScoreBar() {
        Logger2.i("PkRankViewModel", "pkRankViewModel.mPkFromGiftCount=" + viewModel.mPkFromGiftCount + " pkRankViewModel.mPkToGiftCount=" + viewModel.mPkToGiftCount);
        // A higher from-side gift sum shows only the from-side count, a higher to-side sum shows only the
        // to-side count, and a tie hides both. The bar background also depends on isSelfSide().
        if (viewModel.mPkFromGiftCount > viewModel.mPkToGiftCount) { // 我们领先了
            fromGiftCountView.setVisibility(View.VISIBLE);
            toGiftCountView.setVisibility(View.GONE);
            scoreBarLayout.setBackgroundResource(isSelfSide() ? 2131231642 : 2131231616);
        } else if (viewModel.mPkFromGiftCount < viewModel.mPkToGiftCount) { // 对方领先了
            fromGiftCountView.setVisibility(View.GONE);
            toGiftCountView.setVisibility(View.VISIBLE);
            scoreBarLayout.setBackgroundResource(2131231614);
            scoreBarLayout.setBackgroundResource(isSelfSide() ? 2131231640 : 2131231614);
        } else {
            fromGiftCountView.setVisibility(View.GONE);
            toGiftCountView.setVisibility(View.GONE);
            scoreBarLayout.setBackgroundResource(2131231615);
            scoreBarLayout.setBackgroundResource(isSelfSide() ? 2131231641 : 2131231615);
        }
    }

    /**
     * Fills the header from getTopFan and marks that fan in both adapters. With no top fan, it
     * hides both icons and shows rule text with 13 dp left margins instead of 2 and 3 dp.
     */
    @SuppressLint("SetTextI18n")
    private void bindTopFan() {
        final PKFanData topFan = getTopFan();

        if (topFan != null) {

            // The adapters only store the fan here; the mark appears when they next bind, which
            // fillRankLists triggers right after this call in refreshContent.
            if (null != toAdapter) {
                toAdapter.setSelectedFan(topFan);
            }

            if (null != fromAdapter) {
                fromAdapter.setSelectedFan(topFan);
            }

            // An empty avatar URL shows a fixed drawable instead of starting a load.
            if (!TextUtils.isEmpty(topFan.fan.user.sAvatarUrl)){
                GlideImageUtils.loadIfNotEmpty(topFan.fan.user.sAvatarUrl,avatarView);
            }else {
                avatarView.setImageResource(2131232916);
            }

            // Tapping the avatar posts the same user-name click event as a list row, built from
            // the captured topFan.
            avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LiveRoomEventBusEvent.UserNameClickEvent event = new LiveRoomEventBusEvent.UserNameClickEvent(topFan.fan.lUid, topFan.fan.lUid, topFan.fan.user.sNickName, false, 4, topFan.fan.iIsMysteryMan == 1);
                    EventBusUtil.post(event);
                }
            });

            topFanIcon.setVisibility(View.VISIBLE);
            topFanLevelIcon.setVisibility(View.VISIBLE);
            // The level icon depends on the PK type; for any type other than 0 or 1 the icon keeps
            // the image it already had.
            if (LiveRoomInfoManager.getInstance().getPkType() == 0){
                topFanLevelIcon.setImageResource(2131232031);
            }else if (LiveRoomInfoManager.getInstance().getPkType() == 1){
                topFanLevelIcon.setImageResource(2131232912);
            }
            topFanNameView.setTextColor(getContext().getResources().getColor(2131100004));
            topFanGiftView.setTextColor(getContext().getResources().getColor(2131099818));
            topFanNameView.setText(topFan.fan.user.sNickName);
            // Concatenating with an empty string shows iGift as plain digits, without the locale
            // grouping the list rows use.
            topFanGiftView.setText("" + topFan.iGift);


            // layout params
            RelativeLayout.LayoutParams nameLp = (RelativeLayout.LayoutParams) topFanNameView.getLayoutParams();
            nameLp.leftMargin = DensityUtil2.dip2px(getContext(), 2);
            topFanNameView.setLayoutParams(nameLp);

            RelativeLayout.LayoutParams giftLp = (RelativeLayout.LayoutParams) topFanGiftView.getLayoutParams();
            giftLp.leftMargin = DensityUtil2.dip2px(getContext(), 3);
            topFanGiftView.setLayoutParams(giftLp);

        } else {

            // With no top fan, the branch below also resets both text colours, so a header that
            // earlier showed a fan loses its fan styling.
            topFanIcon.setVisibility(View.GONE);
            topFanLevelIcon.setVisibility(View.GONE);

            topFanNameView.setTextColor(getContext().getResources().getColor(2131099818));
            topFanGiftView.setTextColor(getContext().getResources().getColor(R.color.br_color_999999));
            topFanNameView.setText(getContext().getResources().getString(com.dallevex.nimo.im.R.string.pk_mvp_rules_1));
            topFanGiftView.setText(getContext().getResources().getString(com.dallevex.nimo.im.R.string.pk_mvp_rules_4));

            // layout params
            RelativeLayout.LayoutParams nameLp = (RelativeLayout.LayoutParams) topFanNameView.getLayoutParams();
            nameLp.leftMargin = DensityUtil2.dip2px(getContext(), 13);
            topFanNameView.setLayoutParams(nameLp);

            RelativeLayout.LayoutParams giftLp = (RelativeLayout.LayoutParams) topFanGiftView.getLayoutParams();
            giftLp.leftMargin = DensityUtil2.dip2px(getContext(), 13);
            topFanGiftView.setLayoutParams(giftLp);
        }

    }

    /**
     * Observes the four LiveData with the activity as lifecycle owner: the fan list and its error
     * feed the from list, and the team fan list and its error feed the to list. Because the owner
     * is the activity and not this dialog, the observers would outlive the dialog without the
     * removal in onDestroy.
     */
    private void initViewModel() {
        viewModel = ViewModelProviders.of(getActivity()).get(PkRankViewModel.class);

        viewModel.fanListData.observe(getActivity(), new Observer<PKFanListRsp>() {
            @Override
            public void onChanged(PKFanListRsp pkFanListRsp) {
                Logger2.i("PKRankListDialog1", "onChanged-----> pkFanListRsp ");
                // A non-empty vFans list replaces the from list, and the adapter keeps only its
                // first three entries; a null reply or an empty list falls back to three
                // placeholders.
                if (pkFanListRsp != null && pkFanListRsp.getVFans() != null && pkFanListRsp.getVFans().size() > 0) {
                    setFromFans(pkFanListRsp.getVFans());
                } else {
                    ArrayList<PKFanData> list = new ArrayList<>();
                    PKFanData placeholder1 = new PKFanData();
                    list.add(placeholder1);
                    PKFanData placeholder2 = new PKFanData();
                    list.add(placeholder2);
                    PKFanData placeholder3 = new PKFanData();
                    list.add(placeholder3);
                    setFromFans(list);
                }
            }
        });

        // Any error resets the from list to three placeholder rows; the throwable itself is not
        // inspected.
        viewModel.fanError.observe(getActivity(), new Observer<Throwable>() {
            @Override
            public void onChanged(Throwable throwable) {
                ArrayList<PKFanData> list = new ArrayList<>();
                PKFanData placeholder1 = new PKFanData();
                list.add(placeholder1);
                PKFanData placeholder2 = new PKFanData();
                list.add(placeholder2);
                PKFanData placeholder3 = new PKFanData();
                list.add(placeholder3);
                setFromFans(list);
            }
        });

        // The team reply drives the to list under the same non-empty rule as the from list.
        viewModel.teamFanListData.observe(getActivity(), new Observer<PKFanListRsp>() {
            @Override
            public void onChanged(PKFanListRsp pkFanListRsp) {
                if (pkFanListRsp != null && pkFanListRsp.getVFans() != null && pkFanListRsp.getVFans().size() > 0) {
                    setToFans(pkFanListRsp.getVFans());
                } else {
                    ArrayList<PKFanData> list = new ArrayList<>();
                    PKFanData placeholder1 = new PKFanData();
                    list.add(placeholder1);
                    PKFanData placeholder2 = new PKFanData();
                    list.add(placeholder2);
                    PKFanData placeholder3 = new PKFanData();
                    list.add(placeholder3);
                    setToFans(list);
                }
            }
        });

        // A team error resets the to list to three placeholder rows.
        viewModel.teamFanError.observe(getActivity(), new Observer<Throwable>() {
            @Override
            public void onChanged(Throwable throwable) {
                ArrayList<PKFanData> list = new ArrayList<>();
                PKFanData placeholder1 = new PKFanData();
                list.add(placeholder1);
                PKFanData placeholder2 = new PKFanData();
                list.add(placeholder2);
                PKFanData placeholder3 = new PKFanData();
                list.add(placeholder3);
                setToFans(list);
            }
        });
    }

    @Override
    protected int getLandscapeLayoutResId() {
        return 0;
    }

    /**
     * Only a portrait layout id is supplied; both landscape getters return 0.
     */
    @Override
    protected int getPortraitLayoutResId() {
        return 2131493224;
    }

    /**
     * Nothing is loaded here; data comes from the abstract getters and the view model observers.
     */
    @Override
    protected void initData() {

    }

    /**
     * Binds every view first, because the help listeners, the adapters and updateScoreBar all
     * touch these references.
     */
    @Override
    protected void findViews() {
        rankRoot = findViewById(com.dallevex.nimo.personal_impl.R.id.rank_root);
        avatarView = findViewById(com.dallevex.nimo.base.R.id.iv_avatar);
        topFanIcon = findViewById(R.id.top_fan_icon);
        topFanNameView = findViewById(R.id.top_fan_name);
        topFanLevelIcon = findViewById(R.id.top_fan_level);
        topFanGiftView = findViewById(R.id.top_fan_gift);
        leftHelpIcon = findViewById(R.id.left_help_icon);
        rightHelpText = findViewById(R.id.right_help_text);
        scoreBarLayout = findViewById(R.id.score_bar);
        fromGiftCountView = findViewById(R.id.from_gift_count);
        toGiftCountView = findViewById(R.id.to_gift_count);
        fromListContainer = findViewById(R.id.from_list_container);
        fromRecyclerView = findViewById(R.id.from_list);
        toListContainer = findViewById(R.id.to_list_container);
        toRecyclerView = findViewById(R.id.to_list);
        headerIcon = findViewById(R.id.header_pk_icon);


        // Both help views post the same ClickRankTop3Help event, so either one opens whatever the
        // subscriber shows.
        leftHelpIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EBMessage.ClickRankTop3Help event = new EBMessage.ClickRankTop3Help();
                EventBusUtil.post(event);
            }
        });
        rightHelpText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EBMessage.ClickRankTop3Help event = new EBMessage.ClickRankTop3Help();
                EventBusUtil.post(event);
            }
        });
        // initViewModel must run before setupRecyclerViews. The adapters receive viewModel in
        // their constructor and read its gift sums on every bind, so a null
        // viewModel there would fail on the first row.
        initViewModel();
        setupRecyclerViews();

        // isSelfSide selects the header icon, and the from-count badge background and text colour.
        headerIcon.setImageResource(isSelfSide() ? 2131232422 : 2131232911);
        fromGiftCountView.setBackgroundResource(isSelfSide() ? 2131233249 : 2131233231);
        fromGiftCountView.setTextColor(ResourceUtil.getColor(getContext(), isSelfSide() ? 2131099930 : 2131099995));
        // The score bar and content are drawn once here. Afterwards the bar changes only on
        // PKGifCountChange events, and the content through refreshContent or the view model
        // observers.
        updateScoreBar();
        refreshContent();

        // Registration comes after the views exist, because the PKGifCountChange handler calls
        // updateScoreBar, which touches them.
        EventBusUtil.registerIfAbsent(this);
    }

    @Override
    protected int getLandscapeWidth() {
        return 0;
    }

    @Override
    protected String  getDialogTag() {
        return "PKRankListDialog1";
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The back key closes the dialog rather than passing the press on.
     */
    @Override
    protected void onBackKeyPressed() {
        dismiss();
    }

    /**
     * Half the full screen height, truncated to int; for example, 1921 px gives 960.
     */
    @Override
    protected int getPortraitHeight() {
        return (int) (DisplayUtil.getFullHeight(App.get()) * 0.5);
    }

    /**
     * Protected so subclasses can redraw after their data changes. bindTopFan runs first so the
     * selected fan is stored before the lists rebind.
     */
    protected void refreshContent() {
        bindTopFan();
        fillRankLists();
    }

    /**
     * Does nothing before setupRecyclerViews. clear notifies the adapter once, and setData
     * notifies again with at most three rows.
     */
    public void setToFans(ArrayList<PKFanData> list) {
        if (toAdapter != null) {
            toAdapter.clear();
            toAdapter.setData(list);
        }
    }

    /**
     * Same rules as setToFans, applied to the from list.
     */
    public void setFromFans(ArrayList<PKFanData> list) {
        if (fromAdapter != null) {
            fromAdapter.clear();
            fromAdapter.setData(list);
        }
    }

    /**
     * viewModel is null only if findViews never ran. removeObservers drops every observer that the
     * activity owns on each of the four LiveData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.fanListData.removeObservers(getActivity());
            viewModel.fanError.removeObservers(getActivity());
            viewModel.teamFanListData.removeObservers(getActivity());
            viewModel.teamFanError.removeObservers(getActivity());
        }

        EventBusUtil.unregisterIfPresent(this);
    }


    /**
     * Delivered on the main thread, so views can be touched directly; the new sums are read from
     * the view model, not from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.PKGifCountChange event) {
        updateScoreBar();
    }

    /**
     * Any code that posts ClosePKRankDialog closes this dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ClosePKRankDialog event) {
        dismiss();
    }

}
