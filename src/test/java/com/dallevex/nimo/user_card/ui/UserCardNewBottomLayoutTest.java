/*
 * Builds a UserCardNewBottomLayout around a UserCardDialog whose callback records each follow and
 * unFollow call. It feeds the layout a USER_CLICK_USER card response and taps the first layout
 * twice, with updateFollowStateUI(1) called between the taps. It then checks the order of the
 * recorded calls. No application holder is set in this test.
 */
package com.dallevex.nimo.user_card.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.calnorel.wup.userinfocard.ClickedUserInfo;
import com.dallevex.nimo.callback.Callback2UserCard;
import com.dallevex.nimo.card_impl.R;
import com.dallevex.nimo.minebase.bean.GetUserInfoCardRsp;
import com.dallevex.nimo.minebase.widget.view.UserCardHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The card's follow button, tapped once and followed, unfollows on the second tap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserCardNewBottomLayoutTest {

    @Test
    public void secondTapAfterAFollowUnfollows() {
        // The order of entries is the order of the callback calls.
        List<String> calls = new ArrayList<>();
        UserCardDialog dialog = new UserCardDialog();
        dialog.mClickedUserInfo = new ClickedUserInfo();
        // Only follow and unFollow are overridden; the ids they receive are not checked.
        dialog.mCallback2UserCard = new Callback2UserCard() {
            @Override
            public void follow(long anchorId, long id) {
                calls.add("follow");
            }

            @Override
            public void unFollow(long anchorId, long id) {
                calls.add("unFollow");
            }
        };
        UserCardNewBottomLayout bar = new UserCardNewBottomLayout(RuntimeEnvironment.getApplication());
        // init and updateUserDialog both get the same dialog, and both run before updateData.
        bar.init(dialog);
        bar.updateUserDialog(dialog);
        GetUserInfoCardRsp rsp = new GetUserInfoCardRsp();
        // The response holds the dialog's own clicked-user info object, so both refer to one
        // instance.
        rsp.tClickedInfo = dialog.mClickedUserInfo;
        bar.updateData(new UserCardHelper(), UserCardHelper.UserCardType.USER,
                UserCardHelper.UserCardSubType.USER_CLICK_USER, rsp);

        // First tap, with the follow state untouched, is expected to call follow.
        bar.findViewById(R.id.first_layout).performClick();
        // what the card does when the follow succeeds
        bar.updateFollowStateUI(1);
        // After the state is set to 1, the same button is expected to call unFollow.
        bar.findViewById(R.id.first_layout).performClick();

        // The list's toString gives "[follow, unFollow]" only for exactly those two calls in that
        // order.
        assertEquals("[follow, unFollow]", calls.toString());
    }
}
