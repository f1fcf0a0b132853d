/*
 * Shows a link record as one flat list that mixes section headers with user rows. An entry whose
 * uid is 0 is a header, and its nickname text is used as the section title. Any other entry is a
 * user row showing an avatar, a PC or mobile icon, the room ID, the link result, the nickname with
 * a gender drawable and a country flag. getItemViewType decides which layout onCreateViewHolder
 * inflates and which holder type onBindViewHolder casts to.
 */
package com.dallevex.nimogameassist.multi_sytato.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.mtp.utils.FP;
import com.dallevex.nimo.base.R;
import com.dallevex.nimogameassist.core.util.area.AreaCodeUtil;
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo;
import com.dallevex.nimogameassist.utils.ImageLoader;

import java.util.ArrayList;

public class MultiLinkRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private ArrayList<MultiLinkUserInfo> items = new ArrayList<>();
    private Context context = null;
    public MultiLinkRecordAdapter(Context context) {
        this.context = context;
    }
    
    /**
     * A null argument simply leaves the list empty.
     */
    public void setItems(ArrayList<MultiLinkUserInfo> items) {
        this.items.clear();
        if(items != null){
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Empty lists and out-of-range positions yield -1, which matches neither branch in
        // onCreateViewHolder or onBindViewHolder.
        if(FP.isEmpty(items) || position >= items.size()){
            return -1;
        }
        // Example: uid 0 gives type 0, a header; uid 12345 gives type 1, a user row.
        if(items.get(position).userInfo.getUid() != 0){
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MultiLinkUserInfo info = items.get(position);
        // The type is recomputed here so the cast matches the holder class that onCreateViewHolder
        // built for this position.
        int viewType = getItemViewType(position);
        if(viewType == 0){
            RecordHeaderViewHolder headerViewHolder = (RecordHeaderViewHolder)holder;
            headerViewHolder.headerText.setText(info.userInfo.getNickName());
        }else if(viewType == 1){
            RecordUserViewHolder userViewHolder = (RecordUserViewHolder)holder;
            ImageLoader.loadDefaultAvatar(info.userInfo.getAvatar(), userViewHolder.avatarImage);
            // isPc picks the PC drawable; otherwise the mobile drawable is shown.
            userViewHolder.platformIcon.setImageResource(info.isPc() ? R.drawable.multilink_player_pc : R.drawable.multilink_player_mobile);
            userViewHolder.roomIdText.setText("Room Id: " + info.userInfo.getRoomID());
            // Status 1 shows the in-mic text, 3 shows rejected and 4 shows overtime. Every other
            // value, such as 0 or 2, falls through to the gone text.
            if(info.linkStatus == 1){
                userViewHolder.linkStatusText.setText(R.string.Link_in_mic);
            }else if(info.linkStatus == 3){
                userViewHolder.linkStatusText.setText(R.string.live_pk_reject);
            }else if(info.linkStatus == 4){
                userViewHolder.linkStatusText.setText(R.string.sytato_overtime);
            }else {
                userViewHolder.linkStatusText.setText(R.string.Link_gone);
            }
            userViewHolder.nicknameText.setText(info.userInfo.getNickName());
            // The gender drawable is placed at the end of the nickname text. Other genders clear
            // all compound drawables, so a recycled row loses any earlier icon.
            if(info.userInfo.getGender() == 1){
                userViewHolder.nicknameText.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getDrawable(R.mipmap.iv_male), null);
            }else if(info.userInfo.getGender() == 2){
                userViewHolder.nicknameText.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getDrawable(2131232750), null);
            }else{
                userViewHolder.nicknameText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

            // The numeric calling code is turned into a string and passed with the country code to
            // pick the flag resource.
            userViewHolder.areaFlagIcon.setImageResource(AreaCodeUtil.getFlagResId(String.valueOf(info.userInfo.getCallingCode()), info.userInfo.getCountryCode()));
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null for any view type other than 0 or 1.
        RecyclerView.ViewHolder viewHolder = null;
        if(viewType == 0){
            viewHolder = new RecordHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.multilink_link_record_rv_section, parent, false));
        }else if(viewType == 1) {
            viewHolder = new RecordUserViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.multilink_link_record_rv_item, parent, false));
        }
        return viewHolder;
    }

    private class RecordUserViewHolder extends RecyclerView.ViewHolder{

        private ImageView avatarImage;
        private TextView nicknameText;
        private TextView roomIdText;
        private ImageView platformIcon;
        private TextView linkStatusText;
        private ImageView areaFlagIcon;
        public RecordUserViewHolder(View itemView) {
            super(itemView);
            avatarImage = itemView.findViewById(R.id.iv_avatar);
            nicknameText = itemView.findViewById(R.id.tv_nick_name);
            platformIcon = itemView.findViewById(R.id.iv_icon);
            roomIdText = itemView.findViewById(R.id.tv_room_id);
            // The link result text uses the view with id invite_btn in the record item layout.
            linkStatusText = itemView.findViewById(R.id.invite_btn);
            areaFlagIcon = itemView.findViewById(R.id.imageview_area_flag);
        }
    }

    private class RecordHeaderViewHolder extends RecyclerView.ViewHolder{

        private TextView headerText;
        public RecordHeaderViewHolder(View itemView) {
            super(itemView);
            headerText = itemView.findViewById(R.id.tv_header_name);
        }
    }
}
