/*
 * Places mini-app React views as floating layers inside the mini-app container and drives them
 * from EventBus events on the main thread. popupHyExtImpl opens one popup per ext uuid, and
 * createSubView events add child views keyed by their sub-view id, stacked next to the popup of
 * the same ext. Both kinds share containerMap and the child FragmentManager that hosts each view's
 * fragment. setLayout events resize, move, fade, show or hide a registered view, and life events
 * with show form 2 open a popup or tear it down together with its heartbeat task. onCreate must
 * run first to register for events and create the report timer; onDestroy unregisters, cancels the
 * timer and removes the hosted fragments.
 */
package com.dallevex.anchor.miniapp.view;

import android.annotation.SuppressLint;
import android.app.FragmentManager;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.dallevex.anchor.miniapp.MiniAppInfo;
import com.dallevex.anchor.miniapp.business.HYLReactExtHelper;
import com.dallevex.anchor.miniapp.data.HYLExtViewLevel;
import com.dallevex.anchor.miniapp.event.HYLExtEvent;
import com.dallevex.anchor.miniapp.logger.HYLExtLogger;
import com.dallevex.anchor.miniapp.proxy.HYLMiniAppProxy;
import com.dallevex.anchor.miniapp.report.HYLReportUtil;
import com.dallevex.anchor.miniapp.utils.HYLExtStore;
import com.dallevex.hybrid.react.ui.HYReactFragment;
import com.dallevex.mtp.utils.FP;

import de.greenrobot.event.ThreadMode;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/**
 * DERS：弹出框管理器
 *
 */
public class HYLMiniAppPopManager {
    private static final String TAG = "HYLMiniAppPopManager";
    //ext对性应的view容器
    private HashMap<String, HYLMiniAppReactContainer> containerMap = new HashMap<>();
    /**
     * Hosts every container's fragment; it is set to null in onDestroy, after which create and
     * popup calls return without doing anything.
     */
    private FragmentManager mChildFragmentManager;
    /**
     * Created in onCreate and cancelled in onDestroy; while it is null, heartBeatReport schedules
     * nothing.
     */
    private Timer mReportTimer;
    /**
     * One heartbeat task per ext uuid, so a close life event can cancel the reports of just that
     * popup.
     */
    private HashMap<String, TimerTask> mHeartBeatTasks = new HashMap<>();

    public HYLMiniAppPopManager(FragmentManager manager) {
        mChildFragmentManager = manager;
    }

    /**
     * Inserts the container at a z-order chosen by level and weight. With no parent, a LEVEL_TOP
     * view gets index -1, which addView treats as append, so it is drawn on top; any other level
     * gets index 0, at the bottom. With a parent, a LEVEL_TOP view starts at the parent's index,
     * just below it.
     */
    private void addPopViewToParent(HYLMiniAppReactContainer hylMiniAppReactContainer, @Nullable HYLMiniAppReactContainer parentContainer, FrameLayout.LayoutParams params) {
        if (HYLMiniAppProxy.getMiniApp().getMiniAppContainer() == null) {
            return;
        }

        if (hylMiniAppReactContainer == null) {
            return;
        }

        ViewGroup parentView = HYLMiniAppProxy.getMiniApp().getMiniAppContainer();
        HYLExtViewLevel level = hylMiniAppReactContainer.getLevel();
        int parentIndex = parentContainer == null ? -1 : parentView.indexOfChild(parentContainer);
        int index = level == HYLExtViewLevel.LEVEL_TOP ? parentIndex : 0;
        int weight = hylMiniAppReactContainer.getWeight();
        // Video-level views intercept every touch through the container's onInterceptTouchEvent,
        // so their React content receives none.
        if (level == HYLExtViewLevel.LEVEL_VIDEO) {
            hylMiniAppReactContainer.setEnableTouch(false);
        }
        // search below the parent for a sibling of the same level with a lower weight
        for (int i = parentIndex - 1; i >= 0; i--) {
            View view = parentView.getChildAt(i);
            if (!(view instanceof HYLMiniAppReactContainer)) {
                continue;
            }
            HYLMiniAppReactContainer container = (HYLMiniAppReactContainer) view;
            if (container.getLevel() != level) {
                continue;
            }

            // Example: the parent is at index 3, the new TOP view has weight 50, index 2 holds a
            // TOP view of weight 100 and index 1 a TOP view of weight 30. Index 2 is skipped and
            // index 1 matches, so the new view goes to index 2: above the weight-30 view, below
            // the weight-100 view and the parent.
            if (weight > container.getWeight()) {
                index = parentView.indexOfChild(container) + 1;
                break;
            }
        }
        HYLExtLogger.info(TAG, "add to parent subExt: " + hylMiniAppReactContainer.getMiniAppInfo().getExtUuid() + " level: " + hylMiniAppReactContainer.getLevel() + " index: " + index);
        parentView.addView(hylMiniAppReactContainer, index, params);
    }

    /**
     * Builds a hidden sub-view for the ext named in the event, stacks it next to that ext's popup
     * and attaches its fragment.
     */
    private void createSubViewImpl(HYLExtEvent.HYExtSubViewEvent event) {
        if (HYLMiniAppProxy.getMiniApp().getMiniAppContainer() == null) {
             return;
        }
        if (mChildFragmentManager == null) {
            return;
        }

        HYLExtLogger.info(TAG, "create sub hyExt: " + event.subViewId);
        HYLMiniAppReactContainer hylMiniAppReactContainer = new HYLMiniAppReactContainer(HYLMiniAppProxy.getMiniApp().getMiniAppContainer().getContext());
        hylMiniAppReactContainer.setResId(View.generateViewId());

        int weight = event.weight;

        MiniAppInfo miniAppInfo = event.miniAppInfo;
        hylMiniAppReactContainer.setWeight(weight);
        hylMiniAppReactContainer.setMiniAppInfo(miniAppInfo);

        Point containerSize = HYLMiniAppProxy.getMiniApp().getMiniAppContainerSize();
        // Width is a fraction of the container width, but height comes from the aspect ratio, not
        // the container height. A 1080x1920 container with width 0.5 and ratio 1.5 gives 540x360,
        // and left 0.1 with top 0.25 places it at 108, 480.
        double viewWidth = containerSize.x * event.width;
        double viewHeight = viewWidth / event.ratio;
        double viewX = containerSize.x * event.left;
        double viewY = containerSize.y * event.top;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) viewWidth, (int) viewHeight);
        hylMiniAppReactContainer.setX((int) viewX);
        hylMiniAppReactContainer.setY((int) viewY);
        // Starts hidden; a showSubView event or a visible setLayout event reveals it.
        hylMiniAppReactContainer.setVisibility(View.GONE);
        hylMiniAppReactContainer.setLevel(event.level);
        // The parent is the popup registered under the ext's uuid; when there is none, the
        // sub-view is placed as if it had no parent.
        HYLMiniAppReactContainer parentContainer = containerMap.get(miniAppInfo.getExtUuid());
        addPopViewToParent(hylMiniAppReactContainer,parentContainer,params);
        // Adds the sub-view id to the event's own parameter map before that map is handed to
        // createFragment.
        event.param.put("subExtId", event.subViewId);
        HYLReactExtHelper.createFragment(hylMiniAppReactContainer, mChildFragmentManager, miniAppInfo, event.param);
        // Registered under the sub-view id, so later destroy, hide, show and setLayout events find
        // it by that id.
        containerMap.put(event.subViewId, hylMiniAppReactContainer);
    }

    @SuppressLint("RestrictedApi")
    private void destroySubViewImpl(HYLMiniAppReactContainer miniAppReactContainer) {
        if (HYLMiniAppProxy.getMiniApp().getMiniAppContainer() == null) {
            return;
        }

        if (mChildFragmentManager == null) {
            return;
        }

        if (miniAppReactContainer.getHyExtFragment() == null) {
            return;
        }
        ((LifecycleOwner) miniAppReactContainer.getHyExtFragment()).getLifecycle().addObserver(new GenericLifecycleObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    HYLMiniAppProxy.getMiniApp().getMiniAppContainer().removeView(miniAppReactContainer);
                    HYLExtLogger.info(TAG, "destroySubview");
                }
            }
        });
        if (mChildFragmentManager == null) {
            return;
        }

        if (mChildFragmentManager.isDestroyed()) {
            return;
        }
        mChildFragmentManager.beginTransaction().remove(miniAppReactContainer.getHyExtFragment()).commitAllowingStateLoss();
    }

    /**
     * Must run before events are expected and before popups open, since heartbeat reports need the
     * timer.
     */
    public void onCreate() {
        EventBus.getDefault().register(this);
        mReportTimer = new Timer();
    }

    /**
     * Cancelling the timer stops every scheduled heartbeat task at once; then each fragment still
     * hosted is removed in its own transaction.
     */
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (mReportTimer != null) {
            mReportTimer.cancel();
            mReportTimer = null;
        }
        if (FP.empty(containerMap)) {
            return;
        }

        Set<String> extIds = containerMap.keySet();
        for (String extId : extIds) {
            HYLMiniAppReactContainer container = containerMap.get(extId);
            if (container == null) {
                continue;
            }

            if (container.getHyExtFragment() == null) {
                continue;
            }

            if (mChildFragmentManager == null) {
                return;
            }

            if (mChildFragmentManager.isDestroyed()) {
                return;
            }
            mChildFragmentManager.beginTransaction().remove(container.getHyExtFragment()).commitAllowingStateLoss();
        }
        mChildFragmentManager = null;
        containerMap.clear();
    }

    /**
     * Dispatches sub-view commands by action string and ignores unknown actions. destroySubView
     * drops the map entry before tearing the view down. hideCurrentView and hideSubView both set
     * GONE on the view registered under the id.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onHYExtSubViewEvent(HYLExtEvent.HYExtSubViewEvent event) {
        if ("createSubView".equals(event.action)) {
            createSubViewImpl(event);
        } else if ("destroySubView".equals(event.action)) {
            HYLMiniAppReactContainer hyExtSubViewContainerView = containerMap.remove(event.subViewId);
            if (hyExtSubViewContainerView != null) {
                destroySubViewImpl(hyExtSubViewContainerView);
            }
        } else if ("hideCurrentView".equals(event.action)) {
            HYLMiniAppReactContainer hyExtSubViewContainerView = containerMap.get(event.subViewId);
            if (hyExtSubViewContainerView != null) {
                hyExtSubViewContainerView.setVisibility(View.GONE);
            }
        } else if ("hideSubView".equals(event.action)) {
            HYLMiniAppReactContainer hyExtSubViewContainerView = containerMap.get(event.subViewId);
            if (hyExtSubViewContainerView != null) {
                hyExtSubViewContainerView.setVisibility(View.GONE);
            }
        } else if ("showSubView".equals(event.action)) {
            HYLMiniAppReactContainer hyExtSubViewContainerView = containerMap.get(event.subViewId);
            if (hyExtSubViewContainerView != null) {
                hyExtSubViewContainerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onHyExtLifeEvent(HYLExtEvent.HYExtLifeEvent event) {
        MiniAppInfo miniAppInfo = event.miniAppInfo;
        if (miniAppInfo.getShowForm() != 2) {
            return;
        }
        //删除复用pop监听ext对象
        if (event.eventId == 2) {
            HYLMiniAppReactContainer container = containerMap.remove(miniAppInfo.getExtUuid());
            // The heartbeat task is cancelled even when no container is registered for the uuid.
            TimerTask heartBeatTask = mHeartBeatTasks.remove(miniAppInfo.getExtUuid());
            if (heartBeatTask != null) {
                heartBeatTask.cancel();
            }
            if (container != null) {
                destroySubViewImpl(container);
                HYLExtStore.getInstance().removeRunningFloatExt(miniAppInfo.oExtMain);
            }
        } else if (event.eventId == 1) {
            // Opens it as a running ext, which passes extActivated=1 to the fragment. The open
            // event is posted even when popupHyExtImpl returns early because the popup already
            // exists.
            popupHyExtImpl(miniAppInfo, true);
            EventBus.getDefault().post(new HYLExtEvent.OpenRunningPopupExtEvent(miniAppInfo));
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onHyExtSetLayout(HYLExtEvent.HYExtSetLayoutEvent setLayoutEvent) {
        if (HYLMiniAppProxy.getMiniApp().getMiniAppContainer() == null) {
            return;
        }
        if (FP.empty(containerMap)) {
            return;
        }
        if (TextUtils.isEmpty(setLayoutEvent.uuid)) {
            HYLExtLogger.error(TAG, "setLayout uuid error");
            return;
        }
        HYLMiniAppReactContainer container = containerMap.get(setLayoutEvent.uuid);
        if (container == null) {
            return;
        }
        // A page-show report is sent only when a hidden view is being made visible, not on every
        // update while it is already shown.
        if (container.getVisibility() == View.GONE && setLayoutEvent.visible) {
            String sessionId = String.valueOf(System.currentTimeMillis());
            HYLReportUtil.pageShowReport(setLayoutEvent.miniAppInfo, "zs_anchor_popup", sessionId);
        }
        HYLExtLogger.info(TAG, "hyext setLayout: " + setLayoutEvent.toString());
        Point screenSize = HYLMiniAppProxy.getMiniApp().getMiniAppContainerSize();
        double width = screenSize.x * setLayoutEvent.width;
        double height = screenSize.y * setLayoutEvent.height;
        double x = screenSize.x * setLayoutEvent.x;
        double y = screenSize.y * setLayoutEvent.y;

        ViewGroup.LayoutParams params = container.getLayoutParams();
        params.width = (int) width;
        params.height = (int) height;
        container.setVisibility(setLayoutEvent.visible ? View.VISIBLE : View.GONE);
        container.setLayoutParams(params);
        container.requestLayout();
        // Animates only when animate is set and duration is positive. Any running animation is
        // cancelled first so its old targets do not override the new ones. The animated path moves
        // the view through translation, while the immediate path sets x and y directly.
        if (setLayoutEvent.animate && setLayoutEvent.duration > 0) {
            container.animate().cancel();
            container.animate()
                    .alpha((float) setLayoutEvent.alpha)
                    .translationX((float) x)
                    .translationY((float) y)
                    .setDuration(setLayoutEvent.duration)
                    .start();
        } else {
            container.setX((float) x);
            container.setY((float) y);
            container.setAlpha((float) setLayoutEvent.alpha);
        }
    }

    /**
     * Opens the popup for one ext unless one with the same uuid is already registered. The view
     * starts at 1x1, hidden and without a parent container, so its real size, position and
     * visibility come from later setLayout events.
     */
    public void popupHyExtImpl(MiniAppInfo miniAppInfo, boolean isRunningExt) {
        if (HYLMiniAppProxy.getMiniApp().getMiniAppContainer() == null) {
            return;
        }

        if (mChildFragmentManager == null) {
            return;
        }

        if (containerMap.containsKey(miniAppInfo.getExtUuid())) {
            HYLExtLogger.info(TAG, "return pop up contains HyExt:  " + miniAppInfo.getExtUuid());
            return;
        }
        HYLExtLogger.info(TAG, "pop up HyExt: " + miniAppInfo.getExtName() + " " + miniAppInfo.getExtUuid());
        HYLMiniAppReactContainer hylMiniAppReactContainer = new HYLMiniAppReactContainer(HYLMiniAppProxy.getMiniApp().getMiniAppContainer().getContext());
        hylMiniAppReactContainer.setMiniAppInfo(miniAppInfo);

        int viewWidth = 1;
        int viewHeight = 1;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(viewWidth, viewHeight);
        hylMiniAppReactContainer.setResId(View.generateViewId());
        hylMiniAppReactContainer.setVisibility(View.GONE);
        hylMiniAppReactContainer.setLevel(miniAppInfo.getPopLevel());
        Map<String, Object> extras = null;
        addPopViewToParent(hylMiniAppReactContainer, null, params);
        if (isRunningExt) {
            extras = new HashMap<>();
            extras.put("extActivated", 1);
        }

        HYReactFragment fragment = (HYReactFragment) HYLReactExtHelper.createFragment(hylMiniAppReactContainer, mChildFragmentManager, miniAppInfo, extras);

        if (fragment != null) {
            fragment.setInterceptTouchEvent(true);
        }
        // The map entry added here is what blocks a second popup for the same uuid.
        HYLExtStore.getInstance().addFloatRunningExt(miniAppInfo.oExtMain);
        containerMap.put(miniAppInfo.getExtUuid(), hylMiniAppReactContainer);

        // One session id, the current time in milliseconds, ties the tool report to every
        // heartbeat of this popup.
        String sessionId = String.valueOf(System.currentTimeMillis());
        HYLReportUtil.reportExtList(miniAppInfo, "zs_anchor_popup");
        HYLReportUtil.reportExtTool(miniAppInfo, "zs_anchor_popup", sessionId);
        heartBeatReport(miniAppInfo, sessionId);
    }

    private void heartBeatReport(MiniAppInfo miniAppInfo, String sessionId) {
        if (mReportTimer == null) {
            return;
        }

        // Runs on the Timer thread, not the main thread. The first report comes after 5 s, then
        // every 5 s until the task or the timer is cancelled.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                if (miniAppInfo == null) {
                    return;
                }
                HYLReportUtil.heartBeatReport(miniAppInfo, "zs_anchor_popup", sessionId);
            }
        };
        // The task is stored under the popup's uuid so eventId 2 for that ext can cancel it.
        mHeartBeatTasks.put(miniAppInfo.getExtUuid(), task);
        mReportTimer.schedule(task, 5000, 5000);
    }
}
