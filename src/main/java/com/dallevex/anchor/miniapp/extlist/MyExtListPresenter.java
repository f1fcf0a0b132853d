/*
 * Asks the mini-app host for the ext list and, when it answers, tells the container to rebuild
 * from local stores; error and success both end that way, the error also being logged. Results are
 * posted to the main handler and dropped if the container was collected or is off the window. The
 * container is held only weakly, so a pending request does not keep it alive.
 */
package com.dallevex.anchor.miniapp.extlist;

import com.dallevex.anchor.miniapp.base.BasePresenter;
import com.dallevex.anchor.miniapp.business.OnRequestExtListCallback;
import com.dallevex.anchor.miniapp.logger.HYLExtLogger;
import com.dallevex.anchor.miniapp.proxy.HYLMiniAppProxy;
import com.dallevex.hybrid.react.utils.ThreadCenter;

import java.lang.ref.WeakReference;

public class MyExtListPresenter extends BasePresenter implements IMyExtList.IPresenter {
    private static final String TAG = "MyExtListPresenter";

    private WeakReference<IMyExtList.IView> mView;

    public MyExtListPresenter(IMyExtList.IView view) {
        super();
        mView = new WeakReference<>(view);
    }

    @Override
    public void getMyExtList() {

        // Without a view the request is not sent.
        if (mView.get() == null) {
            HYLExtLogger.error(TAG, "view is null");
            return;
        }

        HYLMiniAppProxy.getMiniApp().getExtList(new OnRequestExtListCallback() {
            @Override
            public void onError(final String errMessage, Object result) {
                ThreadCenter.mainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (mView.get() == null) {
                            return;
                        }
                        // A detached container gets no update and no retry.
                        if (!mView.get().isAttachedToWindow()) {
                            return;
                        }
                        HYLExtLogger.error(TAG, "request ext list failed" + errMessage);
                        // On failure the list is still rebuilt from whatever the local stores
                        // hold.
                        mView.get().handleMyExtListData();
                    }
                });
            }

            @Override
            public void onSuccess() {
                ThreadCenter.mainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (mView.get() == null) {
                            return;
                        }
                        if (!mView.get().isAttachedToWindow()) {
                            return;
                        }
                        mView.get().handleMyExtListData();
                    }
                });
            }
        });
    }
}
