/*
 * Room-info header for an open live room, built on BaseRoomInfoContainer. init loads the logged-in
 * user's avatar and records the users strip width once, after its first layout. It also makes the
 * avatar open a user card through the UserCardApi feature. The overrides give the base class the
 * level icon view, the measured width and the info container id.
 */
package com.dallevex.nimogameassist.openlive.container;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.dallevex.nimo.card_api.UserCardApi;
import com.dallevex.nimo.card_api.UserCardBuilder;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.BaseRoomInfoContainer;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.manager.RoomModeManager;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.userinfo.UserCardLayout;
import com.dallevex.nimogameassist.utils.PicassoUtils;
import com.dallevex.nimogameassist.view.LevelIconView;

public class OpenLiveRoomInfoContainer extends BaseRoomInfoContainer {

    private LinearLayout usersLayout;
    /**
     * Stays 0 until the first global layout has run, so getUsersLayoutWidth returns 0 if it is
     * called earlier.
     */
    private int usersLayoutWidth;
    private ImageView headImg;
    private LevelIconView levelIconView;

    public OpenLiveRoomInfoContainer(View parent, int maxOnlineSize) {
        super(parent, maxOnlineSize);
    }

    @Override
    protected void init(View parent) {
        super.init(parent);
        headImg = (ImageView) parent.findViewById(R.id.open_room_header_iv);
        usersLayout = (LinearLayout) parent.findViewById(R.id.open_room_users_layout);
        levelIconView = (LevelIconView) parent.findViewById(R.id.open_room_level_icon);

        if (NLoginApi.getUserInfo() != null) {
            PicassoUtils.loadMsgImage(NLoginApi.getUserInfo().avatarUrl, headImg, false);
        }
        usersLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the width is captured only once and later
                // layout passes do not change it.
                usersLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                usersLayoutWidth = usersLayout.getMeasuredWidth();
            }
        });
        headImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserCardApi cardApi = FeatureManager.getFeature(UserCardApi.class);
                // When the UserCardApi feature is not available, the tap does nothing.
                if (cardApi != null) {
                    // The logged-in user's id is passed for both id parameters. The nickname is
                    // null when there is no user info, and the time callback does nothing.
                    TAFUserInfoApi.DialogUserInfoParam param = new TAFUserInfoApi.DialogUserInfoParam(
                            NLoginApi.getUdbId(),NLoginApi.getUdbId(), NLoginApi.getUserInfo() != null ? NLoginApi.getUserInfo().nickName : null ,false,
                            new TAFUserInfoApi.ChoiseTimeListener() {
                                @Override
                                public void resultTime(long uid, long time) {
                                }
                            });
                    UserCardLayout userCardLayout = new UserCardLayout(getContext(), 3, param);
                    String liveRoomId = LiveConfigProperties.getRoomId();
                    // The room id string is parsed to a long, with -1 used when it is empty.
                    // Long.valueOf throws NumberFormatException for text that is not a number.
                    long nliveRoomId = !TextUtils.isEmpty(liveRoomId) ? Long.valueOf(liveRoomId) : -1l;
                    // The logged-in id is also used as the anchor id. Landscape is set whenever
                    // the room mode is not portrait.
                    UserCardBuilder userCardBuilder = new UserCardBuilder(NLoginApi.getUdbId(), nliveRoomId)
                            .setCallback2UserCard(userCardLayout.getCallback2UserCard())
                            .setAnchorId(NLoginApi.getUdbId())
                            .setLand(!RoomModeManager.getInstance().isPortrait())
                            .setExtendView(userCardLayout);
                    // Precondition: the container's context must be a FragmentActivity, since the
                    // cast is needed to reach its fragment manager.
                    cardApi.showUserCard(((FragmentActivity)getContext()).getSupportFragmentManager(), userCardBuilder);
                }
            }
        });
    }

    @Override
    public LevelIconView getLevelIconView() {
        return levelIconView;
    }

    @Override
    protected int getUsersLayoutWidth() {
        return usersLayoutWidth;
    }

    @Override
    protected int getInfoContainerId() {
        return R.id.open_live_title_info;
    }

}
