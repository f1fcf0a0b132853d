/*
 * Keeps one shared manager for the row of bottom function icons on the live setup screen. init
 * adds a full-size GalneNexBottomLayout to a parent ViewGroup. After that, addBottomView puts item
 * views into it and addListener registers click receivers. Views are later found by item id to
 * update their red dots, and notifyOnClickEvent sends a click by item id to each registered
 * listener. A hasInit flag gates adding views, adding listeners and red-dot updates. onDestroy
 * empties both lists, detaches the layout and clears the flag, and init calls it itself when run a
 * second time.
 */
package com.dallevex.nimogameassist.live.galnenex.bottom;

import android.view.ViewGroup;

import com.apkfuns.logutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播设置底部功能图标的管理器
 */

public class GalneNexBottomManager {

    /**
     * Item views in insertion order; updateRedIcon scans this list for the first match by item id.
     */
    private List<IGalneNexBottomView> bottomViewList = new ArrayList<>();
    /**
     * Registered listeners, with duplicates kept out by the contains check in addListener.
     */
    private List<LiveBottomListener> listenerList = new ArrayList<>();
    /**
     * volatile so that the double-checked creation in getInstance shows other threads a fully
     * built manager.
     */
    private static volatile GalneNexBottomManager instance;
    /**
     * Set by init and cleared by onDestroy; while it is false, new views and listeners are dropped
     * without notice.
     */
    private boolean hasInit = false;
    private GalneNexBottomLayout containerLayout;
    private ViewGroup parentView;


    /**
     * INIT_LOCK serialises init, VIEW_LOCK and LISTENER_LOCK guard the two lists, and
     * REMOVE_VIEW_LOCK guards the view teardown in onDestroy.
     */
    private final Object INIT_LOCK = new Object();
    private final Object VIEW_LOCK = new Object();
    private final Object LISTENER_LOCK = new Object();
    private final Object REMOVE_VIEW_LOCK = new Object();


    private GalneNexBottomManager() {
    }


    /**
     * The outer null check skips the class lock once the instance exists; the inner check stops
     * two threads that both saw null from each creating a manager.
     */
    public static GalneNexBottomManager getInstance() {
        if (instance == null) {
            synchronized (GalneNexBottomManager.class) {
                if (instance == null) {
                    instance = new GalneNexBottomManager();
                }
            }
        }
        return instance;
    }


    /**
     * A null parent leaves the manager untouched. A repeat call first runs onDestroy, so views and
     * listeners added before the re-init are gone and must be added again.
     */
    public void init(ViewGroup parentView) {
        LogUtils.d("tracer GalneNexBottomManager init hasInit : " + hasInit);
        synchronized (INIT_LOCK) {
            if (parentView == null) {
                return;
            }
            if (hasInit) {
                onDestroy();
            }
            containerLayout = new GalneNexBottomLayout(parentView.getContext());
            // The container is sized to match the parent in both directions.
            parentView.addView(containerLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            hasInit = true;
        }
    }


    /**
     * Returns this for chaining; a null listener, or a call before init, is ignored silently.
     */
    public GalneNexBottomManager addListener(LiveBottomListener liveBottomListener) {
        if (liveBottomListener == null || listenerList == null || !hasInit) {
            return this;
        }
        synchronized (LISTENER_LOCK) {
            if (!listenerList.contains(liveBottomListener)) {
                listenerList.add(liveBottomListener);
            }
            return this;
        }
    }


    /**
     * Added only when the container exists, the item is not listed yet and getView is non-null;
     * views are appended to the container in call order.
     */
    public GalneNexBottomManager addBottomView(IGalneNexBottomView bottomView) {
        if (bottomView == null || !hasInit) {
            return this;
        }
        synchronized (VIEW_LOCK) {
            if (containerLayout != null && !bottomViewList.contains(bottomView) && bottomView.getView() != null) {
                bottomViewList.add(bottomView);
                containerLayout.addView(bottomView.getView());
            }
            return this;
        }

    }


    /**
     * Passes count 0 and isShow false along with the red-dot flag.
     */
    public void updateRedIcon(int itemId, boolean isShowRed) {
        if (!hasInit) {
            return;
        }
        updateRedIcon(itemId, isShowRed, 0, false);
    }


    //更新红点显示和数字红点
    public void updateRedIcon(int itemId, boolean isShowRed, int count, boolean isShow) {
        // Only the first view whose getItemId equals itemId is updated; for example, with two
        // views both using id 2, the second is left unchanged.
        synchronized (VIEW_LOCK) {
            if (bottomViewList == null || bottomViewList.size() <= 0 || !hasInit) {
                return;
            }
            for (int i = 0; i < bottomViewList.size(); i++) {
                if (bottomViewList.get(i) != null && bottomViewList.get(i).getItemId() == itemId) {
                    bottomViewList.get(i).updateValue(isShowRed, count, isShow);
                    break;
                }
            }
        }
    }

    /**
     * Not gated on hasInit, but after onDestroy the list is empty and nothing fires. Listeners run
     * on the caller's thread, in registration order, while LISTENER_LOCK is held.
     */
    public void notifyOnClickEvent(int itemId) {
        synchronized (LISTENER_LOCK) {
            if (listenerList == null) {
                return;
            }
            for (int i = 0; i < listenerList.size(); i++) {
                if (listenerList.get(i) != null) {
                    postEvent(itemId, listenerList.get(i));
                }
            }
        }

    }


    // 1 - 消息，2 - 招募，3 - 帮助
    private void postEvent(int itemId, LiveBottomListener bottomListener) {
        // Any other id, such as 4, falls to default and no callback runs.
        switch (itemId) {
            case 1:
                bottomListener.onMessageClickEvent();
                break;
            case 2:
                bottomListener.onRecruitClickEvent();
                break;
            case 3:
                bottomListener.onHelpClickEvent();
                break;
            default:
                break;
        }
    }


    /**
     * Null or unregistered listeners are ignored.
     */
    public void removeListener(LiveBottomListener bottomListener) {
        synchronized (LISTENER_LOCK) {
            if (listenerList != null && bottomListener != null && listenerList.contains(bottomListener)) {
                listenerList.remove(bottomListener);
            }
        }

    }


    /**
     * Views are removed only while hasInit is true, but listeners are cleared and the container is
     * detached on every call. Any exception is printed and swallowed, so the caller never sees a
     * teardown failure.
     */
    public void onDestroy() {
        try {
            LogUtils.d("tracer GalneNexBottomManager onDestroy hasInit : " + hasInit);
            synchronized (REMOVE_VIEW_LOCK) {
                if (bottomViewList != null && containerLayout != null && hasInit) {
                    containerLayout.removeAllViews();
                    bottomViewList.clear();
                }
            }
            synchronized (LISTENER_LOCK) {
                if (listenerList != null) {
                    listenerList.clear();
                }
            }
            hasInit = false;
            if (containerLayout != null && containerLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) containerLayout.getParent()).removeView(containerLayout);
            }
            // With the reference gone, addBottomView adds nothing until init builds a new
            // container.
            containerLayout = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
