/*
 * Frame that holds eight guest seats in two rows of four, created once in the constructor and
 * positioned by hand. Seat sizes come from resources. On each layout pass computeBounds spreads
 * each row's four seats across the full width with equal gaps, and every child is laid into its
 * rect. guestSeats gives the logical order used for seat numbers and clicks, and with mirrored set
 * each row is reversed so seat 1 sits at the far end. Public methods take a SeatInfo whose index
 * is 1 to 8, log and drop other values, and delegate to the matching GuestSeatView.
 */
package com.dallevex.nimogameassist.voice_room.widget.roomseat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.dallevex.nimogameassist.voice_room.bean.SeatInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.log2.Logger2;

public class GuestSeatGroup extends FrameLayout {

    // seats per row; the group has two rows
    static final int COUNT_PER_LINE = 4;

    /**
     * Physical rects indexed like guestSeatViews, 0 to 3 for the top row and 4 to 7 for the bottom
     * one; rebuilt on every layout.
     */
    List<Rect> seatBounds = new ArrayList<>(COUNT_PER_LINE * 2);
    List<GuestSeatView> guestSeatViews = new ArrayList<>(COUNT_PER_LINE * 2);
    /**
     * Logical order: seat number n is guestSeats.get(n - 1). When not mirrored this is the same
     * list object as guestSeatViews.
     */
    List<GuestSeatView> guestSeats;

    // 麦序与座位坐标的映射关系
    List<Rect> displayBounds = new ArrayList<>(COUNT_PER_LINE * 2);

    /**
     * Eight half-size slots in a single line across the full width, top ones at y 0 and bottom
     * ones at y seatGap.
     */
    List<Rect> topRects = new ArrayList<>(COUNT_PER_LINE * 2);
    List<Rect> bottomRects = new ArrayList<>(COUNT_PER_LINE * 2);

    int seatWidth, seatHeight;

    int seatHalfWidth, seatHalfHeight;

    int seatGap;

    /**
     * Must be set before createSeats runs, because the guestSeats order and the click positions
     * are fixed there; the constructor sets it to false first.
     */
    boolean mirrored;

    int selectedIndex;
    IOnGuestSeatClickListener clickListener;

    public GuestSeatGroup(Context context) {
        this(context, null);
    }

    public GuestSeatGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuestSeatGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mirrored = false;
        selectedIndex = 0;

        // loadDimensions has to come first, since createSeats builds its layout params from
        // seatWidth and seatHeight.
        loadDimensions();
        createSeats();
    }

    private void createSeats() {
        LayoutParams layoutParams = new LayoutParams(seatWidth, seatHeight);

        for(int i = 0; i < COUNT_PER_LINE * 2; i++) {
            GuestSeatView seatView = new GuestSeatView(getContext());
            guestSeatViews.add(seatView);

            addView(seatView, layoutParams);
        }

        if(!mirrored) {
            guestSeats = guestSeatViews;
        } else {
            guestSeats = new ArrayList<>(COUNT_PER_LINE * 2);

            // Mirrored order becomes physical views 3,2,1,0 then 7,6,5,4, so seat 1 is the
            // rightmost in the top row.
            for (int i = COUNT_PER_LINE - 1; i >= 0; i--) {
                guestSeats.add(guestSeatViews.get(i));
            }

            for (int i = COUNT_PER_LINE * 2 - 1; i >= COUNT_PER_LINE; i--) {
                guestSeats.add(guestSeatViews.get(i));
            }
        }


        for (int i = 0; i < COUNT_PER_LINE * 2; i++) {
            // Each listener captures its own copy of i and reports the logical position 0 to 7, so
            // the seat number is pos + 1.
            final int pos = i;
            guestSeats.get(i).setOnClickListener(v -> onSeatViewClicked(pos, v));
        }
    }

    private void updateLayout() {
        computeBounds();
    }

    private void computeBounds() {
        // Equal gap between the four seats of a row. For example, width 1000 and seatWidth 220
        // give (1000 - 880) / 3 = 40, so the lefts are 0, 260, 520 and 780. A width below four
        // seats makes the gap negative and the seats overlap.
        final float dividerWidth = (getWidth() - seatWidth * COUNT_PER_LINE) * 1f / (COUNT_PER_LINE - 1);

        seatBounds.clear();

        for (int i = 0; i < COUNT_PER_LINE; i++) {
            int left = (int) ((seatWidth + dividerWidth) * i);
            Rect seatRect = new Rect(left, 0, left + seatWidth, seatHeight);
            seatBounds.add(seatRect);
        }

        for (int i = COUNT_PER_LINE; i < COUNT_PER_LINE * 2; i++) {
            int p = i - COUNT_PER_LINE;
            int left = (int) ((seatWidth + dividerWidth) * p);
            // The bottom row starts at y = seatHeight, so the two rows touch with no vertical gap.
            Rect seatRect = new Rect(left, seatHeight, left + seatWidth, seatHeight + seatHeight);
            seatBounds.add(seatRect);
        }

        // Without mirroring displayBounds aliases seatBounds rather than copying it.
        if(!mirrored) {
            displayBounds = seatBounds;
        } else {
            displayBounds = new ArrayList<>(COUNT_PER_LINE * 2);

            for (int i = COUNT_PER_LINE - 1; i >= 0; i--) {
                displayBounds.add(seatBounds.get(i));
            }

            for (int i = COUNT_PER_LINE * 2 - 1; i >= COUNT_PER_LINE; i--) {
                displayBounds.add(seatBounds.get(i));
            }
        }

        topRects.clear();
        bottomRects.clear();

        // Gap for eight half-width slots. For example, width 1000 and seatHalfWidth 110 give 120 /
        // 7 ≈ 17.14, so the lefts are 0, 127, 254 after truncation.
        float hDividerWidth = (getWidth() - seatHalfWidth * (COUNT_PER_LINE * 2)) * 1f / ((COUNT_PER_LINE * 2) - 1);

        int top = 0;
        int bottom = top + seatGap;

        for(int i = 0; i < COUNT_PER_LINE * 2; i++) {
            int left = (int) ((seatHalfWidth + hDividerWidth) * i);
            Rect rect = new Rect(left, top, left + seatHalfWidth, top + seatHalfHeight);
            topRects.add(rect);

            rect = new Rect(left, bottom, left + seatHalfWidth, bottom + seatHalfHeight);
            bottomRects.add(rect);
        }

        if(!mirrored) {
            return;
        }

        // Reversing puts slot 0 at the right edge, matching the mirrored seat order.
        Collections.reverse(topRects);
        Collections.reverse(bottomRects);
    }

    private void loadDimensions() {
        Resources resources = getContext().getResources();

        seatWidth = resources.getDimensionPixelOffset(2131168978);
        seatHeight = resources.getDimensionPixelOffset(2131168977);

        seatGap = resources.getDimensionPixelOffset(2131168970);

        // Halves truncate, so a seatWidth of 221 gives 110.
        seatHalfWidth = (int) (seatWidth * 0.5f);
        seatHalfHeight = (int) (seatHeight * 0.5f);
    }



    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Bounds are recomputed first because they depend on the width just assigned by this
        // layout pass.
        updateLayout();

        for (int i = 0; i < guestSeatViews.size(); i++) {
            // Children are placed by physical index with seatBounds; mirroring only changes which
            // view each seat number maps to, through guestSeats.
            Rect rect = seatBounds.get(i);
            GuestSeatView child = guestSeatViews.get(i);
            child.layout(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // After the frame sizes itself, every seat is remeasured to exactly the resource seat
        // size, whatever its own layout asks for.
        int widthSpec = MeasureSpec.makeMeasureSpec(seatWidth, MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(seatHeight, MeasureSpec.EXACTLY);
        for (int i = 0; i < COUNT_PER_LINE * 2; i++) {
             guestSeatViews.get(i).measure(widthSpec, heightSpec);
        }

    }

    private void onSeatViewClicked(int pos, View view) {
        // The clicked view is not used; only the logical position reaches the listener.
        notifyClick(pos);
    }

    public void setOnSeatClickListener(IOnGuestSeatClickListener l) {
        this.clickListener = l;
    }

    private void notifyClick(int position) {
        if(clickListener != null) {
            clickListener.onSeatClick(position);
        }
    }

    /**
     * Returns a new list in logical seat order, so callers adding or removing entries leave
     * guestSeats unchanged.
     */
    public ArrayList<View> getChildViews() {
        ArrayList<View> views = new ArrayList<>();
        views.addAll(guestSeats);
        return views;
    }

    public void refreshSeat(@NonNull SeatInfo seatInfo, boolean showAppNumber, boolean animateContent) {
        int index = seatInfo.index;

        // Index is 1-based, so 3 maps to guestSeats.get(2); 0, negatives and anything above 8 are
        // logged and ignored.
        if(index <= 0 || index > 8) {
            Logger2.log("GuestSeatGroup","refreshSeatInfos seatinfo.index = " + index + " seatInfo = " + seatInfo);
            return;
        }

        GuestSeatView seat = guestSeats.get(index - 1);
        seat.bindSeat(seatInfo, index, showAppNumber, animateContent);
    }

    public void startSeatAnimation(@NonNull SeatInfo seatInfo, String filesBasePath, String animFileName) {
        int index = seatInfo.index;

        if(index <= 0 || index > 8) {
            Logger2.log("GuestSeatGroup","startAnim seatinfo.index = " + index  + " seatInfo = " + seatInfo);
            return;
        }

        guestSeats.get(index - 1).playAnimation(filesBasePath, animFileName);
    }

    public void showSeatEmotion(@NonNull SeatInfo seatInfo) {
        int index = seatInfo.index;

        if(index <= 0 || index > 8) {
            Logger2.log("GuestSeatGroup","showEmotion error seatinfo.index = " + index  + " seatInfo = " + seatInfo);
            return;
        }

        guestSeats.get(index - 1).showEmotion(seatInfo);
    }

    public void stopSeatEmotion(@NonNull SeatInfo seatInfo) {
        int index = seatInfo.index;

        if(index <= 0 || index > 8) {
            Logger2.log("GuestSeatGroup","startAnim seatinfo.index = " + index  + " seatInfo = " + seatInfo);
            return;
        }

        guestSeats.get(index - 1).hideEmotion();
    }

    public void startSeatRipple(int locIndex) {
        // Unlike the SeatInfo methods, this takes the 0-based position, 0 to 7.
        if(locIndex <= -1 || locIndex >= 8) return;
        guestSeats.get(locIndex).startRipple();
    }

    /**
     * Each seat still keeps its emoji container hidden while its avatar is not visible.
     */
    public void setSeatsContentVisible(boolean visible) {
        for (GuestSeatView guestSeat : guestSeats) {
            guestSeat.setContentVisible(visible);
        }
    }
}
