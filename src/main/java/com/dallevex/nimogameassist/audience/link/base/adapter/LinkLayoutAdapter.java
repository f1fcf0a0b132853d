/*
 * Supplies the seat views shown by AudienceLinkLayout: one view per linked user and a placeholder
 * for each empty position. A linker view is created at once with its uid, then filled in when the
 * link model, fetched from LiveRoomModelMgr in the constructor, delivers that user's details
 * through a callback. Clicking a filled seat either posts a UserNameClickEvent for the local user
 * or opens the option dialog for someone else, and clicking an empty seat opens the manage dialog
 * for that position. Both view kinds read AudienceLinkConfig.sLinkMode at the moment they are
 * built, so a later mode change affects only views built afterwards.
 */
package com.dallevex.nimogameassist.audience.link.base.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.audience.link.base.dialog.LinkManageDialog;
import com.dallevex.nimogameassist.audience.link.base.dialog.LinkUserOptionDialog;
import com.dallevex.nimogameassist.audience.link.base.model.AudienceLinkConfig;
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

public class LinkLayoutAdapter implements AudienceLinkLayout.Adapter {
    private final static String TAG = "LinkLayoutAdapter";

    private final IAudienceLinkModel mLinkModel;

    private final View.OnClickListener mLinkerViewListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The tag must be null or a LinkUserDetailInfo, since any other type makes this cast
            // throw; a null tag is logged and the click ignored.
            LinkUserDetailInfo linkUserInfo = (LinkUserDetailInfo) v.getTag();
            if (linkUserInfo == null) {
                NLog.info(TAG, "tag is null");
                return;
            }
            long userId = NLoginApi.getUdbId();
            // A click on the local user's own seat posts an event instead of opening the option
            // dialog that other users' seats get.
            if (linkUserInfo.uid == userId) {
                EventBusUtil.post(new LiveRoomEventBusEvent.UserNameClickEvent(linkUserInfo.uid, linkUserInfo.userId, linkUserInfo.nickname, false));
            } else {
                LinkUserOptionDialog.getInstance(linkUserInfo).show(v.getContext());
            }
        }
    };

    private final View.OnClickListener mEmptyViewListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The tag is the Integer position stored by getEmptyView; a view without that tag
            // would fail here on the cast or on unboxing.
            LinkManageDialog.getInstance((Integer) v.getTag()).show(v.getContext());
        }
    };

    public LinkLayoutAdapter() {
        // The model is fetched once and kept; it must be non-null before getLinkerView runs, since
        // that method calls it directly.
        mLinkModel = (IAudienceLinkModel) LiveRoomModelMgr.getInstance().getModel(IAudienceLinkModel.class);
    }

    @Override
    public View getLinkerView(LayoutInflater layoutInflater, ViewGroup parent, long uid) {
        AudienceLinkItemView view = new AudienceLinkItemView(parent.getContext());
        view.setUid(uid);
        // The view is returned before the details arrive, so it is first shown holding only its
        // uid.
        mLinkModel.requestLinkUserDetailInfoByUid(uid, new Consumer<LinkUserDetailInfo>() {
            @Override
            public void accept(LinkUserDetailInfo linkUserDetailInfo) throws Exception {
                long oldUid = view.getUid();

                // The details are applied only if the view still holds the uid they were requested
                // for; if its uid has changed meanwhile, the stale result is logged and dropped.
                if (linkUserDetailInfo.uid == oldUid) {
                    view.setLinkUserInfo(linkUserDetailInfo);
                    // With sLinkMode 3 the local user's own seat gets no click listener, so the
                    // own-user branch of mLinkerViewListener can run only in other modes.
                    if ((AudienceLinkConfig.sLinkMode == 3)
                            && linkUserDetailInfo.uid == NLoginApi.getUdbId()) {
                        view.setOnClickListener(null);
                    } else {
                        view.setOnClickListener(mLinkerViewListener);
                    }
                } else {
                    NLog.info(TAG, "oldUid:" + oldUid + "  newUid:" + linkUserDetailInfo.uid);
                }
            }
        });
        return view;
    }

    @Override
    public View getEmptyView(LayoutInflater layoutInflater, ViewGroup parent, int position) {
        // Inflated with attachToRoot false, so the returned view is the item root and adding it to
        // parent is left to the layout.
        View view = layoutInflater.inflate(R.layout.br_link_layout_empty_seat_item, parent, false);
        view.setTag(position);
        View cutLineView = view.findViewById(R.id.fl_cut_line);
        // Mode 3 selects the normal-mode cut-line drawable and a different background color; every
        // other mode shares the second pair.
        if (AudienceLinkConfig.sLinkMode == 3) {
            cutLineView.setBackgroundResource(R.drawable.br_audience_link_normal_mode_cut_line);
            view.setBackgroundColor(Color.parseColor("#66000000"));
        } else {
            cutLineView.setBackgroundResource(R.drawable.br_audience_link_cut_line);
            view.setBackgroundColor(Color.parseColor("#232c50"));
        }

        view.setOnClickListener(mEmptyViewListener);
        return view;
    }
}
