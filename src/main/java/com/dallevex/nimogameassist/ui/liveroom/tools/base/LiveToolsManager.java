/*
 * Builds the live room options menu. init creates a BaseLiveToolsLayout that fills the given
 * parent, and the add calls hand it item views tagged with the entry source. commit applies the
 * layout once, after the parent's next layout pass. Calls must follow that order, because the
 * adders do nothing before init and setListener uses the layout directly.
 */
package com.dallevex.nimogameassist.ui.liveroom.tools.base;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.dallevex.nimogameassist.R;

/**
 * 直播间options菜单管理
 */
public class LiveToolsManager {

    private Context context;

    private BaseLiveToolsLayout baseLiveToolsLayout;

    private ViewGroup parentView;

    public static final int FROM_GAME = 1;

    public static final int FROM_SHOW = 2;

    /**
     * Entry source, FROM_GAME or FROM_SHOW; it stays 0 until init and is copied onto each item
     * added.
     */
    private int from = 0;

    /**
     * When false, first-level items get the more-menu background drawable.
     */
    private boolean isMoreLayout ;

    public LiveToolsManager(Context context, boolean isMoreLayout) {
        this.context = context;
        this.isMoreLayout = isMoreLayout;
    }

    public void init(ViewGroup viewGroup, int from){
        // Returns without creating the layout, which leaves later add, lookup and commit calls as
        // no-ops.
        if(viewGroup == null || context == null){
            return;
        }
        this.parentView = viewGroup;
        this.from = from;
        baseLiveToolsLayout = new BaseLiveToolsLayout(context);
        baseLiveToolsLayout.setFrom(from);
        baseLiveToolsLayout.setMoreLayout(this.isMoreLayout);
        viewGroup.addView(baseLiveToolsLayout,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Call only after init has created the layout; a null listener is ignored.
     */
    public void setListener(ILiveToolsListener listener){
        if(listener != null){
            baseLiveToolsLayout.setiLiveToolsExpansionListener(listener);
        }
    }

    /**
     * Returns this for chaining; an item whose getItemView is null is skipped silently.
     */
    public LiveToolsManager addItemView(ILiveToolsView iLiveToolsView){
        if(iLiveToolsView == null){
            return this;
        }
        if(baseLiveToolsLayout == null){
            return this;
        }
        if(iLiveToolsView.getItemView() != null){
            iLiveToolsView.getItemView().setFrom(from);
            iLiveToolsView.getItemView().setBaseLiveToolsLayout(baseLiveToolsLayout);
            if(!isMoreLayout){
                iLiveToolsView.getItemView().setLayoutBackGrounp(context.getDrawable(R.drawable.br_live_room_more_bg));
            }
            baseLiveToolsLayout.addChildView(iLiveToolsView);
        }
        return this;
    }

    /**
     * Works like addItemView but never sets the background, whatever isMoreLayout is.
     */
    public LiveToolsManager addSecondItemView(ILiveToolsView iLiveToolsView){
        if(iLiveToolsView == null){
            return this;
        }
        if(baseLiveToolsLayout == null){
            return this;
        }
        if(iLiveToolsView.getItemView() != null){
            iLiveToolsView.getItemView().setFrom(from);
            iLiveToolsView.getItemView().setBaseLiveToolsLayout(baseLiveToolsLayout);
            baseLiveToolsLayout.addChildView(iLiveToolsView);
        }
        return this;
    }

    public ILiveToolsView getItemByItemId(int itemId){
        if(baseLiveToolsLayout != null){
            return baseLiveToolsLayout.getItem(itemId);
        }
        return null;
    }

    public void showRedHot(int viewItemId, boolean isShow) {
        if(baseLiveToolsLayout != null){
            baseLiveToolsLayout.showRedHot(viewItemId,isShow);
        }
    }

    public void commit(){
        if(baseLiveToolsLayout != null && parentView != null){
            // Defers apply until the parent's next layout pass; the listener removes itself first,
            // so apply runs only once per commit.
            parentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    //移除
                    parentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    baseLiveToolsLayout.apply();
                }
            });
        }
    }
}
