/*
 * Shows the logged-in user's avatar, nickname, level medal, title and gift count as a top bar for
 * a live room. Tapping the avatar opens a user card unless a custom listener replaces that action.
 * The gift count is first fetched over the network and then updated from TransDownGiftsChangeRsp
 * packets pushed through Dispatcher. Level data arrives through LevelManager calling updateLevel.
 * Listeners are registered in onAttachedToWindow and removed in onDetachedFromWindow, where
 * pending requests in the shared CompositeDisposable are also disposed.
 */
package com.dallevex.nimogameassist.view.openlive;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dallevex.nimo.card_api.UserCardApi;
import com.dallevex.nimo.card_api.UserCardBuilder;
import com.dallevex.nimo.entity.transdown.TransDownGiftsChangeRsp;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.bean.response.openlive.OpenRankAllGiftResponse;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.CommonUtil2;
import com.dallevex.nimogameassist.live.level.ILevelUpdateApi;
import com.dallevex.nimogameassist.live.level.LevelData;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.manager.RoomModeManager;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.userinfo.UserCardLayout;
import com.dallevex.nimogameassist.utils.GlideImageUtils;
import com.dallevex.nimogameassist.utils.NumberFormatUtils;
import com.dallevex.nimogameassist.view.usertitle.UserTitleLayout;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.nimo_buss.UserTitleData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import app.dispatch.Dispatcher;
import app.level.LevelManager;
import app.log2.Logger2;
import app.push2.OpenLiveApi;
import app.rx.RxUtils;

public class AnchorInfoView extends ConstraintLayout implements ILevelUpdateApi, IDistribute {
    private ImageView avatarView;
    private ImageView medalView;
    private TextView levelText;
    private UserTitleLayout userTitleLayout;
    private TextView nickNameText;
    private ImageView businessCardIcon;
    private ConstraintLayout cardContainer;

    /**
     * Holds in-flight requests so that detaching can cancel them. Being null or disposed means a
     * new fetch is needed.
     */
    protected CompositeDisposable disposables;

    private View.OnClickListener imgOnClickListener;

    public AnchorInfoView(Context context) {
        this(context, null);
    }

    public AnchorInfoView(Context context, AttributeSet attrs) {
        // Passes -1 as defStyleAttr instead of a theme attribute.
        this(context, attrs, -1);
    }

    public AnchorInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        Logger2.debug("AnchorInfoView-Rtime", "");
        inflate(context, R.layout.open_live_top_info2, this);
        avatarView = findViewById(R.id.iv_top_anchor_avatar);
        medalView = findViewById(R.id.iv_level_nimo);
        levelText = findViewById(R.id.tv_level);

        userTitleLayout = findViewById(R.id.pl_flyout_container);
        nickNameText = findViewById(R.id.open_live_top_nickname_tv);
        businessCardIcon = findViewById(R.id.business_card_icon);
        cardContainer = findViewById(R.id.business_card_container);

        // An empty nickname is shown while no user info is available.
        nickNameText.setText(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().nickName : "");

        if (CommonUtil2.isRtlConfig(App.get())) {
            // In right-to-left layouts the level text is rotated 180 degrees about the Y axis,
            // which mirrors it.
            levelText.setRotationY(-180);
        }

        if (NLoginApi.getUserInfo2() != null) {
            GlideImageUtils.loadMsgAvatarWithDefault(NLoginApi.getUserInfo2().avatarUrl, avatarView, false);
        }
        avatarView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener set through setImgOnClickListener replaces the built-in user card
                // entirely.
                if (imgOnClickListener != null) {
                    imgOnClickListener.onClick(v);
                } else {
                    UserCardApi userCardApi = FeatureManager.getFeature(UserCardApi.class);
                    if (userCardApi != null) {
                        TAFUserInfoApi.DialogUserInfoParam param = new TAFUserInfoApi.DialogUserInfoParam(NLoginApi.getUserUdbId(), NLoginApi.getUserUdbId(), NLoginApi.getUserInfo2() == null ? "" : NLoginApi.getUserInfo2().nickName, false, new TAFUserInfoApi.ChoiseTimeListener() {
                            @Override
                            public void resultTime(long startTime, long endTime) {
                            }
                        });

                        UserCardLayout cardLayout = new UserCardLayout(getContext(), 3, param);

                        String sRoomId = LiveConfigProperties.getRoomId();
                        // Stays -1 when no room id is stored. A non-numeric string would make
                        // Long.valueOf throw.
                        long roomId = -1;
                        if (!TextUtils.isEmpty(sRoomId)) {
                            roomId = Long.valueOf(sRoomId);
                        }
                        UserCardBuilder builder = new UserCardBuilder(NLoginApi.getUserUdbId(), roomId)
                                .setAnchorId(NLoginApi.getUserUdbId())
                                .setCallback2UserCard(cardLayout.getCallback2UserCard())
                                .setLand(!RoomModeManager.getInstance().isPortrait())
                                .setExtendView(cardLayout);
                        // Requires the view's context to be a FragmentActivity, otherwise the cast
                        // throws.
                        userCardApi.showUserCard(((FragmentActivity) (getContext())).getSupportFragmentManager(), builder);
                    }
                }
            }
        });
        // The gift list is fetched when the view is built, and again on reattach after a detach
        // cancelled it. Later changes come through handlerPacket.
        getAllGift();
    }

    private void getAllGift() {
        addDisposable(OpenLiveApi.getOpenRankAllGift2(GalneNexPrefs.roomId.get().longValue()).subscribe(new Consumer<OpenRankAllGiftResponse>() {
            @Override
            public void accept(OpenRankAllGiftResponse openRankAllGiftResponse) throws Exception {
                showAllGifts(openRankAllGiftResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                // On failure showAllGifts receives null and returns at once, so the gift count
                // keeps its previous text.
                showAllGifts(null);
            }
        }));
    }

    private void registerListeners() {
        LevelManager.getInstance().addView(this);
        // A refresh is requested right after this view is added to LevelManager, so that a result
        // can reach updateLevel.
        LevelManager.getInstance().refreshLevel();
        Dispatcher.register(TransDownGiftsChangeRsp.class, this);
    }

    private void unregisterListeners() {
        LevelManager.getInstance().removeView(this);
        Dispatcher.unregister(this);
    }

    @Override
    public void updateLevel(LevelData levelData) {
        new StringBuilder().append("update() called with: levelData = [").append(levelData).append("]");
        if (levelData != null && levelData.level > 0) {
            // Levels below 10 get a trailing space: level 7 shows "7 " and level 12 shows "12".
            if (levelData.level < 10) {
                levelText.setText(levelData.level + " ");
            } else {
                levelText.setText("" + levelData.level);
            }
            GlideImageUtils.loadSafe(levelData.medal, medalView, R.drawable.default_nimo_level_big);
            levelText.setVisibility(View.VISIBLE);
        } else {
            // A null level or a level of 0 or below hides the text but leaves the medal image as
            // it was.
            levelText.setVisibility(View.GONE);
        }
    }

    public void addDisposable(Disposable disposable) {
        // A disposed CompositeDisposable disposes anything added to it at once. So a new one is
        // created after a detach, before new work is tracked.
        if (RxUtils.isNullOrDisposed(this.disposables)) {
            this.disposables = new CompositeDisposable();
        }
        if (disposable != null) {
            this.disposables.add(disposable);
        }
    }

    protected void showAllGifts(OpenRankAllGiftResponse response) {
        if (response == null) {
            return;
        }
        // Only a response with both data and result updates the count, which is formatted by
        // NumberFormatUtils.
        if (response.getData() != null && response.getData().getResult() != null) {
            userTitleLayout.setGifts(NumberFormatUtils.formatCount(response.getData().getResult().getGifts()));
        }

    }

    @Override
    public int priority(String uri) {
        return 0;
    }

    public String getClassName() {
        return AnchorInfoView.class.getName();
    }

    @Override
    public void handlerPacket(long uri, Object notice, Result handlerResult) {
        // Only gift-change packets are handled, since that is the only type registered for this
        // view.
        if (notice instanceof TransDownGiftsChangeRsp) {
            String.format("handlerPacket() called with: uri = [%s], notice = [%s], result = [%s]", uri, notice, handlerResult);
            TransDownGiftsChangeRsp rsp = (TransDownGiftsChangeRsp) notice;
            // Errors during formatting or display are caught and printed, so a bad packet does not
            // reach the dispatcher.
            try {
                userTitleLayout.setGifts(NumberFormatUtils.formatCount(rsp.getGifts()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setUserTitle(UserTitleData userTitleData) {
        // A null title changes nothing.
        if (userTitleData != null) {
            userTitleLayout.setTitle(userTitleData);
            userTitleLayout.refresh();
            String businessCard = userTitleData.sBusinessCardIcon;
            if (!TextUtils.isEmpty(businessCard)) {
                //背景色
                businessCardIcon.setVisibility(View.VISIBLE);
                // With a business card icon the border background is removed, and without one the
                // icon is hidden and the border drawable is restored.
                cardContainer.setBackgroundResource(0);
                RequestOptions requestOptions = new RequestOptions();
                Glide.with(App.get()).load(businessCard).apply(requestOptions).into(businessCardIcon);
            } else {
                businessCardIcon.setVisibility(View.GONE);
                cardContainer.setBackgroundResource(R.drawable.open_live_top_info_border);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The first attach after construction skips this, because the initView request is still
        // held in a live composite. After a detach disposed it, the gift list is requested again.
        if (RxUtils.isNullOrDisposed(disposables)) {
            getAllGift();
        }
        registerListeners();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Listeners are removed before pending requests are disposed, so no pushed packet or level
        // update arrives after detach.
        unregisterListeners();
        if (disposables != null) {
            disposables.dispose();
        }
    }

    public void setImgOnClickListener(View.OnClickListener l) {
        this.imgOnClickListener = l;
    }
}
