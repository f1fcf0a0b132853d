/*
 * Base tracker for the link and PK monitors. start arms a single total-timeout timer whose length
 * comes from the LinkPKParam. The first result reported while started is sent as an "anchor"
 * metric named by the subclass, and then the tracker destroys itself. The started flag and the
 * CompositeDisposable are the shared state: destroy clears the flag and disposes the timer, so the
 * timer cannot fire after a result and later reports are only logged. Subclasses supply getName
 * and choose the result reported when the timer fires.
 */
package com.dallevex.nimogameassist.common.monitor.link_pk;

import com.duowan.monitor.MonitorSDK;
import com.duowan.monitor.jce.EUnit;
import com.duowan.monitor.jce.Metric;
import com.duowan.monitor.jce.MetricDetail;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.common.monitor.base.AbsMonitorTracker;
import com.dallevex.nimogameassist.common.monitor.base.CommonLiveParam;
import com.dallevex.nimogameassist.common.monitor.base.IResultCode;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * description 连麦、Pk 父类
 */
public abstract class BaseShowLiveTracker extends AbsMonitorTracker<LinkPKParam> {

    private static final String TAG = "BaseShowLiveTracker";

    /**
     * Set only after the timer is armed in start and cleared in destroy, so reportResult reports
     * at most once per start.
     */
    private boolean mIsStart; // Tracker是否start
    private CompositeDisposable mCompositeDisposable;

    /**
     * Creates the container lazily because dispose nulls it; a disposed CompositeDisposable would
     * dispose anything added to it straight away.
     */
    protected void addDisposable(Disposable d) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(d);
    }

    /**
     * 整个过程超时后回调
     *
     * @param isInviter 是否是邀请者
     */
    protected abstract void onTotalTimerFinished(boolean isInviter);

    @Override
    protected MetricDetail getReportMetricDetail() {
        return MonitorSDK.createMetricDetail("anchor", getName());
    }

    @Override
    protected Metric getReportMetric() {
        return MonitorSDK.createMetric("anchor", getName(), 0.0, EUnit.EUnit_Count);
    }

    @Override
    public void start(SeldaZo.MonitorCallback seldaZoListener, LinkPKParam extraParam) {
        super.start(seldaZoListener, extraParam);
        // The timer reads mExtraParam, so it is armed after super.start and before the started
        // flag is set.
        startTotalTimeOutTimer();
        mIsStart = true;
    }

    @Override
    public void destroy() {
        super.destroy();
        mIsStart = false;

        dispose();

    }


    @Override
    public void reportResult(CommonLiveParam param, IResultCode resultCode) {

        // Example: with a timeout of 30 and mIsInviter 1, after 30 seconds the subclass reports
        // its inviter timeout code. This branch sends it, and destroy turns any later report into
        // a log line.
        if (mIsStart) {
            reportMetric(param, resultCode);

            destroy();
        } else {
            NLog.info(TAG, "The tracker has not start !");
        }
    }


    /**
     * 返回监控的name
     */
    protected abstract String getName();


    private void dispose() {

        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();

            mCompositeDisposable = null;
        }
    }

    /**
     * 开启 整个请求的 超时计时器
     */
    private void startTotalTimeOutTimer() {
        // Drops any timer left from an earlier start, so only one timeout is pending.
        dispose();

        // Observable.timer emits once after mTotalTimeOut seconds, by default on RxJava's
        // computation scheduler, so onTotalTimerFinished runs off the caller's thread.
        Disposable subscribe = Observable.timer(mExtraParam.mTotalTimeOut, TimeUnit.SECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        NLog.info(TAG, "The total timeout timer finished");

                        // Only the value 1 counts as inviter; any other value is passed as false.
                        onTotalTimerFinished(mExtraParam.mIsInviter == 1);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
        addDisposable(subscribe);
    }

}
