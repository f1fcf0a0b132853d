/*
 * Shows a PK rank badge: grade icon, rank name, an optional ranking number and a row of filled and
 * empty stars, and opens a rank web page in a dialog when tapped. Styled attributes are read in
 * the constructor and decide which layout is inflated and how the child views are sized and
 * coloured. showRankInfo, or either setPKRankInfo overload, then stores the rank data and user id,
 * sets the name through the PK model's getRankName, and rebuilds the stars. The stored user id
 * gates the click handler, so a tap does nothing until rank data with a non-zero id has been
 * shown.
 */
package com.dallevex.nimogameassist.openlive.newPk.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.ResourceUtil;
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo;
import com.dallevex.nimogameassist.openlive.base.LiveRoomModelMgr;
import com.dallevex.nimogameassist.openlive.newPk.dialog.PKH5Dialog;
import com.dallevex.nimogameassist.openlive.newPk.model.inter.IPKModel;
import com.dallevex.nimogameassist.utils.ImageLoader;
import com.dallevex.nimogameassist.utils.NimoUrlBuilder;
import com.calnorel.wup.pkbase.PKRankInfo;

public class PKRankStarView extends LinearLayout implements View.OnClickListener {

    /**
     * Star edge in dp behind the default size; half of it, 10 dp, becomes defaultStarSize.
     */
    private final int starIconSize = 20;
    /**
     * Computed before readAttributes runs because it is the fallback for starSize when start_size
     * is not set.
     */
    private final int defaultStarSize;
    private ImageView iconView;
    private float textSize;
    private int textColor;
    private float starSize;
    private boolean showRankNumber;
    /**
     * True keeps left-to-right order; false, from is_left, picks the mirrored layout and flips the
     * star row horizontally.
     */
    private boolean normalDirection = true;
    private TextView rankText;
    private TextView rankNoText;
    private LinearLayout starContainer;
    private TextView starCountText;
    private PKRankInfo rankInfo;
    private long userId;
    /**
     * Cleared after the first MultiLinkUserInfo is applied, so that overload updates the view only
     * once.
     */
    private boolean needsUpdate = true;
    /**
     * Tab index put into the rank page URL; PKRankUserInfoView switches it to 1.
     */
    private int h5Tab = 2;
    private IPKModel pkModel;
    /**
     * Drawable for stars not yet reached; setRankStartEmptyDrawable replaces it, taking effect on
     * the next refresh.
     */
    private int emptyStarDrawable = 2131232925;

    public PKRankStarView(Context context) {
        this(context, null);
    }

    public PKRankStarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PKRankStarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.defaultStarSize = DisplayUtil.dpToPxInt(getContext(), starIconSize / 2);
        this.pkModel = LiveRoomModelMgr.getInstance().getModel(IPKModel.class);
        // Attributes must be read before inflating, since normalDirection selects the layout and
        // findViews applies the text size, colour and number visibility.
        readAttributes(context, attrs, defStyleAttr);
        int layoutId = this.normalDirection ? 2131493469 : 2131493472;
        LayoutInflater.from(context).inflate(layoutId, this, true);
        findViews();
        this.setOnClickListener(this);
    }

    private ImageView createStarIcon(int id) {
        ImageView star = new ImageView(this.getContext());
        // Each star is a square of starSize pixels, truncated to int.
        star.setLayoutParams(new LayoutParams((int) starSize, (int) starSize));
        star.setImageResource(id);
        return star;
    }

    private void readAttributes(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = context.obtainStyledAttributes(attrs, com.dallevex.nimogameassist.R.styleable.PKRankStarView);
        textSize = ta.getDimension(com.dallevex.nimogameassist.R.styleable.PKRankStarView_rank_text_size, 0);
        textColor = ta.getColor(com.dallevex.nimogameassist.R.styleable.PKRankStarView_rank_text_color, getResources().getColor(2131099818));
        starSize = ta.getDimension(com.dallevex.nimogameassist.R.styleable.PKRankStarView_start_size, defaultStarSize);
        normalDirection = ta.getBoolean(com.dallevex.nimogameassist.R.styleable.PKRankStarView_is_left, true);
        showRankNumber = ta.getBoolean(com.dallevex.nimogameassist.R.styleable.PKRankStarView_is_show_number, false);
        ta.recycle();
    }

    private void findViews() {
        iconView = findViewById(com.dallevex.nimo.im.R.id.iv_icon);
        rankText = findViewById(com.dallevex.nimo.im.R.id.tv_rank);
        rankNoText = findViewById(com.dallevex.nimo.im.R.id.tv_rank_no);
        starContainer = findViewById(com.dallevex.nimo.im.R.id.ll_star_container);
        starCountText = findViewById(com.dallevex.nimo.im.R.id.tv_star_count);

        setTextSize(starCountText);
        starCountText.setTextColor(textColor);

        setTextSize(rankText);
        rankText.setTextColor(textColor);

        rankNoText.setVisibility(showRankNumber ? VISIBLE : GONE);
        // The grade icon grows to 40 dp when the ranking number is shown, otherwise it is 28 dp.
        int size = (int) ResourceUtil.getDimension(getContext(), showRankNumber
                ? com.dallevex.nimo.imnimoimpl.R.dimen.br_dp40 : com.dallevex.nimo.imnimoimpl.R.dimen.br_dp28);
        LayoutParams lp = new LayoutParams(size, size);
        iconView.setLayoutParams(lp);
    }

    private void refreshStars() {
        // Cleared on every call so repeated updates do not stack stars.
        starContainer.removeAllViews();
        ImageLoader.loadDefaultAvatar(rankInfo.sGradeIcon, iconView);
        // A zero iNextStageStar means the stage has no star target, so the star count is shown as
        // text instead.
        if (rankInfo.iNextStageStar == 0) {
            starCountText.setVisibility(VISIBLE);
            starCountText.setText(String.valueOf(rankInfo.iNowStar));
        } else {
            starCountText.setVisibility(GONE);
        }
        // In that case a graded rank gets one filled star beside the count, and the method returns
        // before the mirroring step.
        if (rankInfo.iNextStageStar == 0 && rankInfo.iGrade != 0) {
            starContainer.addView(createStarIcon(2131232927));
            return;
        }
        // Filled stars for iNowStar, then empty ones up to iNextStageStar; e.g. now 3, next 5
        // gives three filled and two empty. With a zero target and grade 0, the second loop's
        // bound is negative, so only filled stars appear.
        for (int i = 0; i < rankInfo.iNowStar; i++) {
            starContainer.addView(createStarIcon(2131232927));
        }
        for (int i = 0; i < rankInfo.iNextStageStar - rankInfo.iNowStar; i++) {
            starContainer.addView(createStarIcon(emptyStarDrawable));
        }

        // Flips the container so stars fill from the right in the reversed layout.
        if (normalDirection) {
            starContainer.setScaleX(1);
        } else {
            starContainer.setScaleX(-1);
        }
    }

    private void setTextSize(TextView textView) {
        // Zero means rank_text_size was not given; 20 px is used then.
        if (textSize != 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20);
        }
    }

    public void showRankInfo(PKRankInfo rankInfo, long udbId) {
        // Must be non-null; its fields are read directly below and in refreshStars.
        this.rankInfo = rankInfo;
        this.userId = udbId;

        NLog.info("PKRankStarView", "setPKRankInfo,udbId:" + udbId);
        rankText.setText(pkModel.getRankName(this.rankInfo));
        // A zero ranking hides the number; a non-zero one is shown only when is_show_number was
        // set, otherwise it stays hidden as findViews left it.
        if (this.rankInfo.iRanking == 0) {
            rankNoText.setVisibility(GONE);
        } else if (showRankNumber) {
            rankNoText.setVisibility(VISIBLE);
            rankNoText.setText("NO." + this.rankInfo.iRanking);
        }

        refreshStars();
    }

    @Override
    public void onClick(View v) {
        // A zero userId means no rank data has been shown yet, so the tap is ignored.
        if (v == this && userId != 0) {
            PKH5Dialog.newInstance(NimoUrlBuilder.buildPkRankUrl(h5Tab, userId)).showFromContext(getContext());
        }
    }

    public void setH5Tab(int h5Tab) {
        this.h5Tab = h5Tab;
    }

    public void setPKRankInfo(PKRankInfo rankInfo, long udbId) {
        showRankInfo(rankInfo, udbId);
    }

    public void setPKRankInfo(MultiLinkUserInfo multiLinkUserInfo) {
        // Logs true when the argument is null.
        NLog.info("PKRankStarView", "setPKRankInfo:" + (multiLinkUserInfo == null));
        // Applies only the first info that carries rank data; its userInfo must be non-null, since
        // its uid is read.
        if (null != multiLinkUserInfo && multiLinkUserInfo.pkRankInfo != null && needsUpdate) {
            showRankInfo(multiLinkUserInfo.pkRankInfo, multiLinkUserInfo.userInfo.getUid());
            needsUpdate = false;
        }
    }

    public void setRankStartEmptyDrawable(int id) {
        this.emptyStarDrawable = id;
    }
}
