/*
 * Builds the child views that TeamLinkLayout places in its seats: an occupied-seat view for a
 * linked user and a clickable empty-seat view. Each empty seat carries its position as the view
 * tag, and the shared empty-seat click listener reads that tag back to open the manage dialog for
 * that seat. Empty-seat colours depend on AudienceLinkConfig.sLinkMode.
 */
package com.dallevex.nimogameassist.openlive.brabeza.view;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.audience.link.base.dialog.LinkManageDialog;
import com.dallevex.nimogameassist.audience.link.base.dialog.LinkUserOptionDialog;
import com.dallevex.nimogameassist.audience.link.base.model.AudienceLinkConfig;
import com.dallevex.nimogameassist.audience.link.base.model.bean.LinkUserDetailInfo;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.live.liveroom.LiveRoomEventBusEvent;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

public class LinkLayoutAdapter implements TeamLinkLayout.Adapter {

    private static final String TAG = "LinkLayoutAdapter";

    /**
     * Click handler for a view whose tag is a LinkUserDetailInfo; a null tag is logged and
     * ignored. Clicking the logged-in user's own entry posts a name-click event instead of opening
     * the per-user option dialog.
     */
    private final View.OnClickListener mLinkerViewListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            LinkUserDetailInfo info = (LinkUserDetailInfo) view.getTag();
            if (info == null) {
                NLog.info(TAG, "tag is null");
                return;
            }
            if (info.uid == NLoginApi.getUdbId()) {
                EventBusUtil.post(new LiveRoomEventBusEvent.UserNameClickEvent(info.uid, info.userId, info.nickname, false));
            } else {
                LinkUserOptionDialog.newInstance(info)
                        .showFromContext(view.getContext());
            }
        }
    };
    /**
     * Relies on getEmptyView having tagged the view with its seat position, boxed as an Integer,
     * so the cast and unboxing succeed.
     */
    private final View.OnClickListener mEmptyViewListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            LinkManageDialog.newInstance((Integer) v.getTag()).showFromContext(v.getContext());
        }
    };

    @Override
    public View getLinkerView(LayoutInflater inflater, ViewGroup parent, long uid) {
        View linkerView = inflater.inflate(R.layout.br_link_layout_seat_item, parent, false);
        TextView uidTv = linkerView.findViewById(R.id.tv_name);
        // The uid goes on the name TextView, not on the root view returned to the layout.
        uidTv.setTag(uid);
        linkerView.findViewById(R.id.fl_cut_line_bg).setVisibility(View.VISIBLE);
        return linkerView;
    }

    @Override
    public View getEmptyView(LayoutInflater inflater, ViewGroup parent, int pos) {
        View emptyView = inflater.inflate(R.layout.br_link_layout_empty_seat_item, parent, false);
        emptyView.setTag(pos);

        View cutLineView = emptyView.findViewById(R.id.fl_cut_line);
        // Link mode 3 gets the normal-mode cut line and a semi-transparent black background; every
        // other mode gets the other cut line and an opaque background colour.
        if (AudienceLinkConfig.sLinkMode == 3) {
            cutLineView.setBackgroundResource(R.drawable.br_audience_link_normal_mode_cut_line);
            emptyView.setBackgroundColor(Color.parseColor("#66000000"));
        } else {
            cutLineView.setBackgroundResource(R.drawable.br_audience_link_cut_line);
            emptyView.setBackgroundColor(Color.parseColor("#232c50"));
        }
        emptyView.setOnClickListener(mEmptyViewListener);
        return emptyView;
    }
}
