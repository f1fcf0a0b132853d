/*
 * Shows the team-link seats as children of this FrameLayout while TeamLinkManager reports a link.
 * It listens to the manager only while attached to a window. Each layout change clears every child
 * and, unless the link state is NONE, adds one view per SeatInfo, sized and offset from the seat's
 * fractional bounds scaled to this view's pixel size. The views come from the Adapter, and
 * mLinkViewDataList records each child's uid, position and emptiness. When the state turns NONE,
 * the layout empties itself and goes GONE.
 */
package com.dallevex.nimogameassist.openlive.brabeza.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.audience.link.base.model.bean.SeatInfo;
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkManager;
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkState;
import com.dallevex.nimogameassist.openlive.brabeza.manager.listener.SimpleTeamLinkEventListener;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.ArrayList;
import java.util.List;

public class TeamLinkLayout extends FrameLayout {

    private static final String TAG = "TeamLinkLayout";

    /**
     * Rebuilt together with the children: it is cleared in updateLayoutIfNeed and appended in
     * createAndAddItemView, so entry i matches the i-th added child.
     */
    private final List<LinkViewData> mLinkViewDataList = new ArrayList<>();
    private int mWidth;
    private int mHeight;
    private Adapter mAdapter;

    private final SimpleTeamLinkEventListener mSimpleTeamLinkEventListener = new SimpleTeamLinkEventListener() {
        @Override
        public void onLayoutUIChanged(List<? extends SeatInfo> seatInfoList, float radio) {
            KLog.info(TAG, "onLayoutUIChanged seat size: " + seatInfoList.size()
                    + " linkMode: " + TeamLinkManager.INSTANCE.getLinkState());
            // A false return means the state is NONE and the layout has already been emptied and
            // hidden, so no seats are added.
            if (!updateLayoutIfNeed(radio)) {
                return;
            }
            // The raw cast lets the wildcard list pass as List<SeatInfo>; the seats are only read.
            addSeatViews((List) seatInfoList);
        }

        @Override
        public void onLinkStateChanged(TeamLinkState state) {
            // Other states leave the current seats in place until the next onLayoutUIChanged
            // rebuild.
            if (state == TeamLinkState.NONE) {
                updateLayoutIfNeed(0f);
            }
        }
    };

    public static class LinkViewData {
        public View linkerView;
        public long uid;
        public int position;
        public boolean isEmpty;

        public LinkViewData(View linkerView, long uid, int position, boolean isEmpty) {
            this.linkerView = linkerView;
            this.uid = uid;
            this.position = position;
            this.isEmpty = isEmpty;
        }

        public boolean isAnchor(){
            return uid == NLoginApi.getUdbId();
        }
    }

    public TeamLinkLayout(Context context) {
        this(context, null);
    }

    public TeamLinkLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeamLinkLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // setAdapter is private and called only here, so LinkLayoutAdapter is the adapter for
        // every instance.
        setAdapter(new LinkLayoutAdapter());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is tied to attachment so the singleton manager holds no reference to a
        // detached layout, and no updates rebuild it while it is off screen.
        TeamLinkManager.INSTANCE.addEventListener(mSimpleTeamLinkEventListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        TeamLinkManager.INSTANCE.removeEventListener(mSimpleTeamLinkEventListener);
    }

    private boolean updateLayoutIfNeed(float radio) {
        // Cleared on both paths so the data list never outlives the children removed below.
        mLinkViewDataList.clear();
        if (TeamLinkManager.INSTANCE.getLinkState() == TeamLinkState.NONE) {
            removeAllViews();
            setVisibility(GONE);
            return false;
        }
        removeAllViews();
        setVisibility(VISIBLE);
        View judgeView = ((View) getParent());

        // Requires FrameLayout.LayoutParams. mWidth and mHeight take the declared width and
        // height, which can be the MATCH_PARENT or WRAP_CONTENT constants rather than pixels.
        LayoutParams params = (LayoutParams) getLayoutParams();

        setLayoutParams(params);
        mWidth = params.width;
        mHeight = params.height;
        return true;
    }

    private void setAdapter(Adapter adapter) {
        this.mAdapter = adapter;
    }


    private void addSeatViews(List<SeatInfo> list) {
        // Before the first layout pass the size is 0, so placement is posted to the message queue
        // to run after layout, when getWidth and getHeight are known.
        if (getWidth() == 0 || getHeight() == 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    layoutSeats(list);
                }
            });
        } else {
            layoutSeats(list);
        }
    }

    private void layoutSeats(List<SeatInfo> list) {
        if (mAdapter == null) {
            return;
        }
        int parentWidth = getWidth();
        int parentHeight = getHeight();
        KLog.info(TAG, "layoutSeats parentWidth: " + parentWidth + " parentHeight: " + parentHeight);
        for (SeatInfo seatInfo : list) {
            // Width and height round to the nearest pixel, while the margins truncate. Example: a
            // parent 1000 px wide with left 0.25 and right 0.75 gives width (0.5 × 1000 + 0.5) =
            // 500 and leftMargin 250.
            int width = (int) ((seatInfo.right - seatInfo.left) * parentWidth + 0.5f);
            int height = (int) ((seatInfo.bottom - seatInfo.top) * parentHeight + 0.5f);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
            params.leftMargin = (int) (parentWidth * seatInfo.left);
            params.topMargin = (int) (parentHeight * seatInfo.top);
            params.gravity = Gravity.TOP | Gravity.LEFT;
            // A uid of 0 marks an empty seat.
            createAndAddItemView(seatInfo, params, seatInfo.uid == 0);
        }
    }

    private void createAndAddItemView(SeatInfo seatInfo, LayoutParams params, boolean isEmpty) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View view;
        if (isEmpty) {
            view = mAdapter.getEmptyView(layoutInflater, this, seatInfo.pos);
        } else {
            view = mAdapter.getLinkerView(layoutInflater, this, seatInfo.uid);
        }
        addView(view, params);
        mLinkViewDataList.add(new LinkViewData(view, seatInfo.uid, seatInfo.pos, isEmpty));
    }

    /**
     * Supplies seat views: getEmptyView receives the seat position and getLinkerView the linked
     * user's uid.
     */
    public interface Adapter {
        View getLinkerView(LayoutInflater inflater, ViewGroup parent, long uid);

        View getEmptyView(LayoutInflater inflater, ViewGroup parent, int pos);
    }
}
