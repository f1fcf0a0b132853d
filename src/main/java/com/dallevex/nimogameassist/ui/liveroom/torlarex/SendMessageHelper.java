/*
 * Static front over one optional instance that holds the current activity, two callbacks and the
 * live send subscriptions. sendMessage queues a SendMessageTask on TaskExecutor, and that task
 * registers its subscription here through addDisposable. reset disposes those subscriptions,
 * finishes the activity and drops the instance. Every static method except init and sendMessage
 * does nothing while instance is null, so init must run before the setters.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex;

import android.app.Activity;

import concurrent.TaskExecutor;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import app.rx.RxUtils;

public class SendMessageHelper {

    /**
     * Package-visible so SendMessageTask can read it when it runs.
     */
    static SendMessageHelper instance;
    private SendMessageCallBack sendMessageCallBack;
    private ShowEditDialogCallBack showEditDialogCallBack;
    private Activity activity;
    protected CompositeDisposable compositeDisposable;

    private SendMessageHelper() {
    }

    public void addDisposable(Disposable disposable) {
        // A disposed CompositeDisposable immediately disposes anything added to it, so a new one
        // is made instead.
        if (RxUtils.isNullOrDisposed(compositeDisposable)) {
            compositeDisposable = new CompositeDisposable();
        }
        if (disposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    public static void closeActivity() {
        if (instance != null && instance.activity != null) {
            // The reference is dropped even if the activity was already finishing.
            if (!instance.activity.isFinishing()) {
                instance.activity.finish();
            }
            instance.activity = null;
        }
    }

    public static void init() {
        if (instance == null) {
            instance = new SendMessageHelper();
        }
    }

    public static void reset() {
        /**
         * 重置
         */
        if (instance != null) {
            //Rx
            RxUtils.disposeQuietly(instance.compositeDisposable);
            if (instance.compositeDisposable != null) {
                instance.compositeDisposable.clear();
                instance.compositeDisposable = null;
            }
            //Activity
            closeActivity();
        }
        if (instance != null) {
            instance.sendMessageCallBack = null;
            instance.showEditDialogCallBack = null;
            instance = null;
        }
    }

    public static void notifyShowEditDialog(boolean show) {
        if (instance != null && instance.showEditDialogCallBack != null) {
            instance.showEditDialogCallBack.onEditDialogChanged(show);
        }
    }

    public static void sendMessage(String message, final boolean inRoom, final int source) {
        if (instance == null) {
            init();
        }
        // message must be non-null; whitespace-only text such as "  " trims to length 0 and is not
        // sent.
        if (message.trim().length() <= 0) {
            return;
        }
        // The task reads instance only when it runs, not when it is queued.
        TaskExecutor.execute(new SendMessageTask(message, source, inRoom));
    }

    public static void setActivity(Activity activity) {
        if (instance != null) {
            instance.activity = activity;
        }
    }

    public static void setSendMessageCallBack(SendMessageCallBack callBack) {
        if (instance != null) {
            instance.sendMessageCallBack = callBack;
        }
    }

    public static void setShowEditDialogCallBack(ShowEditDialogCallBack callBack) {
        if (instance != null) {
            instance.showEditDialogCallBack = callBack;
        }
    }

    /**
     * Declares no methods.
     */
    public interface SendMessageCallBack {

    }

    public interface ShowEditDialogCallBack {
        void onEditDialogChanged(boolean show);
    }
}
