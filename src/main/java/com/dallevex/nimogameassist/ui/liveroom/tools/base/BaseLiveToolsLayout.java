/*
 * Vertical LinearLayout base for live-tool containers. Each constructor forces vertical
 * orientation, so children stack from top to bottom whether the layout is built in code or
 * inflated from XML. It holds a source value, an index, a more-layout flag and an expansion
 * listener for subclasses, and it implements the empty ILiveTools marker.
 */
package com.dallevex.nimogameassist.ui.liveroom.tools.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class BaseLiveToolsLayout extends LinearLayout implements ILiveTools {

    protected int from = 0;
    protected int index = 0;
    private List<ILiveToolsView> views = new ArrayList<>();
    private int itemCount = 0;
    private boolean moreLayout = false;
    /**
     * Assigned only through setiLiveToolsExpansionListener; protected so subclasses can reach it.
     */
    protected ILiveToolsListener expansionListener;

    public BaseLiveToolsLayout(Context context) {
        super(context);
        initOrientation();
    }

    private void initOrientation() {
        setOrientation(LinearLayout.VERTICAL);
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setMoreLayout(boolean moreLayout){
        this.moreLayout = moreLayout;
    }

    public void setiLiveToolsExpansionListener(ILiveToolsListener liveToolsExpansionListener){
        this.expansionListener = liveToolsExpansionListener;
    }

    public BaseLiveToolsLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initOrientation();
    }


    public BaseLiveToolsLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initOrientation();
    }

}
