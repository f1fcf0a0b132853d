/*
 * Lets a host set up and launch a lottery in a live room: the award kind (diamonds or a custom
 * prize), who may take part, how many win, how long it runs, the event kind chosen by tab
 * (comment, gift or share), and how a prize winner makes contact. initView loads the gift list and
 * saved contacts, binds the views, wires the listeners and then sets the default values. Each
 * selection method stores its choice in a field and calls checkStartLotteryState, which enables
 * the start button only when every required input is filled. Pressing start runs onStartLottery,
 * which for diamond awards first checks the balance and asks for confirmation. startLottery then
 * builds a CreateLotteryEventReq from the fields and sends it, and on success startLuckdraw tells
 * the LuckdrawInteractive callback to start, saves the prize contact and shows the success dialog.
 */
package com.dallevex.nimogameassist.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.apkfuns.logutils.LogUtils;
import com.google.android.material.tabs.TabLayout;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.TimeDurationData;
import com.dallevex.nimogameassist.bean.contact.LotteryContactModel;
import com.dallevex.nimogameassist.bean.response.GiftBalanceResp;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.http.exception.ThrowbleTipsToast;
import com.dallevex.nimogameassist.core.sp.SharedConfig;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ToastHelper;
import com.dallevex.nimogameassist.core.util.ViewUtil;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.datebase.LotteryContactModelDao;
import com.dallevex.nimogameassist.datebase.internaldata.DataBaseManager;
import com.dallevex.nimogameassist.gift.datapreload.DataPreloadApi;
import com.dallevex.nimogameassist.interaction.LuckdrawApi;
import com.dallevex.nimogameassist.interaction.LuckdrawInteractive;
import com.dallevex.nimogameassist.interaction.LuckdrawState;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.Properties;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.PicassoUtils;
import com.dallevex.nimogameassist.view.gift.manager.GiftDataManager;
import com.calnorel.wup.nimobase.CreateLotteryEventReq;
import com.calnorel.wup.nimobase.CreateLotteryEventRsp;
import com.calnorel.wup.nimobase.GiftItem;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Passes itself to the duration and gift pickers through setData, so their choices come back
 * through onTimeSelected and onGiftSelected.
 */
public class LuckdrawDialog extends BaseDialog implements View.OnClickListener, TimeDurationDialog.ITimeClick, LuckdrawGiftDialog.ITimeClick {


    /**
     * Rule-page templates with one %s: ruleUrl1 is filled with the push language by the rules
     * icon, and ruleUrl2 is filled with the number 1000 by the rules text under the checkbox.
     */
    public static final String ruleUrl1 = "https://web-article.lottery.example/p/%s/host-recruitment-activity100-rules.html";
    public static final String ruleUrl2 = "https://web-article.lottery.example/p/%s/host-recruitment-activity102-rules.html";

    /**
     * Participant codes stored in choosePartType and sent as the request's identity limit;
     * startLottery remaps CHOOSE_FANS_TYPE to CHOOSE_SUBSCRIBE_TYPE when only the subscribe
     * permission is held.
     */
    private static final int CHOOSE_ALL_USERS_TYPE = 0;
    private static final int CHOOSE_FOLLOWS_TYPE = 1;
    private static final int CHOOSE_FANS_TYPE = 2;
    private static final int CHOOSE_SUBSCRIBE_TYPE = 3;
    /**
     * Which arrangement findView chose for the second participant row, kept in
     * participantLayoutType.
     */
    private static final int FANS_LAYOUT_TYPE = 0;
    private static final int SUBSCRIBE_LAYOUT_TYPE = 1;
    /**
     * Award kinds sent as IAwardType; the values 1 and 3 are what the request carries.
     */
    private static final int LUCK_DRAW_DIAMOND_TYPE = 1;
    private static final int LUCK_DRAW_PRIZE_TYPE = 3;
    /**
     * Event kinds sent as IEventType; each is also stored as the tag of its tab's text view, so a
     * tab selection can be turned back into a type.
     */
    private static final int LUCK_DRAW_EVENT_BARRAGE_TYPE = 1;
    private static final int LUCK_DRAW_EVENT_SHARED_TYPE = 2;
    private static final int LUCK_DRAW_EVENT_FANS_TYPE = 3;
    private static final int LUCK_DRAW_EVENT_GIFT_TYPE = 4;
    private static final int LUCK_DRAW_CREATE_ANCHOR_TYPE = 2;//创建者类型（2：主播）
    /**
     * Contact kinds; they are also the keys of contantValueMap and the value saved under
     * "contant_Type" in SharedConfig.
     */
    private static final int FACEBOOK_CONTANT_TYPE = 1;
    private static final int INS_CONTANT_TYPE = 2;
    private static final int MAIL_CONTANT_TYPE = 3;
    private static final int PHONE_CONTANT_TYPE = 4;
    /**
     * The text watchers enforce these limits by restoring the text from before the edit, not by
     * cutting it short.
     */
    private static final int MAX_PRIZE_LENGTH = 30;//最大礼物名称字数
    private static final int MAX_MSG_CONTENT_LENGTH = 50;//最大留言内容字数
    private static final int MAX_CONTANT_LENGTH = 30;//最大联系方式字数
    /**
     * An amount typed above this value is reverted to the previous text by the diamond watcher.
     */
    private static final int MAX_DIAMOND_NUMBER = 50000;//最大抽奖钻石数
    /**
     * Durations in seconds, the same unit as luckdrawTime and the request's LDuration; 5 min is
     * 300 and 2 h is 7200.
     */
    private static final int _5MIN = 5 * 60;//5分钟
    private static final int _10MIN = 10 * 60;//10分钟
    private static final int _30MIN = 30 * 60;//30分钟
    private static final int _60MIN = 60 * 60;//60分钟
    private static final int _1HOUR = 1 * 60 * 60;//1小时
    private static final int _2HOUR = 2 * 60 * 60;//2小时
    private static final int _6HOUR = 6 * 60 * 60;//6小时
    private static final int _12HOUR = 12 * 60 * 60;//12小时
    private static final int _24HOUR = 24 * 60 * 60;//24小时

    /**
     * View references filled by findView; they are null until initView has run, so no method that
     * touches views may be called earlier.
     */
    private LinearLayout participantSecondLayout;
    private LinearLayout participantAllUsersLayout;
    private LinearLayout participantFollowersLayout;
    private LinearLayout participantFansLayout;
    private LinearLayout participantSubscribeLayout;
    private TextView participantAllUsersTv;
    private TextView participantFollowersTv;
    private TextView participantFansTv;
    private TextView participantSubscribeTv;
    private View prizeTypeLayout;
    private View diamondTypeLayout;
    private ImageView diamonTypeItemIv;
    private View diamondNumberLayout;
    private View prizeNumberLayout;
    private View prizeContantLayout;
    private TextView diamondNumberTv;
    private TextView prizeNumberTv;
    private TextView winnerNumberTv;
    private Button minnsNumberBtn;
    private Button addNumberBtn;
    private TextView startTheLotteryBtn;
    private Button duration5MinBtn;
    private Button duration10MinBtn;
    private Button duration30MinBtn;
    private TextView theLotteryRulesTv;
    private EditText diamondNumberEt;
    private EditText prizeNameEt;
    private EditText contantContentEt;
    private EditText msgHintEt;
    private View facebookContantBg;
    private View facebookContantChooise;
    private View insContantBg;
    private View insContantChooise;
    private View mailContantBg;
    private View mailContantChooise;
    private View phoneContantBg;
    private View phoneContantChooise;
    private CheckBox agreeLotteryReulesCb;
    private TextView luckdrawPrizeItemTv;
    private TextView luckdrawDiamondItemTv;
    private View winnerNumberMaxHintTv;
    private View gameRuleImg;
    private TabLayout tabLayout;
    private View msgHintLayout;
    private TextView tvFansHint;
    private View durationTimeLayout;
    private View durationTimeMoreLayout;
    private View giftMoreLayout;
    private TextView durationTimeTv;
    private TextView durationUnittimeTv;

    /**
     * Set by findView from the permissions; startLottery reads it to decide whether the fans slot
     * really means subscribers.
     */
    private int participantLayoutType = FANS_LAYOUT_TYPE;
    /**
     * -1 means nothing is chosen yet, and checkStartLotteryState keeps the start button disabled
     * until a participant group is picked.
     */
    private int choosePartType = -1;//参与人群
    /**
     * Kept between 1 and 10 by minusWinner and addWinner; the diamond cost in onStartLottery is
     * the per-winner amount multiplied by this value.
     */
    private int winnerNumber = 1;//获奖用户数
    /**
     * Seconds; sent as the lottery duration and passed to LuckdrawInteractive.start once the event
     * is created.
     */
    private long luckdrawTime = 5 * 60;//抽选时间,默认5分钟
    /**
     * Stays 0 until findView calls chooiseDiamonType, so every check made after setup sees either
     * 1 or 3.
     */
    private int luckDrawType;//抽奖类型,1:钻石;3:奖品
    private int luckDrawEventType = LUCK_DRAW_EVENT_BARRAGE_TYPE;//抽奖活动类型
    /**
     * Chosen by chooiseContantType; used as the key for the saved contact and sent with prize
     * awards.
     */
    private int contantType;//1:facebook;2:instagram;3:email;4:phone
    /**
     * Null when the dialog is built from a context that is not an Activity; it is handed to the
     * success dialog as it stands.
     */
    private Activity mActivity;
    /**
     * Saved contacts for the logged-in user, one per contact kind, read from the database in
     * initData and used to prefill the contact field.
     */
    private Map<Integer, LotteryContactModel> contantValueMap = new HashMap<>();
    /**
     * Gifts offered in the gift picker: only entries from GiftDataManager with a positive coin
     * cost and show type 1.
     */
    private List<GiftItem> propsItems = new ArrayList<>();
    /**
     * Gift sent with gift-event lotteries; null when propsItems is empty, in which case the gift
     * picker does not open and no gift id is sent.
     */
    private GiftItem mPropsItem = null;
    private TextView giftName;
    private ImageView giftIcon;


    /**
     * Set to null in dismiss, so hideSettings and the close report run at most once even if
     * dismiss is called again.
     */
    private LuckdrawInteractive mLuckdrawInteractive;
    private LuckdrawState mLuckdrawState;


    /**
     * @param mLuckdrawInteractive 交互事件
     * @param mLuckdrawState       是否有权限
     */
    public LuckdrawDialog(Context context, DialogBuild.DialogInfo dialogInfo, LuckdrawInteractive mLuckdrawInteractive, LuckdrawState mLuckdrawState) {
        // The two callbacks may be null, and every use below checks for that.
        super(context, dialogInfo);
        this.mLuckdrawInteractive = mLuckdrawInteractive;
        this.mLuckdrawState = mLuckdrawState;
        // Only an Activity context is kept; any other context leaves mActivity null.
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Override
    protected void initView() {
        // Order matters: initData fills propsItems, mPropsItem and contantValueMap before
        // setViewValue reads them, and findView must bind the views before the listeners are
        // attached and the values are set.
        setContentView(R.layout.br_dialog_luck_draw_view);
        Window win = getWindow();
        // Zero decor padding together with MATCH_PARENT width lets the sheet span the screen;
        // show() applies these attributes again with setAttributes and bottom gravity.
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        initData();
        findView();
        setViewListener();
        setViewValue();
    }

    private void initData() {
        // Keeps only gifts that cost coins and have show type 1; a null list from the manager
        // leaves propsItems empty.
        List<GiftItem> tmpPropsItem = GiftDataManager.getInstance().getShowGiftItem();
        if (tmpPropsItem != null) {
            for (int i = 0; i < tmpPropsItem.size(); i++) {
                GiftItem temItem = tmpPropsItem.get(i);
                if (temItem.iCostCoin > 0 && temItem.iShowType == 1) {
                    propsItems.add(temItem);
                }
            }
        }
        // Must come after the filter loop, because defaultPotionItem searches propsItems.
        mPropsItem = defaultPotionItem();
        // Loads every contact row for the current user id; rows are keyed by type, so if two rows
        // share a type the later one replaces the earlier in the map.
        List<LotteryContactModel> contactList = DataBaseManager.getInstance().getDaoSession().getLotteryContactModelDao().queryBuilder().where(
                LotteryContactModelDao.Properties.UdbId.eq(NLoginApi.getUserInfo().udbUserId)).list();
        if (contactList != null) {
            for (LotteryContactModel model : contactList) {
                contantValueMap.put(model.getType(), model);
            }
        }
        // Tells the host screen that the settings panel is showing; dismiss sends the matching
        // hideSettings.
        if (mLuckdrawInteractive != null) {
            mLuckdrawInteractive.showSettings();
        }
    }

    private void findView() {
        participantSecondLayout = (LinearLayout) findViewById(R.id.participant_second_layout);
        participantAllUsersLayout = (LinearLayout) findViewById(R.id.participant_all_users_layout);
        participantFollowersLayout = (LinearLayout) findViewById(R.id.participant_followers_layout);
        participantFansLayout = (LinearLayout) findViewById(R.id.participant_fans_layout);
        participantSubscribeLayout = (LinearLayout) findViewById(R.id.participant_subscribers_layout);
        participantAllUsersTv = (TextView) findViewById(R.id.participant_all_users_tv);
        participantFollowersTv = (TextView) findViewById(R.id.participant_followers_tv);
        participantFansTv = (TextView) findViewById(R.id.participant_fans_tv);
        participantSubscribeTv = (TextView) findViewById(R.id.participant_subscribers_tv);
        prizeTypeLayout = findViewById(R.id.luck_draw_prize_layout);
        diamondTypeLayout = findViewById(R.id.luck_draw_diamond_layout);
        diamonTypeItemIv = (ImageView) findViewById(R.id.luck_draw_diamond_item_iv);
        diamondNumberLayout = findViewById(R.id.diamond_number_layout);
        prizeNumberLayout = findViewById(R.id.prize_number_layout);
        prizeContantLayout = findViewById(R.id.prize_contant_layout);
        diamondNumberTv = (TextView) findViewById(R.id.diamond_number_tv);
        prizeNumberTv = (TextView) findViewById(R.id.prize_number_tv);
        winnerNumberTv = (TextView) findViewById(R.id.winner_number_tv);
        minnsNumberBtn = (Button) findViewById(R.id.winner_number_minus);
        addNumberBtn = (Button) findViewById(R.id.winner_number_add);
        startTheLotteryBtn = (TextView) findViewById(R.id.start_the_lottery_btn);
        duration5MinBtn = (Button) findViewById(R.id.duration_of_time_5min);
        duration10MinBtn = (Button) findViewById(R.id.duration_of_time_10min);
        duration30MinBtn = (Button) findViewById(R.id.duration_of_time_30min);
        theLotteryRulesTv = (TextView) findViewById(R.id.the_lottery_rules_tv);
        diamondNumberEt = (EditText) findViewById(R.id.diamond_number_et);
        prizeNameEt = (EditText) findViewById(R.id.prize_name_et);
        msgHintEt = (EditText) findViewById(R.id.msg_hint_et);
        contantContentEt = (EditText) findViewById(R.id.contant_content_ed);
        facebookContantBg = findViewById(R.id.luck_draw_contant_facebook_bg);
        facebookContantChooise = findViewById(R.id.luck_draw_contant_facebook_chooise);
        insContantBg = findViewById(R.id.luck_draw_contant_ins_bg);
        insContantChooise = findViewById(R.id.luck_draw_contant_ins_chooise);
        mailContantBg = findViewById(R.id.luck_draw_contant_mail_bg);
        mailContantChooise = findViewById(R.id.luck_draw_contant_mail_chooise);
        phoneContantBg = findViewById(R.id.luck_draw_contant_phone_bg);
        phoneContantChooise = findViewById(R.id.luck_draw_contant_phone_chooise);
        agreeLotteryReulesCb = (CheckBox) findViewById(R.id.agree_lottery_reules_cb);
        luckdrawPrizeItemTv = (TextView) findViewById(R.id.luck_draw_prize_item_tv);
        luckdrawDiamondItemTv = (TextView) findViewById(R.id.luck_draw_diamond_item_tv);
        winnerNumberMaxHintTv = findViewById(R.id.winner_number_max_hint_tv);
        gameRuleImg = findViewById(R.id.dialog_game_rules);
        tabLayout = (TabLayout) findViewById(R.id.luck_draw_tablayout);
        msgHintLayout = findViewById(R.id.msg_hint_layout);
        tvFansHint = (TextView) findViewById(R.id.tv_fans_hint);
        durationTimeLayout = findViewById(R.id.duration_time_layout);
        durationTimeMoreLayout = findViewById(R.id.duration_time_more_layout);
        durationTimeTv = (TextView) findViewById(R.id.tv_duration_time);
        durationUnittimeTv = (TextView) findViewById(R.id.tv_duration_unittime);
        giftMoreLayout = findViewById(R.id.gift_more_layout);
        giftName = (TextView) findViewById(R.id.tv_gift_title);
        giftIcon = (ImageView) findViewById(R.id.tv_gift_select);

        // With fans permission the fans slot shows, and the subscribe slot is shown or made
        // invisible by the subscribe permission. With only subscribe permission the fans slot is
        // relabelled "subscriber", the subscribe slot is made invisible, and the type becomes
        // SUBSCRIBE_LAYOUT_TYPE. With neither, the whole second row is gone. A null state leaves
        // the layout's defaults.
        if (mLuckdrawState != null) {
            if (mLuckdrawState.isHasLuckdrawAuth()) {
                prizeTypeLayout.setVisibility(View.VISIBLE);
            }
            if (mLuckdrawState.isSubscribeAuth() || mLuckdrawState.isFansLotAuth()) {
                participantSecondLayout.setVisibility(View.VISIBLE);
                if (mLuckdrawState.isFansLotAuth()) {
                    participantLayoutType = FANS_LAYOUT_TYPE;//优先展示粉丝抽取,有两个权限默认展示粉丝抽取
                    participantFansLayout.setVisibility(View.VISIBLE);
                    if (!mLuckdrawState.isSubscribeAuth()) {
                        // INVISIBLE rather than GONE keeps the slot's space, so the row keeps its
                        // spacing.
                        participantSubscribeLayout.setVisibility(View.INVISIBLE);//没有权限隐藏订阅抽取
                    } else {
                        participantSubscribeLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // In this case a tap on the relabelled fans slot gives CHOOSE_FANS_TYPE, which
                    // startLottery sends as CHOOSE_SUBSCRIBE_TYPE.
                    participantLayoutType = SUBSCRIBE_LAYOUT_TYPE;//只有订阅抽取的权限
                    participantSubscribeLayout.setVisibility(View.INVISIBLE);
                    participantFansLayout.setVisibility(View.VISIBLE);
                    participantFansTv.setText(getContext().getResources().getString(R.string.br_draw_participant_subscriber));//更改粉丝抽取文字为"订阅者"
                }
            } else {
                participantSecondLayout.setVisibility(View.GONE);
            }
        }
        // The tabs are built first, and then the diamond award and the comment event are set
        // directly so the fields are valid before any delayed tab handler runs.
        createTabLayout();
        chooiseDiamonType();
        chooiseEventBarrageType();//默认选弹幕抽奖
    }

    /**
     * Links the tab to its label through the tab's tag, and the label to the event type through
     * the label's tag; onTabSelected reads both links to recolor the label and find the type.
     */
    private TabLayout.Tab createTabLayoutTab(int eventType) {
        TabLayout.Tab tab = tabLayout.newTab();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.br_luckdraw_tab_view, null);
        tab.setCustomView(view);
        TextView tabName = (TextView) view.findViewById(R.id.br_luckdraw_tab_text);
        if (eventType == LUCK_DRAW_EVENT_BARRAGE_TYPE) {
            tabName.setText(R.string.br_app_draw_commentdraw);
        } else if (eventType == LUCK_DRAW_EVENT_SHARED_TYPE) {
            tabName.setText(R.string.br_app_draw_sharedraw);
        } else if (eventType == LUCK_DRAW_EVENT_FANS_TYPE) {
            tabName.setText(R.string.br_live_fans_draw);
        } else if (eventType == LUCK_DRAW_EVENT_GIFT_TYPE) {
            tabName.setText(R.string.br_set_draw_gift);
        }
        tab.setTag(tabName);
        tabName.setTag(eventType);
        return tab;
    }

    /**
     * Reads the TabLayout's private "mTabStrip" field by reflection and gives each tab view a 5 dp
     * width with weight 1, so the tabs share the strip in equal parts. Any failure, such as the
     * field being absent from the runtime class, is printed and the tabs keep their default
     * layout.
     */
    public static void setIndicator(Context context, TabLayout tabs, int leftDip, int rightDip) {
        try {
            Field tabStrip = tabs.getClass().getDeclaredField("mTabStrip");
            tabStrip.setAccessible(true);
            LinearLayout llTab = (LinearLayout) tabStrip.get(tabs);

            int left = ViewUtil.dip2px(App.get(), leftDip);
            int right = ViewUtil.dip2px(App.get(), rightDip);

            for (int i = 0; i < llTab.getChildCount(); i++) {
                View child = llTab.getChildAt(i);
                // With weight 1 on every child, LinearLayout hands out the leftover width equally,
                // so the 5 dp base width matters little.
                child.setLayoutParams(new LinearLayout.LayoutParams(ViewUtil.dip2px(App.get(), 5.0F), LinearLayout.LayoutParams.MATCH_PARENT, 1.0F));
                child.invalidate();
            }

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void createTabLayout() {
        // Registered before any tab is added, so adding the first tab with selection on also goes
        // through this handler.
        tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The instanceof checks skip any tab that was not built by createTabLayoutTab and
                // so lacks the label tag.
                if (tab.getTag() != null && tab.getTag() instanceof TextView) {
                    ((TextView) tab.getTag()).setTextColor(0xffA722FF);
                    if (((TextView) tab.getTag()).getTag() != null && ((TextView) tab.getTag()).getTag() instanceof Integer) {
                        // The event type changes at once; the matching chooise method, which
                        // updates the views and the duration, runs 250 ms later on the tab's
                        // message queue.
                        luckDrawEventType = (Integer) ((TextView) tab.getTag()).getTag();
                        if (luckDrawEventType == LUCK_DRAW_EVENT_BARRAGE_TYPE) {
                            // Until this delayed call runs, a comment draw can still hold a 30 min
                            // duration from another tab.
                            tabLayout.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    chooiseEventBarrageType();
                                }
                            }, 250);
                        } else if (luckDrawEventType == LUCK_DRAW_EVENT_SHARED_TYPE) {
                            tabLayout.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    chooiseEventSharedType();
                                }
                            }, 250);
                        } else if (luckDrawEventType == LUCK_DRAW_EVENT_FANS_TYPE) {
                            tabLayout.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    chooiseEventFansType();
                                }
                            }, 250);
                        } else if (luckDrawEventType == LUCK_DRAW_EVENT_GIFT_TYPE) {
                            tabLayout.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    chooiseEventGiftType();
                                }
                            }, 250);
                        }
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Only the custom label needs recoloring here; setTabTextColors below does not
                // reach a custom view's TextView.
                if (tab.getTag() != null && tab.getTag() instanceof TextView) {
                    ((TextView) tab.getTag()).setTextColor(0xffcfcfcf);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Text colors apply to the tab's own text; the indicator height is in pixels, not dp.
        tabLayout.setTabTextColors(0xffcfcfcf, 0xffA722FF);
        tabLayout.setSelectedTabIndicatorColor(0xffA722FF);
        tabLayout.setSelectedTabIndicatorHeight(15);
        // Tab order is comment, gift, share, with only the first selected; setIndicator runs after
        // the tabs exist so it has children to resize.
        tabLayout.addTab(createTabLayoutTab(LUCK_DRAW_EVENT_BARRAGE_TYPE), true);
        tabLayout.addTab(createTabLayoutTab(LUCK_DRAW_EVENT_GIFT_TYPE), false);
        tabLayout.addTab(createTabLayoutTab(LUCK_DRAW_EVENT_SHARED_TYPE), false);

        setIndicator(getContext(), tabLayout, 10, 10);
    }


    /**
     * Every clickable view is routed to onClick, which tells them apart by view id.
     */
    private void setViewListener() {
        participantAllUsersLayout.setOnClickListener(this);
        participantFollowersLayout.setOnClickListener(this);
        participantFansLayout.setOnClickListener(this);
        participantSubscribeLayout.setOnClickListener(this);
        prizeTypeLayout.setOnClickListener(this);
        diamondTypeLayout.setOnClickListener(this);
        minnsNumberBtn.setOnClickListener(this);
        addNumberBtn.setOnClickListener(this);
        startTheLotteryBtn.setOnClickListener(this);
        duration5MinBtn.setOnClickListener(this);
        duration10MinBtn.setOnClickListener(this);
        duration30MinBtn.setOnClickListener(this);
        gameRuleImg.setOnClickListener(this);
        findViewById(R.id.luck_draw_reset).setOnClickListener(this);
        setLotteryRulesTvClick();
        // Guards the diamond amount. For example, with "5000" present, typing a 0 gives "50000",
        // which is kept, while "60000" exceeds MAX_DIAMOND_NUMBER and is set back to "5000". Text
        // that does not parse as an int, such as a value past the int range, is also restored.
        diamondNumberEt.addTextChangedListener(new TextWatcher() {
            String beforeStr;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Saved before every edit, including the edits made by setText inside
                // afterTextChanged, so a revert is compared against the text it replaced and does
                // not loop.
                beforeStr = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, so emptying the field disables the start button at once.
                checkStartLotteryState();
            }

            @Override
            public void afterTextChanged(Editable s) {
                String afterText = s.toString();
                if (afterText == null || beforeStr == null) {
                    return;
                }
                // The exact value "1" and text that did not change are let through without checks;
                // empty text is skipped by the inner length test.
                if (!afterText.equals("1") && !afterText.equals(beforeStr)) {
                    if (afterText != null && afterText.length() != 0) {
                        try {
                            int num = Integer.valueOf(afterText);
                            if (num > MAX_DIAMOND_NUMBER) {
                                diamondNumberEt.setText(beforeStr);
                            } else if (num < 0) {
                                diamondNumberEt.setText(String.valueOf(1));
                            }

                        } catch (Exception e) {
                            if (beforeStr != null) {
                                diamondNumberEt.setText(beforeStr);
                            }
                        }
                        // setText puts the cursor at the start, so it is moved back to the end
                        // after every checked edit.
                        String afterStr = diamondNumberEt.getText().toString();
                        Selection.setSelection(diamondNumberEt.getText(), afterStr.length());
                    }
                }

            }
        });
        // Prize names over MAX_PRIZE_LENGTH revert: a paste that makes 31 characters restores the
        // text from before the paste rather than cutting it to 30.
        prizeNameEt.addTextChangedListener(new TextWatcher() {
            String beforeStr;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeStr = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkStartLotteryState();
            }

            @Override
            public void afterTextChanged(Editable s) {
                String afterText = s.toString();
                if (afterText.length() > MAX_PRIZE_LENGTH) {
                    prizeNameEt.setText(beforeStr);
                    Selection.setSelection(prizeNameEt.getText(), prizeNameEt.getText().length());
                }
            }
        });
        // Same revert rule for the comment message, capped at MAX_MSG_CONTENT_LENGTH.
        msgHintEt.addTextChangedListener(new TextWatcher() {
            String beforeStr;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeStr = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkStartLotteryState();
            }

            @Override
            public void afterTextChanged(Editable s) {
                String afterText = s.toString();
                if (afterText.length() > MAX_MSG_CONTENT_LENGTH) {
                    msgHintEt.setText(beforeStr);
                    Selection.setSelection(msgHintEt.getText(), msgHintEt.getText().length());
                }
            }
        });
        // Same revert rule for the contact text, capped at MAX_CONTANT_LENGTH; prefilling from
        // chooiseContantType also passes through here.
        contantContentEt.addTextChangedListener(new TextWatcher() {
            String beforeStr;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeStr = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkStartLotteryState();
            }

            @Override
            public void afterTextChanged(Editable s) {
                String afterText = s.toString();
                if (afterText.length() > MAX_CONTANT_LENGTH) {
                    contantContentEt.setText(beforeStr);
                    Selection.setSelection(contantContentEt.getText(), contantContentEt.getText().length());
                }
            }
        });
        // Unticking the rules agreement disables the start button.
        agreeLotteryReulesCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkStartLotteryState();
            }
        });
        // The four contact rows share onClick, which calls chooiseContantType with their kind.
        findViewById(R.id.luck_draw_contant_facebook_layout).setOnClickListener(this);
        findViewById(R.id.luck_draw_contant_ins_layout).setOnClickListener(this);
        findViewById(R.id.luck_draw_contant_mail_layout).setOnClickListener(this);
        findViewById(R.id.luck_draw_contant_phone_layout).setOnClickListener(this);
        durationTimeMoreLayout.setOnClickListener(this);
        giftMoreLayout.setOnClickListener(this);
    }

    /**
     * Makes the whole agreement text dark and underlined so it reads as a link. A click opens the
     * rules dialog with ruleUrl2 filled with 1000 and reports a click event.
     */
    private void setLotteryRulesTvClick() {
        String str = getContext().getString(R.string.br_app_draw_suredocs);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(str);
        BackgroundColorSpan background = new BackgroundColorSpan(0);
        ForegroundColorSpan foreColor = new ForegroundColorSpan(0xff333333);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        theLotteryRulesTv.setMovementMethod(LinkMovementMethod.getInstance());
        spannableString.setSpan(background, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foreColor, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(underlineSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        theLotteryRulesTv.setText(spannableString);
        theLotteryRulesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogBuild.from(getContext()).setDialogClazz(LuckdrawRuleDialog.class, SystemUtil.formatString(ruleUrl2, 1000)).setNotDialogFragment().buildAndShow();
                StatisticsEvent.reportNormalEvent(NLoginApi.getUserInfo().udbUserId, "prizelist_joindoc_click", "");
            }
        });
    }

    /**
     * Default state, also used by the reset button: one winner, 5 min, empty amount, message and
     * prize name, rules ticked, and the last saved contact kind (1 if none was saved). The
     * participant group, award kind and selected tab are left as they are.
     */
    private void setViewValue() {
        winnerNumber = 1;
        // The same winner count is shown in three places, and minusWinner and addWinner refresh
        // all three.
        diamondNumberTv.setText("x " + String.valueOf(winnerNumber));
        prizeNumberTv.setText("x " + String.valueOf(winnerNumber));
        winnerNumberTv.setText(String.valueOf(winnerNumber));
        chooise5Min();
        diamondNumberEt.setText("");
        // Restores the contact kind that startLuckdraw saved after the last successful prize
        // lottery.
        chooiseContantType(SharedConfig.getInstance(App.get()).getInt("contant_Type", 1));
        // Runs before the checkbox is ticked; setChecked then fires the checked listener again
        // only if the state actually changes.
        checkStartLotteryState();
        agreeLotteryReulesCb.setChecked(true);
        msgHintEt.setText("");
        prizeNameEt.setText("");
        // Shows the default gift chosen in initData; if the gift has no icon, the image view keeps
        // whatever it showed before.
        if (mPropsItem != null) {
            giftName.setText(mPropsItem.sGiftName);
            if (mPropsItem.getTGiftResource() != null && !TextUtils.isEmpty(mPropsItem.getTGiftResource().getSIcon())) {
                PicassoUtils.loadNormalImage(mPropsItem.getTGiftResource().getSIcon(), giftIcon);
            }
        }
    }

    /**
     * 获取默认礼物
     *
     * @return GiftItem
     */
    private GiftItem defaultPotionItem() {
        // Looks for one fixed gift id, 31 on the QA channel and 4 otherwise, and falls back to the
        // first filtered gift. For example, ids [7, 4] off QA give 4, ids [7, 9] give 7, and an
        // empty list gives null.
        GiftItem defaultGiftItem = null;
        for (int i = 0; i < propsItems.size(); i++) {
            if (SystemUtil.isQaChannel()) {
                if (propsItems.get(i).iGiftId == 31) {
                    defaultGiftItem = propsItems.get(i);
                    break;
                }
            } else {
                if (propsItems.get(i).iGiftId == 4) {
                    defaultGiftItem = propsItems.get(i);
                    break;
                }
            }
        }

        if (defaultGiftItem == null && propsItems.size() > 0) {
            defaultGiftItem = propsItems.get(0);
        }
        return defaultGiftItem;
    }

    /**
     * A comment draw may not last longer than 10 min, so a longer selection falls back to 10 min
     * and the 30 min button is hidden.
     */
    private void chooiseEventBarrageType() {
        luckDrawEventType = LUCK_DRAW_EVENT_BARRAGE_TYPE;
        // Any longer duration is lowered, whether it came from the 30 min button or from the
        // picker; 1800 s becomes 600 s, and 300 s stays.
        if (luckdrawTime > _10MIN) {
            chooise10Min();
        }
        duration30MinBtn.setVisibility(View.GONE);
        msgHintLayout.setVisibility(View.VISIBLE);
        tvFansHint.setVisibility(View.GONE);
        // The gift selector belongs to the gift event only, so each event method hides or shows
        // it.
        giftMoreLayout.setVisibility(View.GONE);
        checkStartLotteryState();
    }

    private void chooiseEventSharedType() {
        luckDrawEventType = LUCK_DRAW_EVENT_SHARED_TYPE;
        // Shows the 30 min option again but keeps the current duration.
        duration30MinBtn.setVisibility(View.VISIBLE);
        msgHintLayout.setVisibility(View.GONE);
        tvFansHint.setVisibility(View.GONE);
        giftMoreLayout.setVisibility(View.GONE);
        checkStartLotteryState();
    }

    private void chooiseEventFansType() {
        luckDrawEventType = LUCK_DRAW_EVENT_FANS_TYPE;
        // Shows the fans hint in place of the message box and leaves the duration untouched.
        tvFansHint.setVisibility(View.VISIBLE);
        msgHintLayout.setVisibility(View.GONE);
        giftMoreLayout.setVisibility(View.GONE);
        checkStartLotteryState();
    }

    private void chooiseEventGiftType() {
        luckDrawEventType = LUCK_DRAW_EVENT_GIFT_TYPE;
        tvFansHint.setVisibility(View.GONE);
        msgHintLayout.setVisibility(View.GONE);
        // The gift chosen here is sent as iGiftId; longer durations up to 2 h are offered through
        // the picker for this event.
        giftMoreLayout.setVisibility(View.VISIBLE);
        checkStartLotteryState();
    }

    /**
     * The diamond amount box and the prize name/contact boxes swap visibility with the award kind,
     * and checkStartLotteryState then tests whichever is shown.
     */
    private void chooiseDiamonType() {
        luckDrawType = LUCK_DRAW_DIAMOND_TYPE;
        diamondTypeLayout.setBackgroundResource(R.drawable.br_luck_draw_chooise_bg);
        prizeTypeLayout.setBackgroundResource(R.drawable.br_luck_draw_not_chooise_bg);
        diamonTypeItemIv.setImageResource(R.drawable.br_luck_draw_ic_diamond_sel);
        diamondNumberLayout.setVisibility(View.VISIBLE);
        prizeNumberLayout.setVisibility(View.GONE);
        prizeContantLayout.setVisibility(View.GONE);
        luckdrawPrizeItemTv.setTextColor(0xff666666);
        luckdrawDiamondItemTv.setTextColor(0xffA722FF);
        checkStartLotteryState();
    }

    /**
     * A prize award also requires the contact field, which checkStartLotteryState tests only in
     * this mode.
     */
    private void chooisePrizeType() {
        luckDrawType = LUCK_DRAW_PRIZE_TYPE;
        diamondTypeLayout.setBackgroundResource(R.drawable.br_luck_draw_not_chooise_bg);
        prizeTypeLayout.setBackgroundResource(R.drawable.br_luck_draw_chooise_bg);
        diamonTypeItemIv.setImageResource(R.drawable.br_luck_draw_ic_diamond_normal);
        diamondNumberLayout.setVisibility(View.GONE);
        prizeNumberLayout.setVisibility(View.VISIBLE);
        prizeContantLayout.setVisibility(View.VISIBLE);
        luckdrawPrizeItemTv.setTextColor(0xffA722FF);
        luckdrawDiamondItemTv.setTextColor(0xff666666);
        checkStartLotteryState();
    }

    /**
     * Highlights the chosen group and greys the others; the stored code is what startLottery
     * sends, after the subscriber remap.
     */
    private void chooseParticipantType(int chooiseType) {
        choosePartType = chooiseType;
        if (chooiseType == CHOOSE_ALL_USERS_TYPE) {
            participantAllUsersLayout.setBackgroundResource(R.drawable.br_luck_draw_chooise_bg);
            participantAllUsersTv.setTextColor(0xffA722FF);
            participantSubscribeLayout.setBackgroundResource(R.drawable.br_luck_draw_not_chooise_bg);
            participantSubscribeTv.setTextColor(0xff666666);
            participantFansLayout.setBackgroundResource(R.drawable.br_luck_draw_not_chooise_bg);
            participantFansTv.setTextColor(0xff666666);
            participantFollowersLayout.setBackgroundResource(R.drawable.br_luck_draw_not_chooise_bg);
            participantFollowersTv.setTextColor(0xff666666);
        } else if (chooiseType == CHOOSE_FOLLOWS_TYPE) {
            participantFollowersLayout.setBackgroundResource(R.drawable.br_luck_draw_chooise_bg);
            participantFollowersTv.setTextColor(0xffA722FF);
            participantSubscribeLayout.setBackgroundResource(R.drawable.br_luck_draw_not_chooise_bg);
            participantSubscribeTv.setTextColor(0xff666666);
            participantFansLayout.setBackgroundResource(R.drawable.br_luck_draw_not_chooise_bg);
            participantFansTv.setTextColor(0xff666666);
            participantAllUsersLayout.setBackgroundResource(R.drawable.br_luck_draw_not_chooise_bg);
            participantAllUsersTv.setTextColor(0xff666666);
        } else if (chooiseType == CHOOSE_FANS_TYPE) {
            participantFansLayout.setBackgroundResource(R.drawable.br_luck_draw_chooise_bg);
            participantFansTv.setTextColor(0xffA722FF);
            participantSubscribeLayout.setBackgroundResource(R.drawable.br_luck_draw_not_chooise_bg);
            participantSubscribeTv.setTextColor(0xff666666);
            participantFollowersLayout.setBackgroundResource(R.drawable.br_luck_draw_not_chooise_bg);
            participantFollowersTv.setTextColor(0xff666666);
            participantAllUsersLayout.setBackgroundResource(R.drawable.br_luck_draw_not_chooise_bg);
            participantAllUsersTv.setTextColor(0xff666666);
        } else if (chooiseType == CHOOSE_SUBSCRIBE_TYPE) {
            // With the normal layout the subscribe slot is highlighted; in the subscribe-only
            // layout both slots get the highlight.
            if (participantLayoutType == FANS_LAYOUT_TYPE) {
                participantSubscribeLayout.setBackgroundResource(R.drawable.br_luck_draw_chooise_bg);
                participantSubscribeTv.setTextColor(0xffA722FF);
                participantFansLayout.setBackgroundResource(R.drawable.br_luck_draw_not_chooise_bg);
                participantFansTv.setTextColor(0xff666666);
                participantFollowersLayout.setBackgroundResource(R.drawable.br_luck_draw_not_chooise_bg);
                participantFollowersTv.setTextColor(0xff666666);
                participantAllUsersLayout.setBackgroundResource(R.drawable.br_luck_draw_not_chooise_bg);
                participantAllUsersTv.setTextColor(0xff666666);
            } else if (participantLayoutType == SUBSCRIBE_LAYOUT_TYPE) {
                participantFansLayout.setBackgroundResource(R.drawable.br_luck_draw_chooise_bg);
                participantFansTv.setTextColor(0xffA722FF);
                participantSubscribeLayout.setBackgroundResource(R.drawable.br_luck_draw_chooise_bg);
                participantSubscribeTv.setTextColor(0xffA722FF);
                participantFollowersLayout.setBackgroundResource(R.drawable.br_luck_draw_not_chooise_bg);
                participantFollowersTv.setTextColor(0xff666666);
                participantAllUsersLayout.setBackgroundResource(R.drawable.br_luck_draw_not_chooise_bg);
                participantAllUsersTv.setTextColor(0xff666666);
            }
        }
        checkStartLotteryState();
    }

    /**
     * Each duration method sets luckdrawTime in seconds, highlights its own button, and writes the
     * number and unit shown in the duration summary.
     */
    private void chooise5Min() {
        luckdrawTime = _5MIN;
        duration5MinBtn.setBackgroundResource(R.drawable.br_luck_draw_chooise_bg);
        duration10MinBtn.setBackgroundResource(R.drawable.br_luck_draw_not_chooise_bg);
        duration30MinBtn.setBackgroundResource(R.drawable.br_luck_draw_not_chooise_bg);
        duration5MinBtn.setTextColor(0xffA722FF);
        duration10MinBtn.setTextColor(0xff666666);
        duration30MinBtn.setTextColor(0xff666666);
        //5min
        durationTimeTv.setText("5");
        durationUnittimeTv.setText("min");
    }

    /**
     * Also reached from chooiseEventBarrageType to bring comment draws down to 600 s.
     */
    private void chooise10Min() {
        luckdrawTime = _10MIN;
        duration5MinBtn.setBackgroundResource(R.drawable.br_luck_draw_not_chooise_bg);
        duration10MinBtn.setBackgroundResource(R.drawable.br_luck_draw_chooise_bg);
        duration30MinBtn.setBackgroundResource(R.drawable.br_luck_draw_not_chooise_bg);
        duration5MinBtn.setTextColor(0xff666666);
        duration10MinBtn.setTextColor(0xffA722FF);
        duration30MinBtn.setTextColor(0xff666666);
        //10min
        durationTimeTv.setText("10");
        durationUnittimeTv.setText("min");
    }

    private void chooise30Min() {
        luckdrawTime = _30MIN;
        duration5MinBtn.setBackgroundResource(R.drawable.br_luck_draw_not_chooise_bg);
        duration10MinBtn.setBackgroundResource(R.drawable.br_luck_draw_not_chooise_bg);
        duration30MinBtn.setBackgroundResource(R.drawable.br_luck_draw_chooise_bg);
        duration5MinBtn.setTextColor(0xff666666);
        duration10MinBtn.setTextColor(0xff666666);
        duration30MinBtn.setTextColor(0xffA722FF);
        //30min
        durationTimeTv.setText("30");
        durationUnittimeTv.setText("min");
    }

    /**
     * Never goes below 1; dropping from 10 to 9 hides the maximum hint.
     */
    private void minusWinner() {
        winnerNumber--;
        if (winnerNumber < 1) {
            winnerNumber = 1;//当前获奖用户数最小为1
        }
        if (winnerNumber < 10 && winnerNumberMaxHintTv.getVisibility() == View.VISIBLE) {
            winnerNumberMaxHintTv.setVisibility(View.GONE);
        }
        diamondNumberTv.setText("x " + String.valueOf(winnerNumber));
        prizeNumberTv.setText("x " + String.valueOf(winnerNumber));
        winnerNumberTv.setText(String.valueOf(winnerNumber));
    }

    /**
     * Never goes above 10; reaching 10 shows the maximum hint. A tap while at 10 keeps 10.
     */
    private void addWinner() {
        winnerNumber++;
        if (winnerNumber > 10) {
            winnerNumber = 10;//当前获奖用户数最大只有10个
        }
        if (winnerNumber >= 10 && winnerNumberMaxHintTv.getVisibility() == View.GONE) {
            winnerNumberMaxHintTv.setVisibility(View.VISIBLE);
        }
        diamondNumberTv.setText("x " + String.valueOf(winnerNumber));
        prizeNumberTv.setText("x " + String.valueOf(winnerNumber));
        winnerNumberTv.setText(String.valueOf(winnerNumber));
    }

    /**
     * Hides all four markers and shows only the chosen one; a kind outside 1 to 4 leaves all
     * hidden and fills the hint with an empty name.
     */
    private void chooiseContantType(int chooisedType) {
        contantType = chooisedType;
        facebookContantBg.setVisibility(View.GONE);
        facebookContantChooise.setVisibility(View.GONE);
        insContantBg.setVisibility(View.GONE);
        insContantChooise.setVisibility(View.GONE);
        mailContantBg.setVisibility(View.GONE);
        mailContantChooise.setVisibility(View.GONE);
        phoneContantBg.setVisibility(View.GONE);
        phoneContantChooise.setVisibility(View.GONE);
        String conStr = getContext().getString(R.string.br_app_draw_enterlink);
        String transType = "";
        switch (chooisedType) {
            case FACEBOOK_CONTANT_TYPE:
                facebookContantBg.setVisibility(View.VISIBLE);
                facebookContantChooise.setVisibility(View.VISIBLE);
                transType = "facebook";
                break;
            case INS_CONTANT_TYPE:
                insContantBg.setVisibility(View.VISIBLE);
                insContantChooise.setVisibility(View.VISIBLE);
                transType = "ins";
                break;
            case MAIL_CONTANT_TYPE:
                mailContantBg.setVisibility(View.VISIBLE);
                mailContantChooise.setVisibility(View.VISIBLE);
                transType = "mail";
                break;
            case PHONE_CONTANT_TYPE:
                phoneContantBg.setVisibility(View.VISIBLE);
                phoneContantChooise.setVisibility(View.VISIBLE);
                transType = "mobile";
                break;
        }
        // The saved value for this kind prefills the field, otherwise the field is cleared; either
        // setText runs the contact watcher, which rechecks the start button.
        LotteryContactModel contactModel = contantValueMap.get(chooisedType);
        // The hint template is filled with the contact kind's short name.
        conStr = SystemUtil.formatString(conStr, transType);
        contantContentEt.setHint(conStr);
        if (contactModel != null && contactModel.getValue() != null && contactModel.getValue().length() > 0) {
            String saveStr = contactModel.getValue();
            contantContentEt.setText(saveStr);
        } else {
            contantContentEt.setText("");
        }

    }

    /**
     * For diamonds the cost is amount times winners: 500 diamonds for 3 winners is 1500. A usable
     * balance of 2000 opens the confirm dialog showing 1500, while a balance of 1000 opens the
     * failure dialog. Other award kinds go straight to startLottery.
     */
    private void onStartLottery() {
        LoadingDialog.show(getContext());
        if (luckDrawType == LUCK_DRAW_DIAMOND_TYPE) {//先判断是否有那么多钻石
            addDisposable(DataPreloadApi.getDiamond().subscribe(new Consumer<GiftBalanceResp>() {
                @Override
                public void accept(GiftBalanceResp giftBalanceResp) throws Exception {
                    // A response without diamond data shows the failure dialog without a listener;
                    // hide() is never reached on this path, so this dialog stays visible.
                    if (giftBalanceResp != null && giftBalanceResp.getData() != null && giftBalanceResp.getData().getDiamond() != null) {
                        GiftBalanceResp.DataBean.GemBean diamondBean = giftBalanceResp.getData().getDiamond();
                        try {
                            // Both values are parsed as doubles; a parse error, such as an empty
                            // amount, shows a toast and no dialog.
                            double userCount = Double.valueOf(diamondBean.getUseableBalance());
                            double costDia = Double.valueOf(diamondNumberEt.getText().toString()) * winnerNumber;
                            // hide() keeps this dialog and its fields alive, so the child dialog's
                            // dismiss callback can show() it again with the same inputs.
                            hide();
                            if (userCount >= costDia) {
                                //钻石足够支撑本次抽奖
                                DialogBuild.from(getContext()).setDialogClazz(LuckdrawDiamondDialog.class, (int) costDia, new LuckdrawDiamondDialog.DiamondDialogListener() {
                                    @Override
                                    public void confirmClick() {
                                        // Confirming sends the create request; startLottery shows
                                        // its own loading dialog.
                                        startLottery();
                                    }

                                    @Override
                                    public void dismiss() {
                                        show();
                                    }
                                }).buildAndShow();
                            } else {
                                //显示钻石不足弹窗
                                DialogBuild.from(getContext()).setDialogClazz(LuckdrawFailDialog.class, new LuckdrawFailDialog.DiamondDialogListener() {
                                    @Override
                                    public void dismiss() {
                                        show();
                                    }
                                }).buildAndShow();
                            }
                        } catch (Exception e) {
                            ThrowbleTipsToast.show(e);
                        }

                    } else {
                        DialogBuild.from(getContext()).setDialogClazz(LuckdrawFailDialog.class, (LuckdrawFailDialog.DiamondDialogListener) null).buildAndShow();
                    }
                    // Runs after either branch of the balance check, so the loading indicator
                    // closes even when a child dialog opened.
                    LoadingDialog.hide();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // On a network or stream error only a toast is shown, and this dialog stays as
                    // it was.
                    LoadingDialog.hide();
                    ThrowbleTipsToast.show(throwable);
                }
            }));
        } else {
            startLottery();
        }
    }

    /**
     * Builds the create request from the current fields. The logged-in user is both creator and
     * anchor, the room comes from Properties.roomId, and the duration is in seconds. The push
     * language string is parsed as an int, which throws if it is not numeric.
     */
    private void startLottery() {
        LoadingDialog.show(getContext());
        CreateLotteryEventReq createLotteryEventReq = new CreateLotteryEventReq();
        createLotteryEventReq.setLCreaterUid(NLoginApi.getUserInfo().udbUserId);
        createLotteryEventReq.setICreaterType(LUCK_DRAW_CREATE_ANCHOR_TYPE);
        createLotteryEventReq.setSCreaterName(NLoginApi.getUserInfo().nickName);
        createLotteryEventReq.setIEventType(luckDrawEventType);
        createLotteryEventReq.setLRoomId(Properties.roomId.get());
        createLotteryEventReq.setLAnchorUid(NLoginApi.getUserInfo().udbUserId);
        createLotteryEventReq.setILanguageId(Integer.valueOf(com.dallevex.nimogameassist.utils.SystemUtil.getPushToServerLanguage()));
        createLotteryEventReq.setLDuration(luckdrawTime);
        createLotteryEventReq.setIAwardType(luckDrawType);
        // For example, in the subscribe-only layout the tapped fans slot gives 2, which is sent as
        // 3; every other code is sent unchanged.
        if (participantLayoutType == FANS_LAYOUT_TYPE) {//正常情况
            createLotteryEventReq.setIIdentityLimit(choosePartType);
        } else if (participantLayoutType == SUBSCRIBE_LAYOUT_TYPE) {
            if (choosePartType == CHOOSE_FANS_TYPE) {//只有一个订阅者权限的特殊情况
                createLotteryEventReq.setIIdentityLimit(CHOOSE_SUBSCRIBE_TYPE);
            } else {
                createLotteryEventReq.setIIdentityLimit(choosePartType);
            }
        }
        createLotteryEventReq.setIPeopleCount(winnerNumber);
        // Only the field for the current event kind is filled: the comment text, the share text,
        // or the gift id.
        if (luckDrawEventType == LUCK_DRAW_EVENT_BARRAGE_TYPE) {
            createLotteryEventReq.setSBulletContent(msgHintEt.getText().toString());
        } else if (luckDrawEventType == LUCK_DRAW_EVENT_SHARED_TYPE) {
            String temFullShare = getContext().getString(R.string.br_live_link_share);
            String itemChange;
            if (luckDrawType == LUCK_DRAW_DIAMOND_TYPE) {
                itemChange = getContext().getString(R.string.br_app_draw_diamonds);
            } else {
                itemChange = prizeNameEt.getText().toString();
            }
            // The share text template is filled with the last live name and either the diamond
            // word or the prize name.
            String mergeStr = SystemUtil.formatString(temFullShare, LiveConfigProperties.getLastLiveName(), itemChange);
            createLotteryEventReq.setSShareContent(mergeStr);
        } else if (luckDrawEventType == LUCK_DRAW_EVENT_GIFT_TYPE) {
            if (mPropsItem != null) {
                createLotteryEventReq.iGiftId = mPropsItem.iGiftId;
            }
        }
        createLotteryEventReq.setIEventStatus(1);//活动状态 1：创建
        // An empty amount is sent as 0, and one that fails to parse leaves the amount unset with
        // no message.
        if (luckDrawType == LUCK_DRAW_DIAMOND_TYPE) {
            if (TextUtils.isEmpty(diamondNumberEt.getText().toString())) {
                createLotteryEventReq.setLAwardAmount(0);
            } else {
                try {
                    createLotteryEventReq.setLAwardAmount(Integer.valueOf(diamondNumberEt.getText().toString()));
                } catch (Exception e) {
                }
            }
        } else if (luckDrawType == LUCK_DRAW_PRIZE_TYPE) {
            createLotteryEventReq.setSCustomAwardDesc(prizeNameEt.getText().toString());
            createLotteryEventReq.setSCustomAwardContact(contantContentEt.getText().toString());
            createLotteryEventReq.setIContactType(contantType);
        }
        // Code 0 starts the draw. 301 shows the sensitive word and closes. 502 or 503 opens the
        // failure dialog, which re-shows this dialog when it closes. 916 toasts a failure but
        // still runs startLuckdraw, which closes the dialog itself. Every other code toasts and
        // closes.
        addDisposable(LuckdrawApi.createLotteryEvent(createLotteryEventReq).subscribe(new Consumer<CreateLotteryEventRsp>() {
            @Override
            public void accept(CreateLotteryEventRsp createLotteryEventRsp) throws Exception {
                LogUtils.d("lotterydev createLotteryEventRsp : " + createLotteryEventRsp.getIErrCode());
                int errorCode = createLotteryEventRsp.getIErrCode();
                if (errorCode == 0) {
                    startLuckdraw();
                } else if (errorCode == 301) {//创建抽奖敏感词替换
                    ToastHelper.showLong(SystemUtil.formatString(getContext().getResources().getString(R.string.br_lottory_sensitive_launch_failure_msg), createLotteryEventRsp.sSenWord != null ? createLotteryEventRsp.sSenWord : ""));
                    dismiss();
                } else if (errorCode == 503 || errorCode == 502) {//钻石不足
                    DialogBuild.from(getContext()).setDialogClazz(LuckdrawFailDialog.class, new LuckdrawFailDialog.DiamondDialogListener() {
                        @Override
                        public void dismiss() {
                            show();
                        }
                    }).buildAndShow();
                } else if (errorCode == 905) {
                    ToastHelper.showShort(R.string.br_app_draw_drawagain);
                    dismiss();
                } else if (errorCode == 916) {
                    ToastHelper.showShort(R.string.br_app_draw_drawfail);
                    startLuckdraw();
                    dismiss();
                } else if (errorCode == 904) {
                    ToastHelper.showShort(R.string.br_app_draw_drawfail);
                    dismiss();
                } else {
                    ToastHelper.showShort(R.string.br_app_draw_drawfail);
                    dismiss();
                }
                // Hidden after every result branch; the error consumer hides it on its own path.
                LoadingDialog.hide();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LoadingDialog.hide();
                ThrowbleTipsToast.show(throwable);
            }
        }));
    }

    /**
     * Runs only after the server accepts the event: it starts the countdown with luckdrawTime and,
     * for prize awards, saves the contact kind to SharedConfig and the contact value to the
     * database. It then opens the success dialog and reports the settings.
     */
    private void startLuckdraw() {
        if (mLuckdrawInteractive != null) {
            mLuckdrawInteractive.start(luckdrawTime);
        }
        if (luckDrawType == LUCK_DRAW_PRIZE_TYPE) {
            LotteryContactModel contactModel = contantValueMap.get(contantType);
            // With no saved row for this kind, a new row for the current user is created;
            // insertOrReplace then adds or overwrites it.
            if (contactModel == null) {
                contactModel = new LotteryContactModel();
                contactModel.setUdbId(NLoginApi.getUserInfo().udbUserId);
            }
            SharedConfig.getInstance(App.get()).setInt("contant_Type", contantType);
            contactModel.setType(contantType);
            contactModel.setValue(contantContentEt.getText().toString());
            DataBaseManager.getInstance().getDaoSession().getLotteryContactModelDao().insertOrReplace(contactModel);
        }
        // Stays null for diamond awards, so the success dialog receives a prize name only for
        // custom prizes.
        String awardValue = null;
        if (luckDrawType == LUCK_DRAW_PRIZE_TYPE) {
            awardValue = prizeNameEt.getText().toString();
        }
        DialogBuild.from(getContext()).setDialogClazz(LuckdrawSuccessDialog.class, awardValue, mActivity).buildAndShow();
        HashMap<String, String> prop = new HashMap<String, String>();
        // The report records the award kind, the winner count as displayed, the per-winner amount
        // ("0" for prizes), the time label and the event kind.
        prop.put("type", luckDrawType == LUCK_DRAW_DIAMOND_TYPE ? "diamond" : "customize");
        prop.put("people number", winnerNumberTv.getText().toString());
        prop.put("single diamond number", luckDrawType == LUCK_DRAW_DIAMOND_TYPE ? diamondNumberEt.getText().toString() : "0");
        prop.put("time", luckdrawTime == _5MIN ? "5 minute" : "10 minute");
        if (luckDrawEventType == LUCK_DRAW_EVENT_BARRAGE_TYPE) {
            prop.put("result", "comment");
        } else if (luckDrawEventType == LUCK_DRAW_EVENT_SHARED_TYPE) {
            prop.put("result", "share");
        } else if (luckDrawEventType == LUCK_DRAW_EVENT_FANS_TYPE) {
            prop.put("result", "fans");
        } else if (luckDrawEventType == LUCK_DRAW_EVENT_GIFT_TYPE) {
            prop.put("result", "gift");
        }
        StatisticsEvent.reportPropEvent(NLoginApi.getUserInfo().udbUserId, "prizeicon_success_remind", prop);
        // Closing here also sends hideSettings and the close report through the overridden
        // dismiss.
        dismiss();
    }

    /**
     * The button is enabled only if the rules are ticked, a participant group is chosen, the
     * amount (diamonds) or prize name (prize) is filled, the message is filled for comment draws,
     * and the contact is filled for prize awards. For example, diamonds with amount "100" on the
     * comment tab but an empty message stays disabled.
     */
    private void checkStartLotteryState() {
        boolean isAllFill = true;
        if (!agreeLotteryReulesCb.isChecked() || choosePartType < 0) {
            isAllFill = false;
        }
        if (isAllFill) {
            if (luckDrawType == LUCK_DRAW_DIAMOND_TYPE ? diamondNumberEt.getText().length() <= 0 : prizeNameEt.getText().length() <= 0) {
                isAllFill = false;
            }
        }
        if (isAllFill && luckDrawEventType == LUCK_DRAW_EVENT_BARRAGE_TYPE) {
            if (msgHintEt.getText().length() <= 0) {
                isAllFill = false;
            }
        }
        if (isAllFill && luckDrawType == LUCK_DRAW_PRIZE_TYPE) {
            if (contantContentEt.getText().length() <= 0) {
                isAllFill = false;
            }
        }
        // setEnabled is called only on a change, so the many watcher calls do not re-set an
        // unchanged button.
        if (startTheLotteryBtn.isEnabled() != isAllFill) {
            startTheLotteryBtn.setEnabled(isAllFill);
        }
    }

    /**
     * Also called when child dialogs close; each time, the window is set to full width and placed
     * at the bottom.
     */
    @Override
    public void show() {
        super.show();
        Window win = getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        win.setAttributes(lp);
    }

    /**
     * While the callback is still set, this sends hideSettings and reports which field was missing
     * when the button is disabled. The checks run in order, so a later empty field overwrites an
     * earlier one: an empty message gives "comment" whatever else is empty.
     */
    @Override
    public void dismiss() {
        if (mLuckdrawInteractive != null) {
            mLuckdrawInteractive.hideSettings();
            HashMap<String, String> prop = new HashMap<String, String>();
            String unFillStr = "all fill";
            if (!startTheLotteryBtn.isEnabled()) {
                if (luckDrawType == LUCK_DRAW_DIAMOND_TYPE) {
                    if (diamondNumberEt.getText().length() <= 0) {
                        unFillStr = "diamond number";
                    }
                } else {
                    if (prizeNameEt.getText().length() <= 0) {
                        unFillStr = "prize name";
                    }
                    if (contantContentEt.getText().length() <= 0) {
                        unFillStr = "contact information";
                    }
                }
                if (msgHintEt.getText().length() <= 0) {
                    unFillStr = "comment";
                }
            }
            prop.put("unfil", unFillStr);
            prop.put("status", "allfill");
            StatisticsEvent.reportPropEvent(NLoginApi.getUserInfo().udbUserId, "prizelist_close_click", prop);
            mLuckdrawInteractive = null;
        }
        // Always reached, so the dialog closes even after the callback has been cleared.
        super.dismiss();
    }

    /**
     * Dispatches by view id; for the start button the click event is reported right after
     * onStartLottery begins, before any server reply.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.luck_draw_diamond_layout) {
            chooiseDiamonType();
        } else if (id == R.id.luck_draw_prize_layout) {
            chooisePrizeType();
        } else if (id == R.id.winner_number_minus) {
            minusWinner();
        } else if (id == R.id.winner_number_add) {
            addWinner();
        } else if (id == R.id.start_the_lottery_btn) {
            onStartLottery();
            HashMap<String, String> prop = new HashMap<String, String>();
            prop.put("type", luckDrawType == LUCK_DRAW_DIAMOND_TYPE ? "diamond" : "customize");
            prop.put("status", "allfill");
            if (luckDrawEventType == LUCK_DRAW_EVENT_BARRAGE_TYPE) {
                prop.put("result", "comment");
            } else if (luckDrawEventType == LUCK_DRAW_EVENT_SHARED_TYPE) {
                prop.put("result", "share");
            } else if (luckDrawEventType == LUCK_DRAW_EVENT_FANS_TYPE) {
                prop.put("result", "fans");
            } else if (luckDrawEventType == LUCK_DRAW_EVENT_GIFT_TYPE) {
                prop.put("result", "gift");
            }
            StatisticsEvent.reportPropEvent(NLoginApi.getUserInfo().udbUserId, "prizeicon_start_click", prop);
        } else if (id == R.id.luck_draw_reset) {
            // Resets to the setViewValue defaults and reports the reset click.
            setViewValue();
            StatisticsEvent.reportNormalEvent(NLoginApi.getUserInfo().udbUserId, "prizelist_reset_click", "");
        } else if (id == R.id.duration_of_time_5min) {
            chooise5Min();
        } else if (id == R.id.duration_of_time_10min) {
            chooise10Min();
        } else if (id == R.id.duration_of_time_30min) {
            chooise30Min();
        } else if (id == R.id.luck_draw_contant_facebook_layout) {
            chooiseContantType(FACEBOOK_CONTANT_TYPE);
        } else if (id == R.id.luck_draw_contant_ins_layout) {
            chooiseContantType(INS_CONTANT_TYPE);
        } else if (id == R.id.luck_draw_contant_mail_layout) {
            chooiseContantType(MAIL_CONTANT_TYPE);
        } else if (id == R.id.luck_draw_contant_phone_layout) {
            chooiseContantType(PHONE_CONTANT_TYPE);
        } else if (id == R.id.dialog_game_rules) {
            StatisticsEvent.reportNormalEvent(NLoginApi.getUserInfo().udbUserId, "prizelist_gamedoc_click", "");
            // The rules icon fills ruleUrl1 with the push language, unlike the agreement text,
            // which uses ruleUrl2.
            String ruleUrl = SystemUtil.formatString(ruleUrl1, com.dallevex.nimogameassist.utils.SystemUtil.getPushToServerLanguage());
            DialogBuild.from(getContext()).setDialogClazz(LuckdrawRuleDialog.class, ruleUrl).setNotDialogFragment().buildAndShow();
        } else if (id == R.id.duration_time_more_layout) {
            // The gift event offers five durations up to 2 h, and the others offer the shorter
            // list; the current duration is passed as int seconds so the picker can mark it.
            if (luckDrawEventType == LUCK_DRAW_EVENT_GIFT_TYPE) {
                DialogBuild.from(getContext()).setDialogClazz(TimeDurationDialog.class, (int) luckdrawTime, selectGiftListData()).setData(LuckdrawDialog.this).buildAndShow();
            } else {
                DialogBuild.from(getContext()).setDialogClazz(TimeDurationDialog.class, (int) luckdrawTime, selectListData()).setData(LuckdrawDialog.this).buildAndShow();
            }
        } else if (id == R.id.gift_more_layout) {
            // Opens only when a gift is selected, passing its id so the picker can mark it.
            if (mPropsItem != null) {
                DialogBuild.from(getContext()).setDialogClazz(LuckdrawGiftDialog.class, mPropsItem.iGiftId, propsItems).setData(LuckdrawDialog.this).buildAndShow();
            }
        } else if (id == R.id.participant_all_users_layout) {
            chooseParticipantType(CHOOSE_ALL_USERS_TYPE);
        } else if (id == R.id.participant_followers_layout) {
            chooseParticipantType(CHOOSE_FOLLOWS_TYPE);
        } else if (id == R.id.participant_fans_layout) {
            chooseParticipantType(CHOOSE_FANS_TYPE);
        } else if (id == R.id.participant_subscribers_layout) {
            chooseParticipantType(CHOOSE_SUBSCRIBE_TYPE);
        }
    }

    /**
     * Offers 5 and 10 min, plus 30 min for every event other than comment, in line with
     * chooiseEventBarrageType.
     */
    private List<TimeDurationData> selectListData() {
        List<TimeDurationData> timeDurationDataList = new ArrayList<>();
        timeDurationDataList.add(new TimeDurationData(_5MIN, "5", "min", _5MIN));
        timeDurationDataList.add(new TimeDurationData(_10MIN, "10", "min", _10MIN));
        if (luckDrawEventType != LUCK_DRAW_EVENT_BARRAGE_TYPE) {//弹幕抽选不允许30min
            timeDurationDataList.add(new TimeDurationData(_30MIN, "30", "min", _30MIN));
        }

        return timeDurationDataList;
    }

    /**
     * Gift lotteries may run 5, 10, 30 or 60 min, or 2 h.
     */
    private List<TimeDurationData> selectGiftListData() {
        List<TimeDurationData> timeDurationDataList = new ArrayList<>();
        timeDurationDataList.add(new TimeDurationData(_5MIN, "5", "min", _5MIN));
        timeDurationDataList.add(new TimeDurationData(_10MIN, "10", "min", _10MIN));
        timeDurationDataList.add(new TimeDurationData(_30MIN, "30", "min", _30MIN));
        timeDurationDataList.add(new TimeDurationData(_60MIN, "60", "min", _60MIN));
        timeDurationDataList.add(new TimeDurationData(_2HOUR, "2", "h", _2HOUR));

        return timeDurationDataList;
    }

    @Override
    public void onTimeSelected(TimeDurationData data) {
        durationTimeTv.setText(data.getTimeText());
        durationUnittimeTv.setText(data.getUnitText());
        luckdrawTime = data.getTimeSeconds();
    }

    @Override
    public void onGiftSelected(GiftItem propsItem) {
        // A null gift is ignored, and the icon is reloaded only when the gift has one, so a gift
        // without an icon keeps the previous image.
        if (propsItem != null) {
            giftName.setText(propsItem.sGiftName);
            if (propsItem.getTGiftResource() != null && !TextUtils.isEmpty(propsItem.getTGiftResource().getSIcon())) {
                PicassoUtils.loadNormalImage(propsItem.getTGiftResource().getSIcon(), giftIcon);
            }
            mPropsItem = propsItem;
        }
    }
}
