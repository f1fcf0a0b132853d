/*
 * A compound LinearLayout that inflates vote_progress_container_view into itself and wraps a
 * VoteProgressBar, four text labels and an arrow image. Callers set values through chainable
 * setters, which only store strings and colors; nothing reaches the child views until updateViews
 * copies them over. applyStyle is a separate step that whitens two labels, adds an end drawable to
 * the name label and shows the arrow. If updateViews runs after applyStyle with a name set, the
 * name color given to setVoteName replaces the white.
 */
package com.dallevex.nimogameassist.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.view.progressBar.VoteProgressBar;

/**
 * 投票条
 */
public class VoteProgressBarContainer extends LinearLayout{

    /**
     * Child views looked up once in initViews, which every constructor calls.
     */
    private VoteProgressBar progressBar;
    private TextView ticketNumView;
    private TextView ticketPercentageView;
    private TextView voteSignView;
    private TextView voteNameView;
    private ImageView arrowView;

    /**
     * Pending values; the getters return these, so they show what was set even before updateViews
     * displays it.
     */
    private String ticketNum;
    private String ticketPercentage;
    private String voteName;
    private String voteSign;

    /**
     * Each color is applied only together with its non-empty text.
     */
    private int voteSignColor;
    private int voteNameColor;

    public VoteProgressBarContainer(Context context) {
        super(context);
        initViews();
    }

    public VoteProgressBarContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public VoteProgressBarContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Passing this as root attaches the inflated views as children, so the findViewById calls
        // below search them.
        View.inflate(getContext(), R.layout.vote_progress_container_view, this);
        progressBar = (VoteProgressBar)findViewById(R.id.progress_bar);
        ticketNumView = (TextView)findViewById(R.id.ticket_num_view);
        ticketPercentageView = (TextView) findViewById(R.id.ticket_percentage_view);
        voteSignView = (TextView)findViewById(R.id.vote_sign_view);
        voteNameView = (TextView)findViewById(R.id.vote_name_view);
        arrowView = (ImageView) findViewById(R.id.arrowView);

    }

    public void updateViews() {
        // Labels whose value is null or empty keep their old text and color, e.g. setTicketNum("")
        // leaves the previous count showing.
        if (!TextUtils.isEmpty(voteName)) {
            voteNameView.setText(voteName);
            voteNameView.setTextColor(voteNameColor);
        }
        if (!TextUtils.isEmpty(voteSign)) {
            voteSignView.setText(voteSign);
            voteSignView.setTextColor(voteSignColor);
        }
        if (!TextUtils.isEmpty(ticketNum)) {
            ticketNumView.setText(ticketNum);
        }
        if (!TextUtils.isEmpty(ticketPercentage)) {
            ticketPercentageView.setText(ticketPercentage);
        }
    }

    public void applyStyle() {
        ticketPercentageView.setTextColor(App.getResources().getColor(R.color.white));
        voteNameView.setTextColor(App.getResources().getColor(R.color.white));
        Drawable drawable = App.getResources().getDrawable(R.drawable.vote_name_view_right_drawable);
        // setCompoundDrawablesRelative uses the drawable's current bounds, so without this the
        // icon would have no size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        voteNameView.setCompoundDrawablesRelative(null, null, drawable, null);
        arrowView.setVisibility(VISIBLE);
    }

    /**
     * Returns this for chaining, e.g. setTicketNum("12").setTicketPercentage("40%").updateViews().
     */
    public VoteProgressBarContainer setTicketNum(String ticketNum) {
        this.ticketNum = ticketNum;
        return this;
    }

    public VoteProgressBarContainer setTicketPercentage(String ticketPercentage) {
        this.ticketPercentage = ticketPercentage;
        return this;
    }

    public VoteProgressBarContainer setVoteName(String voteName, int textColor) {
        this.voteName = voteName;
        this.voteNameColor = textColor;
        return this;
    }

    public VoteProgressBarContainer setVoteSign(String voteSign, int textColor) {
        this.voteSign = voteSign;
        this.voteSignColor = textColor;
        return this;
    }

    /**
     * The container never sets progress itself; callers drive the bar through this reference.
     */
    public VoteProgressBar getProgressBar() {
        return progressBar;
    }

    public String getTicketNum() {
        return ticketNum;
    }

    public String getTicketPercentage() {
        return ticketPercentage;
    }

    public String getVoteName() {
        return voteName;
    }

    public String getVoteSign() {
        return voteSign;
    }
}
