/*
 * Lays out three fixed-size seat views in one row, the first and last flush with the edges and
 * equal gaps between, and turns taps into 1-based empty or occupied seat callbacks. createSeats
 * builds the seats and displayedSeats, which maps seat numbers to views; bindSeatInfo routes each
 * SeatInfo to the view for its index. Whether a tapped seat counts as occupied is read from that
 * view's seatState.
 */
package com.dallevex.nimogameassist.multi_sytato.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.multi_sytato.bean.SeatInfo;

import app.log2.Logger2;

import java.util.ArrayList;
import java.util.List;

public class SytaToSeatGroup extends ViewGroup {

    List<Rect> seatRects = new ArrayList<Rect>(3);
    List<SytaToAnchorSeatView> seatViews = new ArrayList<SytaToAnchorSeatView>(3);
    List<SytaToAnchorSeatView> displayedSeats;
    int seatWidth;
    int seatHeight;
    IOnSeatClickListener seatClickListener;
    /**
     * When true at creation, seat numbers map to the views in reverse order; it is read only in
     * createSeats.
     */
    boolean reversed = false;

    public SytaToSeatGroup(Context context) {
        this(context, null);
    }

    public SytaToSeatGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SytaToSeatGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadSeatSize();
        createSeats();
    }

    private void createSeats() {
        LayoutParams params = new LayoutParams(seatWidth, seatHeight);
        for (int i = 0; i < 3; i++) {
            SytaToAnchorSeatView view = new SytaToAnchorSeatView(getContext());
            seatViews.add(view);
            addView(view, params);
        }
        // Without reversal, displayedSeats is the same list object as seatViews.
        if (!reversed) {
            displayedSeats = seatViews;
        } else {
            displayedSeats = new ArrayList<>(3);
            for (int i = 2; i >= 0; i--) {
                displayedSeats.add(seatViews.get(i));
            }
        }
        for (int i = 0; i < 3; i++) {
            final int seatNo = i;
            // seatNo is 0-based here; onSeatTapped adds one before notifying.
            displayedSeats.get(i).setOnClickListener(view -> onSeatTapped(seatNo, view));
        }

    }

    private void relayoutSeats() {
        computeSeatRects();
    }

    private void computeSeatRects() {
        // Gap between seats; e.g. a width of 360 with 100 px seats gives (360 - 300) / 2 = 30, so
        // the lefts are 0, 130 and 260. A group narrower than three seats gives a negative gap and
        // overlapping seats.
        float space = (getWidth() - 3 * seatWidth) * 1.0f / 2;
        seatRects.clear();
        for (int i = 0; i < 3; i++) {
            int left = (int) ((seatWidth + space) * i);
            Rect rect = new Rect(left, 0, left + seatWidth, seatHeight);
            seatRects.add(rect);
        }
    }

    private void loadSeatSize() {
        Resources res = getContext().getResources();
        seatWidth = res.getDimensionPixelOffset(R.dimen.br_dp100);
        seatHeight = res.getDimensionPixelOffset(R.dimen.br_dp100);
    }


    private void onSeatTapped(int index, View view) {
        // States 0 (on mic) and 1 (waiting) count as occupied; 2 and 3 count as empty.
        if (displayedSeats.get(index).seatState == 1 ||
                displayedSeats.get(index).seatState == 0) {
            notifyOccupiedSeat(index + 1);
        } else {
            notifyEmptySeat(index + 1);
        }
    }

    private void notifyOccupiedSeat(int pos) {
        if (seatClickListener != null) {
            seatClickListener.onOccupiedSeatClick(pos);
        }
    }


    private void notifyEmptySeat(int pos) {
        if (seatClickListener != null) {
            seatClickListener.onEmptySeatClick(pos);
        }
    }

    public void bindSeatInfo(@NonNull SeatInfo seatinfo) {
        int anchorPosition = seatinfo.index;
        // Only indexes 1..3 are bound; any other index is logged and dropped.
        if (anchorPosition > 0 && anchorPosition <= 3) {
            displayedSeats.get(anchorPosition - 1).bindSeat(seatinfo, anchorPosition);
        } else {
            Logger2.warn("SytaToSeatGroup", "refreshSeatInfos seatinfo.index = " + anchorPosition + " seatInfo = " + seatinfo);
        }

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Seat rects are recomputed only when this group's bounds changed; children are always laid out.
        if (changed || seatRects.isEmpty()) {
            relayoutSeats();
        }
        for (int i = 0; i < 3; i++) {
            Rect rect = seatRects.get(i);
            SytaToAnchorSeatView view = seatViews.get(i);
            view.layout(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The base measure sets this group's own size from the specs; each seat is then forced to
        // exactly seatWidth by seatHeight.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpec = MeasureSpec.makeMeasureSpec(seatWidth, MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(seatHeight, MeasureSpec.EXACTLY);
        for (int i = 0; i < 3; i++) {
            SytaToAnchorSeatView view = seatViews.get(i);
            view.measure(widthSpec, heightSpec);
        }

    }

    public void setOnSeatClickListener(IOnSeatClickListener seatClickListener) {
        this.seatClickListener = seatClickListener;
    }
}
