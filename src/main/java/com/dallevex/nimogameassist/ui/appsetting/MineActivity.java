/*
 * Shows the signed-in streamer's personal centre: a header with avatar, nickname and id, three
 * counters (fans, gift gem balance, commission balance), a level badge, and a column of entries
 * that open other activities or web pages. onCreate binds the views in initView. initData then
 * fills the header, reveals streamer-only entries and starts four asynchronous requests, whose
 * results come back through setTextAdaptive or visibility changes. The screen stays current
 * through EventBus subscriptions, the Dispatcher callback handlerPacket and LevelManager calls to
 * updateLevel, and each of these registrations is undone in onDestroy. Two red points are backed
 * by PrefHelper boolean flags that their entry clicks clear.
 */
package com.dallevex.nimogameassist.ui.appsetting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Dimension;

import com.dallevex.live.service.ServiceCenter;
import com.dallevex.live.utils.collections.ListEx;
import com.dallevex.nimogameassist.anchor.commission.event.UpdateCommission;
import com.dallevex.nimogameassist.anchor.evnet.UpdateDataEvent;
import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.anchor.personinfo.AvatarChange;
import com.dallevex.nimogameassist.anchor.personinfo.NickNameChange;
import com.dallevex.nimogameassist.app.api.AppApi;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.bean.commission.commission.CommissionBalanceDataBean;
import com.dallevex.nimogameassist.bean.response.GiftBalanceResp;
import com.dallevex.nimogameassist.bean.response.UserSignContractInfoRsp;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.udb.event.UserInfoChangedEvent;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.StringFormatUtil;
import com.dallevex.nimogameassist.im.api.IIMApi;
import com.dallevex.nimogameassist.live.level.ILevelUpdateApi;
import com.dallevex.nimogameassist.live.level.LevelData;
import com.dallevex.nimogameassist.relation.FollowRelationApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.commission.CommissionActivity;
import com.dallevex.nimogameassist.ui.commission.VoiceAccountDetailActivity;
import com.dallevex.nimogameassist.utils.GlideImageUtils;
import com.dallevex.nimogameassist.utils.NumberFormatUtils;
import com.dallevex.nimogameassist.view.LevelIconView;
import com.dallevex.nimogameassist.view.MineItemLayout;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.dallevex.nimogameassist.webview.CommonWebViewApi;
import com.calnorel.wup.nimo_buss.FollowStatusAndCount;
import com.calnorel.wup.nimo_buss.FollowStatusRsp;

import app.dispatch.Dispatcher;
import app.gift.GiftApi;
import app.level.LevelManager;
import app.prefs.PrefHelper;
import app.rx.RxUtils;
import welnorex.RequestHeaders;
import commission.CommissionApi;
import msgstatus.SettingChangedEvent;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.functions.Consumer;
import web.client.ProtocolUrls;

import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;

/**
 * Implements IDistribute so the Dispatcher can deliver SettingChangedEvent packets to
 * handlerPacket, and ILevelUpdateApi so LevelManager can push level data to updateLevel.
 */
public class MineActivity extends BaseAppCompatActivity implements IDistribute, ILevelUpdateApi {
    private LinearLayout liveRecordLayout;
    private ImageView backButton;
    private ImageView avatarImage;

    /**
     * 昵称
     */
    private TextView nickNameText;
    private LinearLayout headerLayout;
    private LinearLayout settingLayout;
    private LinearLayout customerServiceLayout;

    /**
     * 主播公告
     */
    private MineItemLayout bulletinItem;
    private LinearLayout giftLayout;
    private LinearLayout dollarLayout;
    private LinearLayout fansLayout;

    private MineItemLayout conventionItem;

    /**
     * 我的消息--消息中心
     */
    private MineItemLayout messageItem;

    /**
     * 工会管理
     */
    private MineItemLayout managementItem;
    private MineItemLayout promotionItem;
    private MineItemLayout forbiddenItem;

    private MineItemLayout myVideoItem;

    private MineItemLayout liveLevelItem;
    private MineItemLayout coverItem;
    private MineItemLayout fansGroupItem;

    /**
     * 主播新人
     */
    private MineItemLayout newStreamerItem;

    /**
     * 主播直播预览
     */
    private MineItemLayout livePreviewItem;

    private MineItemLayout voiceGiftRecordItem;
    private MineItemLayout fameHallItem;
    private MineItemLayout announcementItem;

    private TextView fansText;
    private TextView giftText;
    private TextView dollarText;
    private LevelIconView levelIcon;//直播等级

    private MineItemLayout clanRecruitmentItem;

    /**
     * Read from the launching intent in initData and reset to false when that extra is absent.
     */
    private boolean recruitOpen = false;

    /**
     * Looked up from ServiceCenter at the start of onCreate, before initView runs. It can be null,
     * so every use below checks it first and quietly skips the action.
     */
    private AppApi appApi;


    /**
     * 隐藏工会邀约入口
     */
    private void hidePromotionEntry() {
        // Called at the end of onCreate, after initView has attached its click listener. Nothing
        // else in this class makes promotionItem visible, so the recruit list entry stays hidden
        // on this screen whatever the layout says.
        promotionItem.setVisibility(View.GONE);
    }


    /**
     * 获取合同状态
     */
    private void loadContractStatus() {
        // The subscription goes to addDisposable from the base activity. Both consumers below only
        // decide the visibility of the clan recruitment entry.
        addDisposable(FollowRelationApi.getUserSignContract()//
                .subscribe(new Consumer<UserSignContractInfoRsp>() {
                    @Override
                    public void accept(UserSignContractInfoRsp userSignContractInfoRsp) throws Exception {
                        // Membership requires code 200, non-null data and result, and a guild id
                        // of exactly 100001. Any other id, for example 100002, leaves the flag
                        // false.
                        boolean hasBelongGuild = false;
                        if (userSignContractInfoRsp.code == 200 && userSignContractInfoRsp.data != null
                                && userSignContractInfoRsp.data.result != null) {
                            long guildId = userSignContractInfoRsp.data.result.getGuildId();
                            if (guildId == 100001) {
                                hasBelongGuild = true;
                            }
                        }

                        // Outside that guild, the entry is shown only for country codes br or th,
                        // compared case-insensitively, so "BR" also matches. For any other country
                        // the layout's visibility is left unchanged. Inside the guild, the entry
                        // is hidden.
                        if (!hasBelongGuild) {
                            if ("br".equalsIgnoreCase(NLoginApi.getCountryCode()) || "th".equalsIgnoreCase(NLoginApi.getCountryCode())) {
                                clanRecruitmentItem.setVisibility(View.VISIBLE);
                            }
                        } else {
                            clanRecruitmentItem.setVisibility(View.GONE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // A failed request falls back to the same country rule as the not-in-guild
                        // case, but it never hides the entry.
                        if ("br".equalsIgnoreCase(NLoginApi.getCountryCode()) || "th".equalsIgnoreCase(NLoginApi.getCountryCode())) {
                            clanRecruitmentItem.setVisibility(View.VISIBLE);
                        }
                    }
                }));
    }

    /**
     * 获取nimo币余额--服务器调用
     */
    private void loadCommissionBalance() {

        // The balance goes through NumberFormatUtils.trimTrailingZeros and then setTextAdaptive,
        // which also chooses the font size. Errors are only logged, so the dollar counter keeps
        // its previous text.
        addDisposable(CommissionApi.getCommissionBalance(NLoginApi.getUserInfo())//
                .subscribe(new Consumer<CommissionBalanceDataBean>() {
                    @Override
                    public void accept(CommissionBalanceDataBean commissionBalanceBean) throws Exception { //成功业务处理
                        setTextAdaptive(dollarText, NumberFormatUtils.trimTrailingZeros(commissionBalanceBean.getData().getBalance()));
                    }
                }, new Consumer<Throwable>() {
                    //失败业务处理
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.d("jdoe CommissionActivity getCommission throwable : " + throwable);
                    }
                }));

    }

    /**
     * 获取粉丝数量
     */
    private void loadFanCount() {
        // A null response, or a null or empty list, is ignored. Otherwise only the first
        // FollowStatusAndCount is used, read through ListEx.get with null as the fallback, and its
        // fanCount is shown as a string. Errors are printed and leave the counter unchanged.
        addDisposable(FollowRelationApi.getFollowStatus(NLoginApi.getUid())
                .subscribe(new Consumer<FollowStatusRsp>() {
                    @Override
                    public void accept(FollowStatusRsp followStatusRsp) throws Exception {

                        if (null == followStatusRsp) {
                            return;
                        }
                        if (null == followStatusRsp.followStatusAndConts || followStatusRsp.followStatusAndConts.isEmpty()) {
                            return;
                        }
                        FollowStatusAndCount followStatusAndCount = ListEx.get(followStatusRsp.followStatusAndConts, 0, null);
                        if (null != followStatusAndCount) {
                            setTextAdaptive(fansText, "" + followStatusAndCount.fanCount);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }


    //获取礼物数量
    private void loadGiftBalance() {
        // Shows the gem entry's usable balance. A null or empty string leaves the gift counter as
        // it was; any other value is trimmed of trailing zeros and displayed.
        addDisposable(GiftApi.fetchGiftBalanceForUser(NLoginApi.getUid())//
                .subscribe(new Consumer<GiftBalanceResp>() {
                    @Override
                    public void accept(GiftBalanceResp giftBalanceResp) throws Exception {
                        String giftGemCount = giftBalanceResp.getData().getGem().getUseableBalance();
                        if (!TextUtils.isEmpty(giftGemCount)) {
                            setTextAdaptive(giftText, NumberFormatUtils.trimTrailingZeros(giftGemCount));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                })
        );
    }


    private boolean isMessageViewed() {
        // Reads a per-user flag in the msg_state group, keyed by the uid plus "_nime_view", with
        // false as the default. A true value is what turns the message red point on in initView
        // and handlerPacket, and what makes the click report type "news".
        return PrefHelper.readBoolean("msg_state", NLoginApi.getUid() + "_nime_view", false);
    }

    /**
     * 用户查看消息后，置为false
     */
    private void saveMessageViewed(boolean state, String key) {
        // Writes into the same msg_state group under whatever key the caller passes. The message
        // click uses the "_nime_view" key that isMessageViewed reads. handlerPacket uses a
        // "_setting_view" key that isMessageViewed does not read.
        PrefHelper.writeBoolean("msg_state", key, state);
    }

    private void setTextAdaptive(TextView textView, String aimText) {
        // The request callbacks give no thread guarantee here, so the update is posted through
        // RxUtils.runOnMainThread. Null or empty text changes nothing. Text longer than 12
        // characters is drawn at 12sp and anything shorter at 15sp: "1234567890123" (13 chars)
        // gets 12sp, while "1500" gets 15sp.
        RxUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(aimText)) {
                    return;
                }
                if (aimText.length() > 12) {
                    textView.setText(aimText);
                    textView.setTextSize(Dimension.SP, 12);
                } else {
                    textView.setText(aimText);
                    textView.setTextSize(Dimension.SP, 15);
                }
            }
        });
    }

    private void updateMessageRedPoint(final boolean show) {
        // Does nothing if the message item or its red point view is missing. setRedPointShown
        // returns the item, which lets refreshViews be chained.
        if (null != messageItem && null != messageItem.getRedPoint()) {
            messageItem.setRedPointShown(show).refreshViews();
        }
    }


    private void initData() {
        // Must run after initView, because it uses bulletinItem, newStreamerItem and the other
        // fields bound there. When there is no user info, the avatar is loaded from an empty
        // string.
        avatarImage = findViewById(R.id.iv_avatar);
        GlideImageUtils.loadAvatar((null != NLoginApi.getUserInfo() ? NLoginApi.getUserInfo().avatarUrl : ""), avatarImage, false);
        nickNameText = findViewById(R.id.tv_nick_name);
        nickNameText.setText(NLoginApi.getNickName());
        TextView id = findViewById(R.id.tv_id);
        id.setText(StringFormatUtil.format(getString(R.string.br_setting_userinfo_id), String.valueOf(NLoginApi.getUserId())));
        // A non-zero room id from the streamer API reveals the four streamer-only entries. With
        // room id 0 they keep their layout visibility. The new streamer entry is shown in both
        // cases.
        if (NIMOBaseApi.getNimoStreamerApi().getRoomId() != 0) {
            bulletinItem.setVisibility(View.VISIBLE);
            managementItem.setVisibility(View.VISIBLE);
            forbiddenItem.setVisibility(View.VISIBLE);
            fansGroupItem.setVisibility(View.VISIBLE);
        }
        newStreamerItem.setVisibility(View.VISIBLE);

        // The activity is registered for level updates before the refresh is requested, so the
        // refreshed data can reach updateLevel. onDestroy removes the registration.
        LevelManager.getInstance().addView(this);
        LevelManager.getInstance().refreshLevel();
        // These four requests run independently and can finish in any order. Each one writes only
        // its own view.
        loadFanCount();
        loadGiftBalance();
        loadCommissionBalance();
        loadContractStatus();

        // recruit_open arrives as a Bundle extra that holds a boolean under the same key.
        if (null != getIntent()) {
            if (getIntent().hasExtra("recruit_open")) {
                Bundle b = getIntent().getBundleExtra("recruit_open");
                recruitOpen = b.getBoolean("recruit_open", false);
            } else {
                recruitOpen = false;
            }
        }

    }

    private void initView() {
        liveRecordLayout = findViewById(R.id.mine_live_record);//直播记录
        backButton = findViewById(R.id.customer_back);//返回箭头
        headerLayout = findViewById(R.id.item_header);//基本信息头部
        settingLayout = findViewById(R.id.mine_lly_setting);//设置
        customerServiceLayout = findViewById(R.id.setting_customer_layout);//联系我们
        // announcementItem and bulletinItem are looked up with the same id, so they refer to one
        // view. The visibility initData sets on bulletinItem therefore also governs this clickable
        // announcement entry.
        announcementItem = findViewById(R.id.mine_show_bulletin);//主播公告点击事件
        newStreamerItem = findViewById(R.id.mine_nimo_new_streamer);//主播新人
        fansText = findViewById(R.id.mine_fans_txt);//粉丝数
        giftText = findViewById(R.id.mine_gift_txt);//礼物余额
        dollarText = findViewById(R.id.mine_dollar_txt);//美元
        bulletinItem = findViewById(R.id.mine_show_bulletin);//公告
        managementItem = findViewById(R.id.mine_nimo_management);//公会管理
        giftLayout = findViewById(R.id.mine_gift_layout);//礼物
        dollarLayout = findViewById(R.id.mine_dollar_layout);//美元
        fansLayout = findViewById(R.id.mine_fan_layout);//粉丝
        liveLevelItem = findViewById(R.id.mine_live_level);//等级规则
        coverItem = findViewById(R.id.mine_nimo_cover);//封面
        conventionItem = findViewById(R.id.mine_nimo_convention);//公约
        clanRecruitmentItem = findViewById(R.id.mine_nimo_clanrecruitment);//工会邀约
        messageItem = findViewById(R.id.mine_nimo_message);//消息中心
        promotionItem = findViewById(R.id.mine_promotion_ll);//工会邀约
        forbiddenItem = findViewById(R.id.mine_nimo_forbidden);//禁播词
        fansGroupItem = findViewById(R.id.mine_nimo_fansGroup);//粉丝团
        levelIcon = findViewById(R.id.mine_level_icon);//直播等级icon
        livePreviewItem = findViewById(R.id.mine_nimo_preview);//主播直播预览
        voiceGiftRecordItem = findViewById(R.id.mine_live_voice_gift_record);//语音礼物记录
        fameHallItem = findViewById(R.id.mine_famehall);//荣耀堂


        // The fame hall entry stays only when the dynamic value famehall_open is 1, which is also
        // the default when the key is missing. Any other value, for example 0, hides it. Without
        // appApi the layout default applies.
        if (null != appApi) {
            if (1 != appApi.getDynamicInteger("famehall_open", 1)) {//为1的时候展示默认显示
                fameHallItem.setVisibility(View.GONE);
            }
        }

        // The message red point starts in whatever state the stored flag holds.
        updateMessageRedPoint(isMessageViewed());

        // Most entries below first report a named event through the report API and then open a
        // native activity or a web page.
        liveRecordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NIMOBaseApi.getNReportApi().reportNormalEvent(0, "me_record_click", "");
                Intent gift = new Intent(MineActivity.this, LiveRoomRecordNewActivity.class);
                MineActivity.this.startActivity(gift);

            }
        });

        // The customer web page opens only if CommonWebViewApi is registered in ServiceCenter, but
        // onCustomerServiceOpened is called either way.
        customerServiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                //埋点
                NIMOBaseApi.getNReportApi().reportEvent(0, "ready_service_click", "from", "from", "me");
                CommonWebViewApi commonWebViewApi = ServiceCenter.instance().getService(CommonWebViewApi.class);
                if (commonWebViewApi != null) {
                    commonWebViewApi.startNewCustomerWebActivity(v.getContext());

                }
                onCustomerServiceOpened();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                finish();
            }
        });//返回
        fansLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NIMOBaseApi.getNReportApi().reportNormalEvent(0, "me_fans_click", "");
                Intent myFans = new Intent(MineActivity.this, FansActivity.class);
                MineActivity.this.startActivity(myFans);
            }
        });//粉丝列表

        livePreviewItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NIMOBaseApi.getNReportApi().reportNormalEvent(0, "usr/click/streamer/me_live_preview", "");
                CommonWebViewApi commonWebViewApi = ServiceCenter.instance().getService(CommonWebViewApi.class);
                if (commonWebViewApi != null) {
                    commonWebViewApi.startWebActivity(v.getContext(), MineActivity.this.getResources().getString(R.string.br_live_preview), BaseConstant.LIVE_PREVIEW_URL);
                }

            }
        });

        settingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NIMOBaseApi.getNReportApi().reportNormalEvent(0, "me_setting_click", "");
                Intent setting = new Intent(MineActivity.this, SettingActivity.class);
                // Started for result with request code 5003, so onActivityResult can close this
                // screen when settings answers with 5100.
                startActivityForResult(setting, 5003);
            }
        });//设置

        announcementItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NIMOBaseApi.getNReportApi().reportNormalEvent(0, "me_notice_click", "");
                if (appApi != null) {
                    appApi.startAnchorAnnouncementActivity(MineActivity.this);
                }
            }
        });//主播公告


        // The gem and dollar counters both open CommissionActivity and differ only in the event
        // name they report.
        giftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NIMOBaseApi.getNReportApi().reportNormalEvent(0, "me_gem_click", "");
                Intent commission = new Intent(MineActivity.this, CommissionActivity.class);
                MineActivity.this.startActivity(commission);
            }
        });
        dollarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NIMOBaseApi.getNReportApi().reportNormalEvent(0, "me_dollar_click", "");
                Intent commission = new Intent(MineActivity.this, CommissionActivity.class);
                MineActivity.this.startActivity(commission);
            }
        });
        // Setting a listener makes the header clickable, although a tap does nothing.
        headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 头部点击不做处理
            }
        });
        conventionItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NIMOBaseApi.getNReportApi().reportNormalEvent(0, "me_mynews_click", "");
                CommonWebViewApi commonWebViewApi = ServiceCenter.instance().getService(CommonWebViewApi.class);
                if (commonWebViewApi != null) {
                    // The page address is built by inserting the request language code into a
                    // format string.
                    String url = StringFormatUtil.format("https://web-article.static.example/p/%s/community_guidance.html", RequestHeaders.getLanguageCode());
                    commonWebViewApi.startNormalTextWebViewActivity(MineActivity.this, MineActivity.this.getResources().getString(R.string.br_setting_community_guid), url);
                }
            }
        });


        clanRecruitmentItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NIMOBaseApi.getNReportApi().reportNormalEvent(0, "sys/enter/clan3_introduce", "");
                CommonWebViewApi commonWebViewApi = ServiceCenter.instance().getService(CommonWebViewApi.class);
                if (commonWebViewApi != null) {
                    String url = StringFormatUtil.format(BaseConstant.NIMO_CLANINTRODUCTION_URL, RequestHeaders.getLanguageCode());
                    commonWebViewApi.startWebActivity(MineActivity.this, MineActivity.this.getResources().getString(R.string.br_clan_info), url, null, null);
                }
            }
        });


        messageItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report is wrapped in try/catch so a failure there cannot stop the navigation
                // that follows. The type parameter reflects the flag before it is cleared: "news"
                // when the red point was on.
                try {
                    HashMap<String, String> params = new HashMap<>();
                    //type,做系统红点维度显示
                    params.put("type", isMessageViewed() ? "news" : "nonews");

                    NIMOBaseApi.getNReportApi().reportPropEvent(NLoginApi.getUid(), "me_message_enter", params);
                } catch (Exception ignored) {
                }
                //添加消息的只读标志
                saveMessageViewed(false, NLoginApi.getUid() + "_nime_view");
                //关闭红点通知
                updateMessageRedPoint(false);
                //生成消息界面
                IIMApi imApi = ServiceCenter.instance().getService(IIMApi.class);
                // The flag is cleared and the red point hidden before this lookup, so both change
                // even when IIMApi is missing and no message centre opens.
                if (null != imApi) {
                    imApi.startMsgCenter(MineActivity.this);
                }
            }
        });

        managementItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reported id falls back to 0 when there is no user info; otherwise the uid is
                // used.
                long streamerId = 0L;
                if (null != NLoginApi.getUserInfo()) {
                    streamerId = NLoginApi.getUid();
                }
                NIMOBaseApi.getNReportApi().reportNormalEvent(streamerId, "me_mymanager_enter", "");
                Intent management = new Intent(MineActivity.this, ManagementActivity.class);
                MineActivity.this.startActivity(management);
            }
        });


        promotionItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != appApi) {
                    // Request code 5002 lets onActivityResult close this screen when the recruit
                    // list answers with 5102.
                    appApi.startRecruitListActivity(MineActivity.this, 5002);
                }
                long streamerId = 0;
                if (null != NLoginApi.getUserInfo()) {
                    streamerId = NLoginApi.getUid();
                }
                NIMOBaseApi.getNReportApi().reportNormalEvent(streamerId, "me_recruit_click", "");
            }
        });

        forbiddenItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != appApi) {
                    // Shares request code 5002 with the recruit list, so a 5102 result from either
                    // screen closes this one.
                    appApi.startForbiddenActivity(MineActivity.this, 5002);
                }
                long streamerId = 0;
                if (null != NLoginApi.getUserInfo()) {
                    streamerId = NLoginApi.getUid();
                }
                NIMOBaseApi.getNReportApi().reportNormalEvent(streamerId, "me_sensitive_click", "");
            }
        });

        liveLevelItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != appApi) {
                    // The level entry and the cover entry open the same level activity, differing
                    // only in the boolean argument: false here, true for the cover entry.
                    appApi.startLevelActivity(MineActivity.this, false);
                }
                NIMOBaseApi.getNReportApi().reportNormalEvent(NLoginApi.getUid(), "mylevel_enter_click", "");

            }
        });

        coverItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != appApi) {
                    appApi.startLevelActivity(MineActivity.this, true);
                }
                NIMOBaseApi.getNReportApi().reportNormalEvent(NLoginApi.getUid(), "Me_liveroom_cover_click", "");
            }
        });
        fansGroupItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent fansGroup = new Intent(MineActivity.this, FansGroupActivity.class);
                MineActivity.this.startActivity(fansGroup);

                NIMOBaseApi.getNReportApi().reportNormalEvent(NLoginApi.getUid(), "streamer_center_myfans_enter", "");

            }
        });

        newStreamerItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonWebViewApi commonWebViewApi = ServiceCenter.instance().getService(CommonWebViewApi.class);
                if (commonWebViewApi != null) {
                    // Locale parameters are appended to the configured page address before it is
                    // opened.
                    String url = ProtocolUrls.appendLocaleParams(BaseConstant.MINE_NEW_STREAMER_URL);
                    commonWebViewApi.startWebActivity(MineActivity.this, MineActivity.this.getResources().getString(R.string.br_me_streamer_freshrequest), url, null, null);
                }

                NIMOBaseApi.getNReportApi().reportNormalEvent(NLoginApi.getUid(), "usr/click/newrequest/streamcentre", "");

            }
        });

        myVideoItem = findViewById(R.id.mine_my_video);

        //我的视频小红点隐藏逻辑
        if (PrefHelper.readBoolean("show_video_name", "show_myvideo_video_ren_key", false)) {
            myVideoItem.setRedPointShown(true).refreshViews();
        }

        myVideoItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NIMOBaseApi.getNReportApi().reportNormalEvent(NLoginApi.getUid(), "me_myvideo_click", "");
                // The event is reported before navigation and regardless of whether appApi is
                // available.
                if (null != appApi) {
                    appApi.startMyVideoActivity(MineActivity.this);
                }
                // The flag is re-read so the write and the refresh happen only while the red point
                // is still marked as shown.
                if (PrefHelper.readBoolean("show_video_name", "show_myvideo_video_ren_key", false)) {
                    PrefHelper.writeBoolean("show_video_name", "show_myvideo_video_ren_key", false);
                    myVideoItem.setRedPointShown(false).refreshViews();
                }

            }
        });

        voiceGiftRecordItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent voice = new Intent(MineActivity.this, VoiceAccountDetailActivity.class);
                MineActivity.this.startActivity(voice);
            }
        });

        fameHallItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NIMOBaseApi.getNReportApi().reportNormalEvent(NLoginApi.getUid(), "usr/click/gloryhall/me", "");
                CommonWebViewApi commonWebViewApi = ServiceCenter.instance().getService(CommonWebViewApi.class);
                if (commonWebViewApi != null) {
                    // Same locale handling as the new streamer entry before the page is opened.
                    String url = ProtocolUrls.appendLocaleParams(BaseConstant.FAMEHALL_URL);
                    commonWebViewApi.startWebActivity(v.getContext(), MineActivity.this.getResources().getString(R.string.br_me_famehall), url);
                    NLog.debug("MineActivity","click famehall url="+url);
                }
            }
        });
    }


    private void onCustomerServiceOpened() {

    }

    @Override
    public void updateLevel(LevelData levelData) {
        // Ignored until the level icon and its content layout exist. A level above 0 shows the
        // badge and the right-hand text: level 7 gives "7" in the badge and "Lv.7" on the level
        // entry. Null data, or a level of 0 or below, hides both.
        if (null != levelIcon && null != levelIcon.getContentLayout()) {
            if (null != levelData && levelData.level > 0) {
                levelIcon.setVisibility(View.VISIBLE);
                levelIcon.getLevelText().setText("" + levelData.level);
                GlideImageUtils.loadImage(levelData.medal, levelIcon.getLevelImg(), R.drawable.br_icon);
                liveLevelItem.getRightText().setVisibility(View.VISIBLE);
                liveLevelItem.getRightText().setText("Lv." + levelData.level);
            } else {
                levelIcon.setVisibility(View.GONE);
                liveLevelItem.getRightText().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void handlerPacket(long uri, Object obj, Result res) {
        // Only SettingChangedEvent packets act here. The message red point is re-synced from the
        // stored message flag, then the separate "_setting_view" flag is written false.
        if (obj instanceof SettingChangedEvent) {
            //设置信息修改，触发红点出现
            updateMessageRedPoint(isMessageViewed());
            saveMessageViewed(false, NLoginApi.getUid() + "_setting_view");
        }
    }


    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5003 with 5100 comes back from settings: this screen passes 5101 up to its own caller
        // and closes. 5002 with 5102 comes back from the recruit list or forbidden words screen
        // and simply closes this one. Any other combination is ignored.
        if (requestCode == 5003 && resultCode == 5100) {
            setResult(5101);
            finish();
        } else if (requestCode == 5002 && resultCode == 5102) {
            finish();
        }
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // appApi has to be resolved before initView, which checks it for the fame hall entry.
        // initView has to precede initData, and hidePromotionEntry comes last.
        setContentView(R.layout.br_activity_mine);
        appApi = ServiceCenter.instance().getService(AppApi.class);
        // The EventBus and Dispatcher registrations here are paired with the unregister calls in
        // onDestroy.
        EventBusUtil.registerIfAbsent(this);
        //小红点
        Dispatcher.register(SettingChangedEvent.class, this);
        initView();
        initData();
        hidePromotionEntry();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterIfPresent(this);
        //小红点
        Dispatcher.unregister(this);
        // Undoes the addView call made in initData.
        LevelManager.getInstance().removeView(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AvatarChange event) {// 收到头传修改的事件
        // Passes true as the last loadAvatar argument, where the other avatar loads pass false.
        GlideImageUtils.loadAvatar((null != NLoginApi.getUserInfo() ? NLoginApi.getUserInfo().avatarUrl : ""), avatarImage, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUserData(UpdateDataEvent data) {
        // The flags are checked independently, so one event can reload any combination of the
        // three counters.
        if (data.isUpdateCommission) {
            loadCommissionBalance();
        }
        if (data.isUpdateFanCount) {
            loadFanCount();
        }
        if (data.isUpdateGift) {
            loadGiftBalance();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NickNameChange event) {
        // Takes the nickname from the current user info rather than from the event object.
        nickNameText.setText(NLoginApi.getUserInfo().nickName);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateCommission event) {
        // Performs the same reload as an UpdateDataEvent with isUpdateCommission set.
        loadCommissionBalance();
    }

    @Override
    public int priority(String group) {
        // Returns 50 for every group name.
        return 50;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserInfoChangedEvent event) {
        // Refreshes both header fields. When user info is null, the avatar loads from an empty
        // string and the nickname is cleared.
        GlideImageUtils.loadAvatar((null != NLoginApi.getUserInfo() ? NLoginApi.getUserInfo().avatarUrl : ""), avatarImage, false);
        nickNameText.setText(null != NLoginApi.getUserInfo() ? NLoginApi.getUserInfo().nickName : "");
    }
}
