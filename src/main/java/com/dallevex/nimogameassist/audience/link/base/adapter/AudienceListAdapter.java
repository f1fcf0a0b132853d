/*
 * Lists room audience users and shows each one's link state on the row's action button, read from
 * the shared link model. A user found among the linking, waiting or inviting users gets a label
 * and background with no click handler. Any other user gets a clickable button whose click passes
 * that user to the listener's onReject.
 */
package com.dallevex.nimogameassist.audience.link.base.adapter;

import android.view.View;

import com.dallevex.nimogameassist.utils.ImageLoader;
import com.calnorel.wup.nimobase.RoomListUserInfo;

public class AudienceListAdapter extends BaseManagementAdapter<RoomListUserInfo> {
    private Listener<RoomListUserInfo> listener;

    /**
     * Reads the user from the tag that bindItem sets, so one listener instance serves every row.
     * Tags of any other type are ignored.
     */
    private final View.OnClickListener removeClickListener = (view) -> {
        Object tag = view.getTag();
        if (tag instanceof RoomListUserInfo) {
            RoomListUserInfo info = (RoomListUserInfo) tag;
            listener.onReject(info);
        }
    };

    public AudienceListAdapter(Listener<RoomListUserInfo> listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem(int position, RoomListUserInfo entity, ViewHolder viewHolder) {
        // The tag label has no use in this list. It is hidden on every bind because holders are
        // recycled.
        viewHolder.tagText.setVisibility(View.GONE);
        ImageLoader.loadIfNotEmpty(entity.sAvatarUrl, viewHolder.avatar);
        viewHolder.nameText.setText(entity.sNickName);
        // iSex 1 picks one icon, and every other value, including 0, picks the other.
        if (entity.iSex == 1) {
            viewHolder.sexIcon.setImageResource(2131232724);
        } else {
            viewHolder.sexIcon.setImageResource(2131233404);
        }
        viewHolder.levelView.showLevel(entity.iUserLevel);
        //添加控制按钮
        viewHolder.actionButton.setTag(entity);

        // The lookups run in the order linking, waiting, inviting, so a user in several lists gets
        // the first match's label. Clearing the listener matters for a recycled holder that had
        // one attached.
        if (linkModel.findLinkingUser(entity.lUserId) != null) {
            viewHolder.actionButton.setText(2131824075);
            viewHolder.actionButton.setOnClickListener(null);
            viewHolder.actionButton.setBackgroundResource(2131231985);
        } else if (linkModel.findWaittingUser(entity.lUserId) != null) {
            viewHolder.actionButton.setText(2131824081);
            viewHolder.actionButton.setOnClickListener(null);
            viewHolder.actionButton.setBackgroundResource(2131231985);
        } else if (linkModel.findInvitingUser(entity.lUserId) != null) {
            viewHolder.actionButton.setText(2131824013);
            viewHolder.actionButton.setOnClickListener(null);
            viewHolder.actionButton.setBackgroundResource(2131231985);
        } else {
            // Only this branch attaches the click listener and uses the distinct background.
            viewHolder.actionButton.setText(2131824012);
            viewHolder.actionButton.setOnClickListener(removeClickListener);
            viewHolder.actionButton.setBackgroundResource(2131232970);
        }
    }
}
