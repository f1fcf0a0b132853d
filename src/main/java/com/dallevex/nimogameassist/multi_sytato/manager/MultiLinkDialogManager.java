/*
 * Opens the multi-link, PK and team-link dialogs and fragments on the activity held by a weak
 * reference. Every show method except showInviteFragment first asks getFragmentManager and returns
 * quietly when the activity is gone or finishing. Some kinds are tracked in a field: the previous
 * instance is closed or given onDestroy before a new one is created and stored, so only the latest
 * of each kind is kept. The other kinds are made fresh or looked up by their own factory and are
 * not kept, and the hide and dismiss methods act only on tracked instances.
 */
package com.dallevex.nimogameassist.multi_sytato.manager;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.link.LinkLayoutUtils;
import app.log2.Logger2;

import com.dallevex.nimogameassist.audience.link.base.dialog.AnchorLinkDialog;
import com.dallevex.nimogameassist.audience.link.base.dialog.InviteUserPKFragment;
import com.dallevex.nimogameassist.audience.link.base.dialog.PKConsequentWinsDialog;
import com.dallevex.nimogameassist.audience.link.base.dialog.PKRuleDialog;
import com.dallevex.nimogameassist.audience.link.base.dialog.PKSettingDialog;
import com.dallevex.nimogameassist.multi_sytato.fragment.AnchorLinkUserListDialog;
import com.dallevex.nimogameassist.multi_sytato.fragment.AnchorLinkUserListV2Dialog;
import com.dallevex.nimogameassist.multi_sytato.fragment.MultiLinkActionFragment;
import com.dallevex.nimogameassist.multi_sytato.fragment.MultiLinkBaseInviteFragment;
import com.dallevex.nimogameassist.multi_sytato.fragment.MultiLinkBaseRecordFragment;
import com.dallevex.nimogameassist.multi_sytato.fragment.MultiLinkInviteSettingFragment;
import com.dallevex.nimogameassist.multi_sytato.fragment.MultiLinkSearchFragment;
import com.dallevex.nimogameassist.multi_sytato.fragment.RandomLinkMatchDialog;
import com.dallevex.nimogameassist.multi_sytato.fragment.RandomLinkMatchV2Dialog;
import com.dallevex.nimogameassist.openlive.newPk.dialog.PKSettingScoreDialog;
import com.dallevex.nimogameassist.openlive.brabeza.dialog.AnchorLinkV2Dialog;
import com.dallevex.nimogameassist.openlive.brabeza.dialog.TeamLinkMemberStateDialog;
import com.dallevex.nimogameassist.openlive.brabeza.fragment.TeamLinkSearchFragment;
import com.dallevex.nimogameassist.openlive.brabeza.fragment.BrabeZaInviteDialogFragment;
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkMode;

import java.lang.ref.WeakReference;

public class MultiLinkDialogManager {

    /**
     * Tracked instances. Each kind's show method replaces its field, and a null field means
     * nothing of that kind is tracked.
     */
    MultiLinkActionFragment actionFragment;

    MultiLinkBaseInviteFragment inviteFragment;

    MultiLinkBaseRecordFragment recordFragment;

    MultiLinkInviteSettingFragment inviteSettingFragment;

    AnchorLinkUserListDialog userListDialog;

    AnchorLinkUserListV2Dialog userListV2Dialog;

    RandomLinkMatchV2Dialog randomMatchV2Dialog;

    PKRuleDialog pkRuleDialog;

    RandomLinkMatchDialog randomMatchDialog;
    /**
     * The reference is weak, so this manager does not keep the activity alive. Every use goes
     * through getFragmentManager, which returns null once the activity is collected.
     */
    private WeakReference<FragmentActivity> activityRef;

    public MultiLinkDialogManager(WeakReference<FragmentActivity> mActivityRef) {
        this.activityRef = mActivityRef;
    }

    /**
     * Returns null, and writes a log line, when the activity was collected or is finishing. The
     * second null check covers the referent being cleared between the calls to get().
     */
    private FragmentManager getFragmentManager() {
        if (activityRef.get() == null || activityRef.get().isFinishing()) {
            Logger2.i("MultiLinkManager ->", "activity is null");
            return null;
        }
        return activityRef.get() != null ? activityRef.get().getSupportFragmentManager() : null;
    }

    /**
     * Only drops references and dismisses nothing; userListV2Dialog, randomMatchV2Dialog and
     * pkRuleDialog stay set. After this, the next show of a cleared kind does not tear down the
     * instance that was on screen.
     */
    protected void clearFragments() {
        actionFragment = null;
        inviteFragment = null;
        recordFragment = null;
        inviteSettingFragment = null;
        userListDialog = null;
        randomMatchDialog = null;

    }

    /**
     * Does nothing when no invite fragment is tracked.
     */
    void hideInviteFragment() {
        if (inviteFragment != null) {
            inviteFragment.hide();
        }
    }

    /**
     * dismissAllowingStateLoss does not throw when the activity has already saved its state. The
     * field is kept, so a later showRandomMatch still calls onDestroy on this instance.
     */
    void dismissRandomMatch() {
        if (randomMatchDialog != null) {
            randomMatchDialog.dismissAllowingStateLoss();
        }
    }

    void dismissRandomMatchV2() {
        if (randomMatchV2Dialog != null) {
            randomMatchV2Dialog.dismissAllowingStateLoss();
        }
    }


    /**
     * The old action fragment is closed before obtain, so only one is tracked. getFragmentManager
     * is called again for each use after the check.
     */
    public void showActionFragment() {
        if (getFragmentManager() == null) {
            return;
        }

        if (actionFragment != null) {
            actionFragment.close();
        }

        actionFragment = MultiLinkActionFragment.obtain(getFragmentManager());
        actionFragment.show(getFragmentManager());
    }

    /**
     * The flag goes to the new dialog, and the previous dialog gets onDestroy first.
     */
    public void showUserListDialog(boolean showInviteAll) {
        if (getFragmentManager() == null) {
            return;
        }

        if (userListDialog != null) {
            userListDialog.onDestroy();
        }
        userListDialog = AnchorLinkUserListDialog.newInstance(showInviteAll);
        userListDialog.show(getFragmentManager());
    }

    /**
     * Same as showUserListDialog, but the dialog comes from AnchorLinkUserListV2Dialog.Factory.
     */
    public void showUserListV2Dialog(boolean showInviteAll) {
        if (getFragmentManager() == null) {
            return;
        }

        if (userListV2Dialog != null) {
            userListV2Dialog.onDestroy();
        }
        userListV2Dialog = AnchorLinkUserListV2Dialog.Factory.create(showInviteAll);
        userListV2Dialog.show(getFragmentManager());
    }


    /**
     * Shows again the fragment made by the last showInviteDialog. It checks nothing, so
     * inviteFragment must be set (not cleared by clearFragments) and the activity must be alive
     * when this is called.
     */
    public void showInviteFragment() {

        inviteFragment.show(getFragmentManager());
    }

    /**
     * seatIndex goes to the new fragment, and the old one, if tracked, gets onDestroy first.
     * hideInviteFragment and showInviteFragment then act on the new fragment.
     */
    public void showInviteDialog(int seatIndex) {
        if (getFragmentManager() == null) {
            return;
        }

        if (inviteFragment != null) {
            inviteFragment.onDestroy();
        }

        inviteFragment = MultiLinkBaseInviteFragment.newInstance(getFragmentManager(), seatIndex);
        inviteFragment.show(getFragmentManager());
    }

    /**
     * The action string goes to the new settings fragment after the previous one gets onDestroy.
     */
    public void showInviteSetting(String action) {
        if (getFragmentManager() == null) {
            return;
        }

        if (inviteSettingFragment != null) {
            inviteSettingFragment.onDestroy();
        }

        inviteSettingFragment = MultiLinkInviteSettingFragment.newInstance(getFragmentManager(), action);
        inviteSettingFragment.show(getFragmentManager());
    }

    /**
     * A new dialog is made on each call and is not tracked, so nothing here closes an earlier one.
     */
    public void showConsequentWinsDialog(int consequentWins) {
        if (getFragmentManager() == null) {
            return;
        }
        PKConsequentWinsDialog dialog = new PKConsequentWinsDialog(consequentWins);
        dialog.show(getFragmentManager(), "PKRuleDialog");
    }

    /**
     * LinkLayoutUtils.enabled picks the V2 dialog or the older one. Both are shown under the tag
     * "LinkDialog", and neither is tracked.
     */
    public void showLinkDialog() {
        if (getFragmentManager() == null) {
            return;
        }
        if (LinkLayoutUtils.enabled) {
            AnchorLinkV2Dialog anchorLinkDialog = AnchorLinkV2Dialog.newInstance();
            anchorLinkDialog.show(getFragmentManager(), "LinkDialog");
        } else {
            AnchorLinkDialog anchorLinkDialog = AnchorLinkDialog.newInstance();
            anchorLinkDialog.show(getFragmentManager(), "LinkDialog");
        }
    }

    /**
     * InviteUserPKFragment.getOrCreate decides whether an existing fragment is reused, and the
     * result is not kept.
     */
    public void showInviteUserPk() {
        if (getFragmentManager() == null) {
            return;
        }

        InviteUserPKFragment inviteUserPKFragment = InviteUserPKFragment.getOrCreate(getFragmentManager());
        inviteUserPKFragment.show(getFragmentManager());
    }

    /**
     * Tracked: the previous dialog gets onDestroy before getOrCreate supplies the one shown.
     */
    public void showPkRuleDialog() {
        if (getFragmentManager() == null) {
            return;
        }

        if (pkRuleDialog != null) {
            pkRuleDialog.onDestroy();
        }
        pkRuleDialog = PKRuleDialog.getOrCreate(getFragmentManager());
        pkRuleDialog.show(getFragmentManager(), "PKRuleDialog");
    }

    public void showPkSettingScore() {
        if (getFragmentManager() == null) {
            return;
        }

        PKSettingScoreDialog dialog = new PKSettingScoreDialog();
        dialog.show(getFragmentManager(), "PKSettingScoreDialog");
    }

    public void showPkSetting() {
        if (getFragmentManager() == null) {
            return;
        }

        PKSettingDialog dialog = new PKSettingDialog();
        dialog.show(getFragmentManager(), "PKSettingDialog");
    }

    /**
     * status goes to the new match dialog, and dismissRandomMatch later acts on this instance.
     */
    public void showRandomMatch(int status) {
        if (getFragmentManager() == null) {
            return;
        }

        if (randomMatchDialog != null) {
            randomMatchDialog.onDestroy();
        }

        randomMatchDialog = RandomLinkMatchDialog.newInstance(status);
        randomMatchDialog.show(getFragmentManager(), "RandomLinkMatchDialog");

    }

    /**
     * The V2 form takes no status, and dismissRandomMatchV2 acts on the instance stored here.
     */
    public void showRandomMatchV2() {
        if (getFragmentManager() == null) {
            return;
        }

        if (randomMatchV2Dialog != null) {
            randomMatchV2Dialog.onDestroy();
        }

        randomMatchV2Dialog = RandomLinkMatchV2Dialog.newInstance();
        randomMatchV2Dialog.show(getFragmentManager(), "RandomLinkMatchV2Dialog");

    }

    /**
     * Unlike the other show methods, this one logs when no fragment manager is available.
     */
    public void showRecordFragment() {
        if (getFragmentManager() == null) {
            Logger2.i("MultiLinkManager ->", "getSupportFragmentManager() == null");
            return;
        }

        if (recordFragment != null) {
            recordFragment.onDestroy();
        }

        recordFragment = MultiLinkBaseRecordFragment.obtain(getFragmentManager());
        recordFragment.show(getFragmentManager());
    }

    /**
     * The title and link method go to a new search fragment, which is not tracked.
     */
    public void showSearchFragment(String title, LinkMethod linkMethod) {
        if (getFragmentManager() == null) {
            return;
        }

        MultiLinkSearchFragment multiLinkSearchFragment = MultiLinkSearchFragment.newInstance(getFragmentManager(), title, linkMethod);
        multiLinkSearchFragment.show(getFragmentManager());
    }

    /**
     * The team search is built by TeamLinkSearchFragment.obtainInstance from the mode and title,
     * and it is not tracked.
     */
    public void showTeamSearch(TeamLinkMode teamLinkMode, String title) {
        if (getFragmentManager() == null) {
            return;
        }

        TeamLinkSearchFragment teamLinkSearchFragment = TeamLinkSearchFragment.obtainInstance(getFragmentManager(), teamLinkMode, title);
        teamLinkSearchFragment.show(getFragmentManager());
    }

    /**
     * BrabeZaInviteDialogFragment.findOrCreate handles lookup or creation, and no reference is
     * kept.
     */
    public void showTeamInvite() {
        if (getFragmentManager() == null) {
            return;
        }

        BrabeZaInviteDialogFragment.findOrCreate(getFragmentManager()).show(getFragmentManager());
    }

    /**
     * Same pattern, through TeamLinkMemberStateDialog.getInstance.
     */
    public void showTeamMemberState() {
        if (getFragmentManager() == null) {
            return;
        }

        TeamLinkMemberStateDialog.getInstance(getFragmentManager()).show(getFragmentManager());
    }

}
