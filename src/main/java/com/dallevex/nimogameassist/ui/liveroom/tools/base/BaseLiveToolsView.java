/*
 * RelativeLayout base for one live-tool item. It keeps an item id, seat and source values, a
 * reference to its containing BaseLiveToolsLayout, and two optional background views whose setters
 * do nothing while those views are null.
 */
package com.dallevex.nimogameassist.ui.liveroom.tools.base;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class BaseLiveToolsView extends RelativeLayout implements ILiveToolsView {

    private @ILiveToolsViewItemId int itemId;
    protected int seat;
    protected int from;
    protected BaseLiveToolsLayout baseLiveToolsLayout;
    protected RelativeLayout layoutBackground;
    protected ImageView bgView;

    public @ILiveToolsViewItemId int getItemId() {
        return itemId;
    }
    public int getSeat() {
        return seat;
    }

    public void setBaseLiveToolsLayout(BaseLiveToolsLayout baseLiveToolsLayout) {
        this.baseLiveToolsLayout = baseLiveToolsLayout;
    }

    /**
     * A null drawable is passed through, which clears the background.
     */
    public void setBg(Drawable drawable){
        if (bgView != null){
            bgView.setBackground(drawable);
        }
    }

    public void setFrom(int from) {
        this.from = from;
    }

    /**
     * Unlike setBg, a null drawable is ignored and the old background stays.
     */
    public void setLayoutBackGrounp(Drawable drawable){
        if (layoutBackground != null && drawable != null){
            layoutBackground.setBackground(drawable);
        }
    }

    public void setSeat(int seat) {
        this.seat = seat;
    }

    /**
     * Hidden items use GONE, so they take no room in the parent layout.
     */
    public void setVisitable(boolean visible) {
        if (visible) {
            this.setVisibility(VISIBLE);
        } else {
            this.setVisibility(GONE);
        }
    }

    public BaseLiveToolsView getItemView() {
        return this;
    }

    public int[] getXY(){
        // Always returns an empty array of length 0.
        return new int[]{};
    }

    protected BaseLiveToolsView() {
        super(null);
    }
}
