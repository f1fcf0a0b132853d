/*
 * Custom RelativeLayout that inflates a top-three rank item and, once told that the entry is not
 * the current user's, rearranges its rank text, body, medal and badge into a compact row after a
 * 500 ms delay. Every constructor inflates the same layout, and setIsMe is the only trigger for
 * the rearrangement.
 */
package com.dallevex.nimogameassist.view.openlive;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;

public class LinkRankTop3Layout extends RelativeLayout {
    private boolean isMe = true;
    private boolean isMeSet = false;
    private RelativeLayout headerLayout;
    private RelativeLayout bodyLayout;
    private ImageView medalIcon;
    private ImageView crownIcon;
    private ImageView badgeIcon;
    private TextView rankText;

    public LinkRankTop3Layout(Context context) {
        super(context);
        initView(context);
    }

    public LinkRankTop3Layout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LinkRankTop3Layout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View inflate = inflate(context, R.layout.layout_link_rank_top_3, this);
        headerLayout = (RelativeLayout) inflate.findViewById(R.id.rl_link_header);
        bodyLayout = (RelativeLayout) inflate.findViewById(R.id.rl_link_body);
        medalIcon = (ImageView) inflate.findViewById(R.id.iv_link_medal);
        crownIcon = (ImageView) inflate.findViewById(R.id.iv_link_crown);
        badgeIcon = (ImageView) inflate.findViewById(R.id.iv_link_badge);
        rankText = (TextView) inflate.findViewById(R.id.tv_link_rank);
    }

    /**
     * The change is posted 500 ms later on this view's queue, so each call queues its own change;
     * only a false value alters anything, and a later true does not restore the inflated layout.
     */
    public void setIsMe(boolean isMe) {

        this.isMe = isMe;
        isMeSet = true;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                changeView(isMe);
            }
        }, 500);
    }

    /**
     * Each view gets brand-new LayoutParams, so rules and margins from the XML on these views are
     * replaced; sizes go through dpToPx, but the 5-unit side margins on the rank text are raw
     * pixels.
     */
    private void changeView(boolean isMe) {
        // the built text is not output anywhere
        new StringBuilder().append("jdoe changeView  isMe : ").append(isMe);
        if (!isMe) {
            LayoutParams rankLp = new LayoutParams(DisplayUtil.dpToPx(App.get(), 30), DisplayUtil.dpToPx(App.get(), 30));
            rankLp.removeRule(RelativeLayout.RIGHT_OF);
            rankLp.setMargins(5, 0, 5, 0);
            rankText.setLayoutParams(rankLp);

            LayoutParams bodyLp = new LayoutParams(DisplayUtil.dpToPx(App.get(), 65), DisplayUtil.dpToPx(App.get(), 30));
            // The body sits to the right of the rank text, 8 dp away; the medal and badge are both
            // 25 dp square, with the badge 35 dp from the left and the medal at 0.
            bodyLp.addRule(RelativeLayout.RIGHT_OF, R.id.tv_link_rank);
            bodyLp.leftMargin = DisplayUtil.dpToPx(App.get(), 8);
            bodyLayout.setLayoutParams(bodyLp);

            LayoutParams headerLp = new LayoutParams(DisplayUtil.dpToPx(App.get(), 25), DisplayUtil.dpToPx(App.get(), 25));
            headerLp.leftMargin = 0;
            medalIcon.setLayoutParams(headerLp);

            LayoutParams badgeLp = new LayoutParams(DisplayUtil.dpToPx(App.get(), 25), DisplayUtil.dpToPx(App.get(), 25));
            badgeLp.leftMargin = DisplayUtil.dpToPx(App.get(), 35);
            badgeIcon.setLayoutParams(badgeLp);
        }
    }

}
