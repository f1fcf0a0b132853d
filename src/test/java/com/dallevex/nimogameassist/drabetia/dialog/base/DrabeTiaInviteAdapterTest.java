/*
 * Simulates row recycling in the invite adapter. A single view holder is bound in turn to three
 * users whose avatars are A, B and A again. The test then checks by identity that the avatar
 * drawable changes on the last bind instead of keeping B's image.
 */
package com.dallevex.nimogameassist.drabetia.dialog.base;

import static org.junit.Assert.assertNotSame;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import com.calnorel.wup.nimobase.InviteUserInfo;
import com.calnorel.wup.nimobase.UserInfo;
import com.dallevex.nimogameassist.drabetia.dialog.bean.InviteUserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * A recycled invite row that shows user A, then B, then A again loads A's avatar again instead of
 * keeping B's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DrabeTiaInviteAdapterTest {

    @Test
    public void aRowBackToItsFirstUserLoadsThatAvatarAgain() {
        // The adapter is given a context that carries an AppCompat light theme, not the bare
        // application context.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light);
        DrabeTiaInviteAdapter adapter = new DrabeTiaInviteAdapter(context);
        // Positions 0 and 2 share the same avatar URL and position 1 differs. Local file URLs keep
        // any image load off the network.
        adapter.setData(Arrays.asList(user("file:///a.png"), user("file:///b.png"), user("file:///a.png")));
        // Only one holder is created and reused for every bind below, as a recycled row would be.
        // The FrameLayout is just a parent for it, and 0 is the view type.
        DrabeTiaInviteAdapter.InviteViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        // The Drawable shown for user B is captured so that the final bind can be compared against
        // it.
        Drawable shownForB = row.getAvatar().getDrawable();
        adapter.onBindViewHolder(row, 2);
        // assertNotSame compares object identity. After A is bound again, the image view must hold
        // a different Drawable object from the one left by B.
        assertNotSame(shownForB, row.getAvatar().getDrawable());
    }

    /**
     * Builds an invite row that wraps an InviteUserInfo whose UserInfo carries only the given
     * avatar URL.
     */
    private static InviteUserBean user(String avatarUrl) {
        UserInfo user = new UserInfo();
        user.sAvatarUrl = avatarUrl;
        InviteUserInfo info = new InviteUserInfo();
        info.tUserInfo = user;
        return new InviteUserBean(false, info);
    }
}
