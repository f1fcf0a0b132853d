/*
 * Shows the logged-in user's avatar and level row in the live room, and opens that user's own card
 * when the avatar is tapped. initViews loads the avatar and registers a one-shot layout listener
 * that records the level row's measured width. getUsersLayoutWidth reports that width to the base
 * class. openUserCard builds card parameters from the login API, with the current user as both the
 * viewed user and the anchor.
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
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.base.OpenLiveUsersView;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.userinfo.UserCardLayout;
import com.dallevex.nimogameassist.utils.ImageLoader;
import com.dallevex.nimogameassist.view.LevelIconView;

public class UserAvatarHolder extends OpenLiveUsersView {

    private ImageView avatarView;
    private LinearLayout levelRow;
    private LevelIconView levelIcon;

    /**
     * Zero until the level row's first global layout completes.
     */
    private int avatarWidth;

    public UserAvatarHolder(View itemView) {
        super(itemView, Integer.MAX_VALUE);
    }

    @Override
    protected int getItemLayoutId() {
        return R.id.vertical_anchor_self_view;
    }

    @Override
    protected int getUsersLayoutWidth() {
        // Returns 0 if the base class asks before the first layout pass.
        return avatarWidth;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);

        avatarView = view.findViewById(R.id.user_avatar);
        levelRow = view.findViewById(R.id.level_row);
        levelIcon = view.findViewById(R.id.level_icon);

        // With no user info, no image is loaded and the view keeps its existing content.
        if(NLoginApi.getUserInfo2() != null) {
            ImageLoader.loadMsgAvatarWithDefault(NLoginApi.getUserInfo2().avatarUrl, avatarView, false);
        }

        // The width is only known after the first layout pass
        levelRow.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener inside its own callback makes it run once, so later
                // layouts never update avatarWidth.
                levelRow.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                avatarWidth = levelRow.getMeasuredWidth();
            }
        });

        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUserCard();
            }
        });
    }

    @Override
    public LevelIconView getLevelIcon() {
        return levelIcon;
    }

    private void openUserCard() {
        // Needs a FragmentActivity for its support fragment manager; with any other context the
        // tap does nothing.
        if (getContext() instanceof FragmentActivity) {
            UserCardApi cardApi = FeatureManager.getFeature(UserCardApi.class);
            // If the user card feature is not available, the tap does nothing.
            if (cardApi != null) {
                // The current user's id is passed twice, the nickname falls back to empty text,
                // and the time callback ignores its result.
                TAFUserInfoApi.DialogUserInfoParam dialogUserInfoParam = new TAFUserInfoApi.DialogUserInfoParam(NLoginApi.getUserUdbId(), NLoginApi.getUserUdbId()
                        , NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().nickName : "", false,
                        new TAFUserInfoApi.ChoiseTimeListener() {
                            @Override
                            public void resultTime(long startTime, long endTime) {

                            }
                        });
                UserCardLayout userCardLayout = new UserCardLayout(getContext(), 3, dialogUserInfoParam);
                String roomId = LiveConfigProperties.getRoomId();
                // A null or empty room id becomes -1; otherwise the string is parsed, so "12345"
                // gives 12345.
                long actualRoomId = !TextUtils.isEmpty(roomId) ? Long.valueOf(roomId).longValue() : -1;
                // The card targets the current user within the current room, with the same user
                // set as the anchor.
                UserCardBuilder builder = new UserCardBuilder(NLoginApi.getUserUdbId(), actualRoomId)
                        .setAnchorId(NLoginApi.getUserUdbId())
                        .setCallback2UserCard(userCardLayout.getCallback2UserCard())
                        .setExtendView(userCardLayout);
                cardApi.showUserCard(((FragmentActivity) getContext()).getSupportFragmentManager(), builder);
            }
        }
    }
}
