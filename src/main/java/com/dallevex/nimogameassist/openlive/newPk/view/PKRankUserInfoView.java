/*
 * Shows a user's avatar, info text and a PKRankStarView, and opens the PK rank web page on tab 1
 * when the avatar is tapped. The pk_is_self attribute picks the layout and decides whose id the
 * page gets: the logged-in user's, or the other link participant's from the PK model.
 */
package com.dallevex.nimogameassist.openlive.newPk.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimo.base.R;
import com.dallevex.nimogameassist.openlive.base.LiveRoomModelMgr;
import com.dallevex.nimogameassist.openlive.newPk.dialog.PKH5Dialog;
import com.dallevex.nimogameassist.openlive.newPk.model.inter.IPKModel;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.NimoUrlBuilder;

public class PKRankUserInfoView extends FrameLayout implements View.OnClickListener {
    private ImageView avatarView;
    private TextView infoText;
    private PKRankStarView starView;
    /**
     * Defaults to true and is overwritten from pk_is_self before inflation.
     */
    private boolean isSelf = true;
    private IPKModel pkModel;

    public PKRankUserInfoView(@NonNull Context context) {
        this(context, null);
    }

    public PKRankUserInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PKRankUserInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.pkModel = LiveRoomModelMgr.getInstance().getModel(IPKModel.class);
        // Must run before inflating, since isSelf selects the layout.
        readAttributes(context, attrs);
        int layoutId = isSelf ? 2131493467 : 2131493466;
        LayoutInflater.from(context).inflate(layoutId, this, true);
        findViews();
        bindClick();
    }

    private void readAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, com.dallevex.nimogameassist.R.styleable.PKRankUserInfoView);
        isSelf = ta.getBoolean(com.dallevex.nimogameassist.R.styleable.PKRankUserInfoView_pk_is_self, true);
        ta.recycle();
    }

    private void bindClick() {
        avatarView.setOnClickListener(this);
    }

    private void findViews() {
        avatarView = findViewById(R.id.iv_avatar);
        starView = findViewById(R.id.pk_rank_star);
        infoText = findViewById(R.id.tv_user_info);

        // The embedded star view opens the same rank page tab as the avatar here, instead of its
        // default 2.
        starView.setH5Tab(1);
    }

    /**
     * Returns 0 for the other side when the model has no other link participant yet.
     */
    private long getUid() {
        long uid = 0;
        if (isSelf) {
            uid = NLoginApi.getUserUdbId();
        } else {
            if (pkModel.getOtherLinkerInfo() != null) {
                uid = pkModel.getOtherLinkerInfo().userInfo.getUid();
            }
        }
        return uid;
    }

    @Override
    public void onClick(View v) {
        if (v == avatarView) {
            // Only the avatar uses this listener; the uid is looked up at tap time, so it follows
            // the current link partner.
            PKH5Dialog.newInstance(NimoUrlBuilder.buildPkRankUrl(1, getUid())).showFromContext(getContext());
        }
    }
}
