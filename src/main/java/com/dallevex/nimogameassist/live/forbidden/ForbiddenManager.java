/*
 * Lazily created singleton for the room sensitive-word flow. It subscribes to adding a word,
 * passes a success straight to the caller's consumer, and turns failures into toasts and an error
 * code for the caller. It also shows the delete-confirmation and sensitive-word dialogs. It keeps
 * no state besides its instance.
 */
package com.dallevex.nimogameassist.live.forbidden;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.core.http.exception.TafException;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.dialog.LoadingDialogHelper;
import com.dallevex.nimogameassist.dialog.SensitiveWordDialog;
import com.dallevex.nimogameassist.dialog.TwoBtnMsgDialog;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.calnorel.wup.nimobase.AddSensitiveWordRsp;

import app.analytics.EventTracker;

import sensitiveword.SensitiveWordRepository;

import io.reactivex.functions.Consumer;

import errorhandling.ErrorHandler;

import io.reactivex.disposables.Disposable;

public class ForbiddenManager {
    /**
     * Marked volatile so that, with the double-checked lock in getInstance, another thread can't
     * see a partly built instance.
     */
    private static volatile ForbiddenManager instance;

    public static ForbiddenManager getInstance() {
        if (instance == null) {
            synchronized (ForbiddenManager.class) {
                if (instance == null) {
                    instance = new ForbiddenManager();
                }
            }
        }
        return instance;
    }


    /**
     * Returns the Disposable so the caller can cancel the request; the shared loading dialog is
     * dismissed only on failure, so on success closing it is left to resultConsumer.
     */
    public Disposable addSensitiveWord(String addWord, Consumer<AddSensitiveWordRsp> resultConsumer, final ForbiddenErrorCallBack callBack) {
        return SensitiveWordRepository.addSensitiveWord(addWord).subscribe(resultConsumer, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LoadingDialogHelper.dismissLoading();
                boolean showGenericError = true;
                if (throwable instanceof TafException) {
                    TafException tafException = (TafException) throwable;
                    // Code 9 passes 9 to the callback and shows its own toast; any other failure,
                    // including one that isn't a TafException, gets the generic error toast and
                    // passes -1.
                    if (tafException.code == 9) {
                        showGenericError = false;
                        if (callBack != null) {
                            callBack.onError(tafException.code);
                        }

                        // The callback is notified before this toast is shown.
                        ToastUtil2.showLongResource(R.string.br_forbidden_overflow_error);
                    }
                }

                if (showGenericError) {
                    ErrorHandler.showErrorToast(throwable);
                    if (callBack != null) {
                        callBack.onError(-1);
                    }
                }

                // The stack trace is printed in every failure branch.
                throwable.printStackTrace();
            }
        });
    }

    public void showDeleteConfirmDialog(final String clickWord, final Context context, final BaseDialog.OnDialogClickListener onDialogClickListener) {
        // A null or empty word shows no dialog.
        if (!TextUtils.isEmpty(clickWord)) {
            String message = context.getResources().getString(R.string.br_forbidden_delete_alarm);
            // The caller's listener is bound to the negative button; the positive button only
            // dismisses the dialog and reports a click event.
            TwoBtnMsgDialog dialog = (TwoBtnMsgDialog) DialogBuilder.create(context).setDialogClass(TwoBtnMsgDialog.class).setOnNegativeClick(onDialogClickListener).setOnPositiveClick(new BaseDialog.OnDialogClickListener() {
                @Override
                public void onDialogClick(BaseDialog dialog,View view1) {
                    dialog.dismiss();
                    // The user id falls back to 0 when no user info is available.
                    EventTracker.reportEventWithKey(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId.longValue() : 0L, "sensitive_delconfirm_click", "", "result", "No");
                }
            }).setTitle(context.getResources().getString(R.string.br_two_btn_msg_dialog_confirm)).build();

            // After building, the dialog title is set to the delete-alarm message in place of the
            // confirm string given to the builder.
            dialog.setTitle(message).show();
        }

    }

    public void showForbiddenDialog(Context context) {
        // A null context shows nothing.
        if (context != null) {
            DialogBuilder.create(context).setDialogClass(SensitiveWordDialog.class).show();
        }
    }

    /**
     * Receives either 9 or -1 from addSensitiveWord's error handling.
     */
    public interface ForbiddenErrorCallBack {
        void onError(int code);
    }
}
