/*
 * Binds each audience entry into a list row: the nickname, a sex icon, a royal-level badge, a
 * circular avatar, an optional avatar frame, and an invite button. Rows are inflated here and
 * wrapped in the dialog's inner AudienceViewHolder, which bindItem casts back. The invite button's
 * enabled state and its click handling are handed back to the owning AudienceListDialog.
 */
package app.audience;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.dialog.BaseSplitpageDialog;
import com.dallevex.nimogameassist.manager.DecorationIconManager;
import com.dallevex.nimogameassist.utils.GlideImageUtils;
import com.calnorel.wup.nimobase.RoomListUserInfo;

import java.util.List;
import java.util.Locale;

class AudienceAdapter extends BaseSplitpageDialog<RoomListUserInfo>.BaseAdapter {
    final AudienceListDialog dialog;

    AudienceAdapter(AudienceListDialog dialog) {
        // BaseAdapter is an inner class of BaseSplitpageDialog, so the qualified super call makes
        // the given dialog its enclosing instance.
        dialog.super();
        this.dialog = dialog;
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, List<RoomListUserInfo> dataSource, int position) {
        RoomListUserInfo info = dataSource.get(position);
        AudienceListDialog.AudienceViewHolder holder = (AudienceListDialog.AudienceViewHolder)viewHolder;
        holder.nameText.setText(info.sNickName);
        // Only iSex 1 selects the first icon; 0 or any other value falls to the second.
        if (info.iSex == 1) {
            holder.sexIcon.setImageResource(2131232724);
        } else {
            holder.sexIcon.setImageResource(2131233404);
        }

        // Every branch sets the badge's visibility explicitly, because a recycled row would
        // otherwise keep the previous user's badge. The icon key joins the two numbers, so royal
        // level 3 looks up "25018_3".
        if (info.getIRoyalLevel() > 0) {
            String badge = DecorationIconManager.getInstance().getIconUrl(String.format(Locale.US, "%d_%d", 25018, info.getIRoyalLevel()));
            if (!TextUtils.isEmpty(badge)) {
                holder.badge.setVisibility(View.VISIBLE);
                GlideImageUtils.loadMsgAvatarWithDefault(badge, holder.badge, false);
            } else {
                holder.badge.setVisibility(View.GONE);
            }
        } else {
            holder.badge.setVisibility(View.GONE);
        }


        GlideImageUtils.loadCircleAvatar(info.sAvatarUrl, holder.avatar, false);
        if (!TextUtils.isEmpty(info.sDynamicAvatarBoxUrl)) {
            GlideImageUtils.loadPlain(info.sDynamicAvatarBoxUrl, holder.avatarBox);
        } else {
            // Clearing through Glide also cancels a frame still loading for the row's previous user.
            Glide.with(App.get()).clear(holder.avatarBox);
        }

        // The button state is re-read on every bind because rows are reused. The listener captures
        // this row's info and holder.
        this.dialog.updateInviteButton(holder.inviteButton, info.lUserId);
        holder.inviteButton.setOnClickListener(new InviteClickListener(this, info, holder));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131493645, viewGroup, false);
        // AudienceViewHolder is a non-static inner class, so it needs the dialog as its outer
        // instance.
        return dialog.new AudienceViewHolder(view);
    }
}
