/*
 * Base for live-stream monitors that time out an invite session and report its outcome once. start
 * runs the base start, arms a timer of param.timeoutSeconds and marks the tracker started. A
 * report, whether it comes from the caller or from onTimeout when the timer fires, is accepted
 * only while the tracker is started and is followed by destroy, which clears the flag and disposes
 * the timer. Subclasses supply the tracker name used for the metric and the reaction to a timeout.
 */
package app.live.monitor2;

import androidx.annotation.NonNull;

import com.duowan.monitor.jce.Metric;
import com.duowan.monitor.jce.MetricConstants;
import com.duowan.monitor.jce.MetricDetail;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.common.monitor.base.IResultCode;
import com.dallevex.nimogameassist.common.monitor.base.MonitorReportParam;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;

import com.duowan.monitor.MonitorSDK;
import app.live.monitor.BaseSeldaZo;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

/**
 * 直播相关打点父类
 */

public abstract class BaseLiveTracker extends BaseSeldaZo<PkInviteParams> {
    private CompositeDisposable timeoutSubscription;
    private boolean started;

    // The tracker name
    protected abstract String getTrackerName();

    @Override
    public void destroy() {
        super.destroy();
        started = false;
        cancelTimeout();
    }

    protected abstract void onTimeout(boolean isInviter);

    /**
     * Cancels any earlier timer first so that a restart leaves only one running; the empty error
     * consumer swallows timer errors.
     */
    private void startTimeoutTimer() {
        cancelTimeout();
        addDisposable(Observable.timer(param.timeoutSeconds, TimeUnit.SECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        NLog.info("BaseShowLiveTracker", "The total timeout timer finished");
                        onTimeout(param.inviterRole == 1);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                }));
    }


    @Override
    protected Metric createMetric() {
        return MonitorSDK.createMetric("anchor", getTrackerName(), 0.0, MetricConstants.DEFAULT_UNIT);
    }

    @Override
    protected MetricDetail createMetricDetail() {
        return MonitorSDK.createMetricDetail("anchor", getTrackerName());
    }

    /**
     * Nulling the field after dispose matters: a disposed CompositeDisposable disposes anything
     * added later, so addDisposable has to build a fresh one.
     */
    private void cancelTimeout() {
        if (timeoutSubscription != null && !timeoutSubscription.isDisposed()) {
            timeoutSubscription.dispose();
            timeoutSubscription = null;
        }
    }

    @Override
    public synchronized void reportWithParam(MonitorReportParam analyticsParam, IResultCode resultCode) {
        if (!started) {
            NLog.info("BaseShowLiveTracker", "The tracker has not start !");
            return;
        }
        reportResult(analyticsParam, resultCode);
        destroy();
    }

    protected void addDisposable(Disposable disposable) {
        if (timeoutSubscription == null) {
            timeoutSubscription = new CompositeDisposable();
        }
        timeoutSubscription.add(disposable);
    }

    public void start(@NonNull SeldaZo.MonitorCallback callback, PkInviteParams param) {
        super.start(callback, param);
        startTimeoutTimer();
        started = true;
    }
}
