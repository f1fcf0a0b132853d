/*
 * Shows a horizontal list of occupied audio seats with an "all" toggle for choosing who receives a
 * gift. setAudioListData copies seats with a positive user id from the gift event into
 * AudioUserAdapter, which keeps the selection in GiftSelected. The toggle follows the selection in
 * two ways: its click handler selects or clears everyone through the adapter, and a count callback
 * registered with MultiUserSelectedSet under "kt" restyles it when the selected count changes.
 * notifyDataSetChanged resets the toggle and makes the adapter reapply its default selection.
 */
package com.dallevex.nimo.gift.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.gift.R;
import com.dallevex.nimo.gift.api.IGiftEvent;
import com.dallevex.nimo.gift.bean.MultiUserSelectedSet;
import com.dallevex.nimo.gift.manager.GiftManager;
import com.dallevex.nimo.utils.ResourceUtils;
import com.calnorel.wup.livemeetingserverbase.MeetingSeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AudioListView extends FrameLayout {
    private RecyclerView mListView;
    private AudioUserAdapter mAdapter;
    private TextView tvAll;


    public AudioListView(@NonNull Context context) {
        super(context);
        init();
    }

    /**
     * The flag means "not everyone is selected". true draws the outlined style with purple text
     * and clears tvAll's selected state, while false draws the filled style with white text and
     * marks it selected.
     */
    private void changeStatus(boolean present) {
        if (present) {
            tvAll.setSelected(false);
            tvAll.setBackgroundResource(R.drawable.bg_622df7_12_radius_stroke);
            tvAll.setTextColor(ResourceUtils.getColor(R.color.color_622DF7));
        } else {
            tvAll.setSelected(true);
            tvAll.setBackgroundResource(R.drawable.bg_622df7_12_radius);
            tvAll.setTextColor(ResourceUtils.getColor(R.color.color_ffffff));
        }
    }

    private void init() {
        FrameLayout.inflate(getContext(), R.layout.living_room_audio_list, this);
        mListView = findViewById(R.id.rcv_user_list);
        tvAll = findViewById(R.id.tv_all);
        mAdapter = new AudioUserAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mListView.setLayoutManager(layoutManager);
        mListView.setAdapter(mAdapter);
        tvAll.setSelected(false);
        tvAll.setOnClickListener(v -> {
            // selected is the state before the click. When off, the click selects every seat and
            // changeStatus(false) shows the toggle as on; when on, it clears back to the default
            // and shows it as off.
            final boolean selected = tvAll.isSelected();
            mAdapter.selectAll(!selected);
            changeStatus(selected);
            int count = mAdapter.getItemCount();
            // With one seat, choosing that seat is the same as choosing all, so the toggle is
            // shown as on either way.
            if((count == 1)) {
                changeStatus(false);
            }
            HashMap<String,String> map = new HashMap<>();
            // The reported event follows the state before the click: "cancel" if the toggle was
            // on, "select" otherwise.
            if (selected) {
                DataReportManager.getInstance().reportEvent("usr/click/lantaren/gift/send_all/cancel", map);
            } else {
                DataReportManager.getInstance().reportEvent("usr/click/lantaren/gift/send_all/select", map);
            }
        });
        // Compares the selected count with the item count, so 2 of 3 shows the toggle off and 3 of
        // 3 shows it on.
        MultiUserSelectedSet.setCountCallback("kt", new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer integer) {
                int number = integer.intValue();
                changeStatus(number < mAdapter.getItemCount());
                return null;
            }
        });
    }

    public AudioListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AudioListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Shows the toggle as off before the adapter rebuilds the selection around its default user.
     */
    public void notifyDataSetChanged() {
        changeStatus(true);
        if (mAdapter != null) {
            mAdapter.onResume();
        }
    }

    public void setAnchorInfo(long uid, String avatar) {
        if (mAdapter != null) {
            mAdapter.setAnchorInfo(uid, avatar);
            // Reloads the seat list after the anchor info is passed on.
            setAudioListData();
        }
    }

    public void setAudioListData() {
        if (mAdapter != null) {
            List<MeetingSeat> seatList = new ArrayList<>();
            IGiftEvent giftEvent = GiftManager.Companion.getInstance().getGiftEvent();
            if (giftEvent != null) {
                if (giftEvent.getAudioSeatList() != null) {
                    for (MeetingSeat seat : giftEvent.getAudioSeatList()) {
                        // Null seats and seats whose user id is 0 or less are skipped. Without a
                        // gift event or seat list, the adapter receives an empty list.
                        if (seat != null && seat.getLUID() > 0) {
                            seatList.add(seat);
                        }
                    }
                }
            }
            mAdapter.setData(seatList);
        }
    }

}
