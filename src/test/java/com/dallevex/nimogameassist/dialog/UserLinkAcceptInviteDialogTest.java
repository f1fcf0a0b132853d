/*
 * Registers the application with NiMoAppApi, builds the invite dialog from an empty NotifyAskPK
 * without showing it, and reads the tips view to check that it falls back to the plain PK invite
 * prompt.
 */
package com.dallevex.nimogameassist.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.multi_sytato.jce.NotifyAskPK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A PK invite that arrives without its PK info still opens the invite dialog, with the plain PK
 * prompt.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserLinkAcceptInviteDialogTest {

    @Test
    public void opensAnInviteWithoutPkInfo() {
        // This is set before the dialog is built, because the dialog's setup runs inside build()
        // below.
        NiMoAppApi.setApplication(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaseDialog<Object> dialog = DialogBuild.from(activity)
                .setDialogClazz(UserLinkAcceptInviteDialog.class, new NotifyAskPK()).build();
        TextView tips = dialog.findViewById(R.id.user_link_info_tips);
        // The expected text is read from the same string resource, so the check holds in any
        // locale.
        assertEquals(activity.getString(R.string.br_starshow_pkinvite_ask), tips.getText().toString());
    }
}
