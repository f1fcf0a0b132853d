/*
 * Rank entry view for the live screen: it inflates rank_view_live and keeps references to its
 * icon, frame, title and button. The only outside control is setRankBtnSelected; on detach it asks
 * LevelManager to remove this view, then releases its subscriptions and countdown timer.
 */
package com.dallevex.nimogameassist.view.openlive;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.live.level.ILevelUpdateApi;
import com.dallevex.nimogameassist.live.level.LevelData;

import io.reactivex.disposables.CompositeDisposable;

import app.rx.RxUtils;

import app.level.LevelManager;

public class LiveRankView extends ConstraintLayout implements ILevelUpdateApi {
    protected CompositeDisposable disposable;
    private View rootView;
    private ImageView rankIcon;
    private FrameLayout rankFrame;
    private TextView rankTitle;
    private ImageView rankButton;

    private CountDownTimer countDownTimer;

    public LiveRankView(Context context) {
        this(context, null);
    }

    public LiveRankView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LiveRankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(final Context context) {

        View contentView = View.inflate(context, R.layout.rank_view_live, this);
        // rootView simply points at this view, since inflate attaches the layout directly to it.
        rootView = this;
        rankIcon = (ImageView) contentView.findViewById(R.id.iv_hourly_rank_icon);
        rankFrame = (FrameLayout) contentView.findViewById(R.id.fl_rank);
        rankTitle = (TextView) contentView.findViewById(R.id.tv_hourly_rank_title);
        rankButton = (ImageView) contentView.findViewById(R.id.iv_hourly_rank_button);
    }

    private void initListeners() {


    }

    /**
     * Runs from onDetachedFromWindow and removes this view from LevelManager before release is
     * called.
     */
    private void registerHandler() {
        LevelManager.getInstance().removeView(LiveRankView.this);
    }

    /**
     * 释放订阅并取消倒计时
     */
    public void release() {
        RxUtils.disposeQuietly(disposable);
        // The field is nulled after clearing so a second call skips it; countDownTimer stays
        // referenced after cancel, so repeated calls cancel it again.
        if (disposable != null) {
            disposable.clear();
            disposable = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void updateLevel(LevelData level) {

    }

    public String getClassName() {
        return LiveRankView.class.getName();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        initListeners();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        registerHandler();
        release();
    }

    /**
     * Changes only the button's selected state; nothing else in the view is touched.
     */
    public void setRankBtnSelected(boolean isSelect) {

        rankButton.setSelected(isSelect);
    }
}
