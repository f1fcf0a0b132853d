/*
 * Fills the voice-room header with the signed-in user's avatar and level icon, and records the
 * measured width of the users row for the base container. A tap on the avatar opens the platform
 * user card for the current user in the current room. The base container reads the level icon
 * view, the users layout width and the info container id through the three overrides at the end.
 * The width is captured on the first layout pass only.
 */
package com.dallevex.nimogameassist.voice_room.widget.container;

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
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.userinfo.UserCardLayout;
import com.dallevex.nimogameassist.utils.PicassoUtils;
import com.dallevex.nimogameassist.view.LevelIconView;

public class LantaRenInfoContainer extends BaseRoomInfoContainer {
    private LinearLayout usersLayout;
    private ImageView headImg;
    private LevelIconView levelIconView;
    /**
     * Stays 0 until the first global layout has run, so any read before then gets 0.
     */
    private int mUsersLayoutWidth;

    public LantaRenInfoContainer(View root) {
        super(root, Integer.MAX_VALUE);
    }

    @Override
    protected void init(View root) {
        super.init(root);
        headImg = (ImageView) root.findViewById(R.id.open_room_header_iv);
        usersLayout = (LinearLayout) root.findViewById(R.id.open_room_users_layout);
        levelIconView = (LevelIconView) root.findViewById(R.id.open_room_level_icon);
        // Without user info the avatar view keeps whatever the layout gives it; nothing is loaded.
        if (null != NLoginApi.getUserInfo()) {
            PicassoUtils.loadMsgImage(NLoginApi.getUserInfo().avatarUrl, headImg, false);
        }

        usersLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so the width is measured once and
                // later resizes of the row do not update it.
                usersLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mUsersLayoutWidth = usersLayout.getMeasuredWidth();
            }
        });

        headImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUserInfoDialog();
            }
        });

    }

    private void showUserInfoDialog() {
        // The card is shown through the support fragment manager, so a tap from any other kind of
        // context does nothing.
        if (getContext() instanceof FragmentActivity) {
            UserCardApi service = FeatureManager.getFeature(UserCardApi.class);
            // If no user-card feature is registered, the tap is dropped silently.
            if (service == null) {
                return;
            }
            // The first two ids are both the signed-in user's id, so the card describes the
            // current user. The nickname is null when no user info exists, and the time callback
            // ignores its result.
            TAFUserInfoApi.DialogUserInfoParam param = new TAFUserInfoApi.DialogUserInfoParam(NLoginApi.getUdbId(), NLoginApi.getUdbId(),
                    NLoginApi.getUserInfo() != null ? NLoginApi.getUserInfo().nickName : null, false, new TAFUserInfoApi.ChoiseTimeListener() {
                @Override
                public void resultTime(long uid, long time) {
                }
            });
            UserCardLayout layout = new UserCardLayout(getContext(), 3, param);
            String vid = LiveConfigProperties.getRoomId();
            // An empty or null room id becomes -1; otherwise the string is parsed, so "12345"
            // gives 12345 and a non-numeric value throws NumberFormatException.
            long roomId = !TextUtils.isEmpty(vid) ? Long.valueOf(vid) : -1;

            // The anchor id is set to the user's own id, matching the opener of this room.
            UserCardBuilder builder = new UserCardBuilder(NLoginApi.getUdbId(), roomId)
                    .setAnchorId(NLoginApi.getUdbId())
                    .setCallback2UserCard(layout.getCallback2UserCard())
                    .setExtendView(layout);

            service.showUserCard(((FragmentActivity) getContext()).getSupportFragmentManager(), builder);
        }
    }

    @Override
    public LevelIconView getLevelIconView() {
        return levelIconView;
    }

    @Override
    protected int getUsersLayoutWidth() {
        return mUsersLayoutWidth;
    }

    @Override
    protected int getInfoContainerId() {
        return R.id.open_live_title_info;
    }
}
