/*
 * Builds the views for an audience link layout: one view per linked user and one manage
 * placeholder per empty seat. A user view is returned at once and filled in later, when the link
 * model delivers that user's detail info. Clicks on user views then post a user-name event for the
 * local user, or open an option dialog for anyone else. Empty seat views carry their slot index as
 * a tag, so the shared manage listener can open the manage dialog for that slot. Both click
 * listeners are fields reused by every view this adapter creates.
 */
package audience.link;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.audience.link.base.dialog.LinkManageDialog;
import com.dallevex.nimogameassist.audience.link.base.dialog.LinkUserOptionDialog;
import com.dallevex.nimogameassist.audience.link.base.model.LinkLayoutConfig;
import com.dallevex.nimogameassist.audience.link.base.model.bean.LinkUserDetailInfo;
import com.dallevex.nimogameassist.audience.link.base.model.inter.IAudienceLinkModel;
import com.dallevex.nimogameassist.audience.link.base.view.AudienceLinkItemView;
import com.dallevex.nimogameassist.audience.link.base.view.AudienceLinkLayout;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.live.liveroom.LiveRoomEventBusEvent;
import com.dallevex.nimogameassist.openlive.base.LiveRoomModelMgr;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import io.reactivex.functions.Consumer;

public class AudienceLinkAdapter implements AudienceLinkLayout.Adapter {
    private final IAudienceLinkModel linkModel = LiveRoomModelMgr.getInstance().getModel(IAudienceLinkModel.class);

    private final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is expected to hold the user's LinkUserDetailInfo; a null tag means no user
            // info is attached, so the click is logged and ignored.
            LinkUserDetailInfo userInfo = (LinkUserDetailInfo) v.getTag();
            if (userInfo == null) {
                NLog.info("LinkLayoutAdapter", "tag is null");
                return;
            }

            // Tapping your own seat posts a user-name click event (last argument false) instead of
            // opening the option dialog.
            if (userInfo.uid == NLoginApi.getUserUdbId()) {
                EventBusUtil.post(new LiveRoomEventBusEvent.UserNameClickEvent(userInfo.uid, userInfo.userId, userInfo.nickname, false));
                return;
            }
            LinkUserOptionDialog.newInstance(userInfo)
                    .showFromContext(v.getContext());
        }
    };

    private final View.OnClickListener manageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the slot index stored in createEmptySeatView.
            LinkManageDialog.newInstance((Integer)v.getTag())
                    .showFromContext(v.getContext());
        }
    };

    @Override
    public View createUserView(LayoutInflater inflater, ViewGroup parent, long uid) {
        final AudienceLinkItemView itemView = new AudienceLinkItemView(parent.getContext());
        itemView.setUid(uid);

        // The reply arrives later, so the callback compares it with the uid currently stored on
        // the view; a reply for a different uid is only logged and never applied.
        linkModel.requestLinkUserDetailInfoByUid(uid, new Consumer<LinkUserDetailInfo>() {
            @Override
            public void accept(LinkUserDetailInfo userInfo) throws Exception {
                long oldUid = itemView.getUid();
                if (userInfo.uid != oldUid) {
                    NLog.info("LinkLayoutAdapter", "oldUid:" + oldUid + "  newUid:" + userInfo.uid);
                } else {
                    itemView.setLinkUserInfo(userInfo);
                    // In layout mode 3 the local user's own seat gets no click listener, so
                    // tapping it does nothing; in every other case the shared item listener is
                    // attached.
                    if(LinkLayoutConfig.layoutMode == 3 && userInfo.uid == NLoginApi.getUserUdbId()){
                        itemView.setOnClickListener(null);
                    }else {
                        itemView.setOnClickListener(itemClickListener);
                    }
                }
            }
        });
        return itemView;
    }

    @Override
    public View createEmptySeatView(LayoutInflater inflater, ViewGroup parent, int index) {
        View view=inflater.inflate(R.layout.portrait_linkcast_manage_item_view,parent,false);
        // This slot index is what manageClickListener reads back and passes to LinkManageDialog.
        view.setTag(index);
        View baseView= view.findViewById(R.id.background);

        // Mode 3 uses the second marker drawable over a translucent black background; other modes
        // use the first marker over an opaque color.
        if(LinkLayoutConfig.layoutMode == 3){
            baseView.setBackgroundResource(R.drawable.link_manage_mark02);
            view.setBackgroundColor(Color.parseColor("#66000000"));
        }else {
            baseView.setBackgroundResource(R.drawable.link_manage_mark01);
            view.setBackgroundColor(Color.parseColor("#232c50"));
        }
        view.setOnClickListener(manageClickListener);
        return view;
    }
}
