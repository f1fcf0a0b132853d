/*
 * Handles a tap on one row's invite button: the dialog sends the invite, then updateInviteButton
 * re-evaluates the button using the row's info and holder captured at bind time.
 */
package app.audience;

import android.view.View;

import com.calnorel.wup.nimobase.RoomListUserInfo;

class InviteClickListener implements View.OnClickListener {
    final AudienceAdapter adapter;
    final RoomListUserInfo info;
    final AudienceListDialog.AudienceViewHolder holder;

    InviteClickListener(AudienceAdapter adapter, RoomListUserInfo info, AudienceListDialog.AudienceViewHolder holder) {
        this.adapter = adapter;
        this.info = info;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        this.adapter.dialog.inviteUser(this.info.sNickName, this.info.lUserId);
        // This runs right after the request is issued, so it reflects LantaRenManager's state at
        // that moment.
        this.adapter.dialog.updateInviteButton(this.holder.inviteButton, this.info.lUserId);
    }
}
