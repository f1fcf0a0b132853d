/*
 * Lazily created singleton that owns one full-size bottom layout inside a host ViewGroup, the item
 * views placed in it, and the listeners for bottom-bar actions. init must run first: addView and
 * addListener do nothing before it. Every later init tears the previous state down through
 * onDestroy, so views and listeners must be added again after each init. Views, listeners, init
 * and teardown are each guarded by their own lock object.
 */
package app.galnenex.bottom;

import android.view.ViewGroup;

import com.dallevex.nimogameassist.live.galnenex.bottom.IGalneNexBottomView;
import com.dallevex.nimogameassist.live.galnenex.bottom.GalneNexBottomLayout;

import java.util.ArrayList;
import java.util.List;

public class GalneNexBottomManager {

    private GalneNexBottomLayout layout;
    private List<IGalneNexBottomView> views = new ArrayList<>();
    private List<SettingActionListener> listeners = new ArrayList<>();
    private static GalneNexBottomManager instance;
    private boolean hasInit = false;
    private final Object initLock = new Object();
    private final Object viewLock = new Object();
    private final Object listenerLock = new Object();
    private final Object destroyLock = new Object();

    private GalneNexBottomManager() {
    }

    /**
     * The class lock is taken only while no instance exists, and the second null check stops two
     * threads from both creating one.
     */
    public static GalneNexBottomManager getInstance() {
        if (null == instance) {
            synchronized (GalneNexBottomManager.class) {
                if (null == instance) {
                    instance = new GalneNexBottomManager();
                }
            }
        }
        return instance;
    }

    /**
     * A view is added once, only while a layout exists and the view supplies a non-null View; it
     * is recorded in views and its View is attached to the layout. Returns this so calls can be
     * chained.
     */
    public GalneNexBottomManager addView(IGalneNexBottomView view) {
        if (null == view || !hasInit) {
            return this;
        }
        synchronized (viewLock) {
            if (null != layout && !views.contains(view) && null != view.getView()) {
                views.add(view);
                layout.addView(view.getView());
            }
        }
        return this;
    }

    public GalneNexBottomManager addListener(SettingActionListener settingActionListener) {
        if (null == settingActionListener || null == listeners || !hasInit) {
            return this;
        }
        synchronized (listenerLock) {
            if (!listeners.contains(settingActionListener)) {
                listeners.add(settingActionListener);
            }
        }
        return this;
    }

    /**
     * On re-init the old layout is emptied and dropped before a new one is created and added to
     * viewGroup at MATCH_PARENT in both directions; a null viewGroup leaves the current state
     * untouched.
     */
    public void init(ViewGroup viewGroup) {
        new StringBuilder().append("huehn GalneNexBottomManager init hasInit : ").append(hasInit);
        synchronized (initLock) {
            if (null == viewGroup) {
                return;
            }

            if (hasInit) {
                onDestroy();
            }
            layout = new GalneNexBottomLayout(viewGroup.getContext());
            viewGroup.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            hasInit = true;
        }
    }

    /**
     * Each non-null listener is notified in list order while listenerLock is held; type 1 maps to
     * onMessageClick, 2 to onRecruitClick, 3 to onHelpClick, and any other value does nothing.
     */
    public void dispatchAction(int type) {
        synchronized (listenerLock) {
            if (null == listeners) {
                return;
            }

            for (int i = 0; i < listeners.size(); i++) {
                if (null != listeners.get(i)) {
                    notifyListener(type, listeners.get(i));
                }
            }
        }
    }

    private void notifyListener(int type, SettingActionListener listener) {
        switch (type) {
            case 1:
                listener.onMessageClick();
                break;
            case 2:
                listener.onRecruitClick();
                break;
            case 3:
                listener.onHelpClick();
                break;
        }
    }

    /**
     * Empties the layout and the views list, then all listeners, then resets hasInit and drops the
     * layout; views are cleared only if init had completed, and any exception is printed and
     * swallowed.
     */
    public void onDestroy() {
        try {
            new StringBuilder().append("huehn GalneNexBottomManager onDestroy hasInit : ").append(hasInit);
            synchronized (destroyLock) {

                if (null != views && null != layout && hasInit) {
                    //remove all views
                    layout.removeAllViews();
                    views.clear();
                }
            }

            synchronized (listenerLock) {
                if (null != listeners) {
                    listeners.clear();
                }
            }
            hasInit = false;
            layout = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setItemSelected(int itemId, boolean selected) {

        if (!hasInit) {
            return;
        }

        applyItemSelection(itemId, selected, 0, false);
    }

    /**
     * Updates only the first view whose item id matches and stops there; an unknown id, or a call
     * before init or with no views, changes nothing. setItemSelected passes count 0 and no
     * animation.
     */
    public void applyItemSelection(int itemId, boolean selected, int count, boolean needAnim) {

        synchronized (viewLock) {
            if (null == views || views.size() <= 0 || !hasInit) {
                return;
            }

            for (int i = 0; i < views.size(); i++) {
                if (views.get(i) != null && views.get(i).getItemId() == itemId) {
                    views.get(i).updateValue(selected, count, needAnim);
                    break;
                }
            }
        }
    }
}
