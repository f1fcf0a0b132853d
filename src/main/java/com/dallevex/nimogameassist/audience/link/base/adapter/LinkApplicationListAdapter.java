/*
 * Lists pending link applications with two controls per row. The action button passes the
 * applicant to the listener's onReject, and the tag label passes it to onAccept. Both views carry
 * the entity as their tag, so the two click listeners, created once per adapter, know which row
 * was tapped.
 */
package com.dallevex.nimogameassist.audience.link.base.adapter;

import android.view.View;

import com.dallevex.nimogameassist.utils.ImageLoader;
import com.calnorel.wup.linkmicserverbase.AudienceSytaToUserInfo;

public class LinkApplicationListAdapter extends BaseManagementAdapter<AudienceSytaToUserInfo> {
    private final Listener<AudienceSytaToUserInfo> listener;

    public LinkApplicationListAdapter(Listener<AudienceSytaToUserInfo> listener) {
        this.listener = listener;
    }

    /**
     * The field initializers run before the constructor body. The lambdas read listener only when
     * clicked, by which time it has been set.
     */
    private final View.OnClickListener rejectClickListener = (view) -> {
        Object tag = view.getTag();
        if (tag instanceof AudienceSytaToUserInfo) {
            AudienceSytaToUserInfo info = (AudienceSytaToUserInfo) tag;
            LinkApplicationListAdapter.this.listener.onReject(info);
        }
    };

    private final View.OnClickListener acceptClickListener = (view) -> {
        Object tag = view.getTag();
        if (tag instanceof AudienceSytaToUserInfo) {
            AudienceSytaToUserInfo info = (AudienceSytaToUserInfo) tag;
            LinkApplicationListAdapter.this.listener.onAccept(info);
        }
    };

    @Override
    protected void bindItem(int position, AudienceSytaToUserInfo entity, ViewHolder viewHolder) {
        // Made visible on every bind because the tag label is the accept control in this list.
        viewHolder.tagText.setVisibility(View.VISIBLE);
        viewHolder.tagText.setText(2131824015);
        viewHolder.actionButton.setText(2131824010);

        ImageLoader.loadIfNotEmpty(entity.sAvatar, viewHolder.avatar);
        viewHolder.nameText.setText(entity.sNickName);
        // iGender 1 selects one icon, and every other value selects the other.
        if (entity.iGender == 1) {
            viewHolder.sexIcon.setImageResource(2131232724);
        } else {
            viewHolder.sexIcon.setImageResource(2131233404);
        }
        viewHolder.levelView.showLevel(entity.iUserLevel);
        //添加控制按钮
        viewHolder.actionButton.setTag(entity);
        // The entity is tagged on both controls, since each click listener reads the tag only from
        // the view it was attached to.
        viewHolder.tagText.setTag(entity);
        viewHolder.actionButton.setOnClickListener(rejectClickListener);
        viewHolder.tagText.setOnClickListener(acceptClickListener);
    }
}
