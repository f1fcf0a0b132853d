/*
 * Shows gift-consume records, one row per sending. Each row has the sender's avatar and nickname,
 * total cost, combo, count, gift icon, a name string and an optional guardian badge. Records are
 * copied into the adapter's list by the constructor or by setList, and each bound row reads its
 * record by position. Gift icons are looked up from GiftListManager by gift id at bind time. A
 * nickname tap is forwarded to an optional INickNameClickListener registered through
 * setNickNameClickListener.
 */
package com.dallevex.nimogameassist.adapter.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.gift.list.GiftListManager;
import com.dallevex.nimo.base.R;
import com.dallevex.nimogameassist.core.util.ResourceUtil;
import com.dallevex.nimogameassist.utils.ImageLoader;
import com.dallevex.nimogameassist.view.MarqueeTextView;
import com.calnorel.wup.nimobase.GiftConsumeRecord;
import com.calnorel.wup.nimobase.GiftItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GiftBoxItemAdapter extends RecyclerView.Adapter {

    private Context context;
    private INickNameClickListener nickNameClickListener;

    /**
     * The constructor copies only a non-null, non-empty argument, so an absent list leaves the
     * adapter empty.
     */
    private List<GiftConsumeRecord> records = new ArrayList<>();

    public GiftBoxItemAdapter(Context context, List<GiftConsumeRecord> records) {
        this.context = context;
        if (records != null && records.size() > 0) {
            this.records.addAll(records);
        }
    }

    /**
     * Can be set or changed after rows are bound, because click handlers read this field at tap
     * time.
     */
    public void setNickNameClickListener(INickNameClickListener listener) {
        this.nickNameClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final GiftConsumeRecord record = records.get(position);
        if (holder instanceof GiftRecordViewHolder) {
            GiftRecordViewHolder viewHolder = (GiftRecordViewHolder) holder;
            viewHolder.bind(record);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gift_box_list, null);
        return new GiftRecordViewHolder(view);
    }

    class GiftRecordViewHolder extends RecyclerView.ViewHolder {

        private ImageView avatarView;
        private TextView nickView;

        private TextView costView;
        private TextView comboView;
        private TextView countView;
        private ImageView giftIconView;
        private MarqueeTextView giftNameView;
        private TextView guardianView;

        public GiftRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(com.dallevex.nimo.base.R.id.iv_avatar);
            giftIconView = itemView.findViewById(R.id.gift_icon);
            nickView = itemView.findViewById(R.id.tv_nick);
            countView = itemView.findViewById(R.id.gift_count);
            comboView = itemView.findViewById(R.id.tv_combo);
            costView = itemView.findViewById(R.id.tv_cost);

            giftNameView = itemView.findViewById(R.id.tv_gift_name);
            guardianView = itemView.findViewById(R.id.gift_guardian_flag);
        }

        /**
         * Sets every view of the row on each bind, writing empty text or GONE for absent values,
         * so nothing from a recycled row's earlier record remains.
         */
        public void bind(GiftConsumeRecord record) {

            ImageLoader.loadCircleAvatar(record.sSenderAvatarUrl, avatarView, false);

            if (record.sSenderNick != null) {
                nickView.setText(record.sSenderNick);
            } else {
                nickView.setText("");
            }

            // A new listener is created per bind and captures this row's record. The field is
            // checked at tap time, so when no listener is set, taps are ignored.
            nickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (nickNameClickListener != null) {
                        GiftBoxItemAdapter.this.nickNameClickListener.onNickNameClick(record);
                    }
                }
            });

            // The total shown is the per-unit cost times the combo; for example, a cost of 10 with
            // a combo of 3 shows "30".
            costView.setText(String.valueOf(record.iCost * record.iCombo));

            // A combo of 1 or less shows nothing; a combo of 5 shows "Combo 5".
            if (record.iCombo > 1) {
                comboView.setText("Combo " + String.valueOf(record.iCombo));
            } else {
                comboView.setText("");
            }

            countView.setText(String.valueOf(record.iCount));


            GiftItem giftItem = GiftListManager.getInstance().getGiftItem(record.iGiftId);
            // Each level is checked in turn. A gift id the manager does not know, or a gift with
            // no resource or icon, falls back to the default gift drawable, which is also used as
            // placeholder and error image while loading.
            if (giftItem != null && giftItem.getTGiftResource() != null && giftItem.getTGiftResource().getSIcon() != null) {
                ImageLoader.loadWithErrorPlaceholder(giftItem.getTGiftResource().getSIcon(), giftIconView, R.drawable.ic_gift_default, R.drawable.ic_gift_default);
            } else {
                giftIconView.setImageResource(R.drawable.ic_gift_default);
            }

            // One gift id gets the photo gift name, and every other id shows the generic gift-box
            // string.
            giftNameView.setText(record.iGiftId == 100438 ? R.string.chat_gift_name_photo : R.string.gift_box);


            // The badge shows only when the extra data maps "CHANNEL_TYPE_GUARDIAN" to "1". A
            // missing map, a missing key or any other value hides it.
            Map<String, String> extraData = record.mExtraData;

            if (extraData != null) {
                String type = extraData.get("CHANNEL_TYPE_GUARDIAN");
                if ("1".equals(type)) {
                    guardianView.setVisibility(View.VISIBLE);
                    guardianView.setText(ResourceUtil.getString(guardianView.getContext(), R.string.fans_guard_mine_title));
                } else {
                    guardianView.setVisibility(View.GONE);
                }

            } else {
                guardianView.setVisibility(View.GONE);
            }

        }
    }


    /**
     * Callback for nickname taps; it receives the record of the tapped row.
     */
    public interface INickNameClickListener {
        void onNickNameClick(GiftConsumeRecord record);
    }


    /**
     * Replaces all records and redraws the whole list. Unlike the constructor, it does not guard
     * against null before addAll.
     */
    public void setList(List<GiftConsumeRecord> records) {
        this.records.clear();
        this.records.addAll(records);
        notifyDataSetChanged();
    }

}
