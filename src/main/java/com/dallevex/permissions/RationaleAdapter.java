package com.dallevex.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.duowan.auk.ui.toast.ToastCompat;

/**
 * Shows the rationale message before a permission request. An Activity gets an AlertDialog whose
 * positive button calls launchBridgeRequest and whose cancel path calls execute. Any other context
 * gets a short toast and execute runs immediately.
 */
public class RationaleAdapter<T> implements Rationale<T> {

    private final String mTitle;
    private final String mMessage;
    /**
     * Holds the most recently built dialog; each call replaces it.
     */
    private AlertDialog mDialog;

    public RationaleAdapter(@NonNull String title, @NonNull String message) {
        this.mTitle = title;
        this.mMessage = message;
    }

    @Override
    public void showRationale(final Context context, T data, final Request request) {
        // An AlertDialog needs an Activity window to attach to, so other contexts fall back to a
        // toast.
        if(context instanceof Activity){
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            if (!TextUtils.isEmpty(mTitle)) {
                builder.setTitle(mTitle);
            }
            builder.setMessage(mMessage);
            // The button label is a fixed literal, not a string resource, so it does not follow
            // the device language.
            builder.setPositiveButton("授予", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    request.launchBridgeRequest();
                    // The dialog is dismissed only after launchBridgeRequest has been called.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
            // There is no negative button, so dismissing with back or an outside tap is the only
            // path to execute.
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    request.execute();
                }
            });
            mDialog = builder.create();
            mDialog.show();
        }else{
            // The toast shows only the message; the title is dropped on this path.
            ToastCompat.makeText(context, mMessage, Toast.LENGTH_SHORT).show();
            request.execute();
        }
    }
}
