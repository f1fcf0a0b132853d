/*
 * Asks the version service for update information, filters the reply, and shows an update dialog
 * on the top activity when the reply passes. The request runs on the io scheduler, and the reply
 * is handled on the main thread. Two preference values throttle automatic checks: the time of the
 * first check and the highest version code seen so far. The callback gets cancel for each
 * filtered-out reply and for errors, and gets cancel or show from the dialog buttons.
 */
package com.dallevex.nimogameassist.version;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.activitystack.ActivityStack;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.prefs.PrefHelper;
import io.reactivex.schedulers.Schedulers;
import app.version.VersionUpdateApi;

import com.dallevex.nimogameassist.bean.response.UpdateVersionInfoRsp;
import com.dallevex.nimogameassist.core.util.NimoAppUtil;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.dialog.UpdateVersionDialog;
import com.dallevex.nimogameassist.utils.AppInfoUtils;

/**
 * @ClassName CheckAppVersion
 * @Description 检测APP版本信息（版本更新）
 */

public class CheckAppVersion {
    /**
     * Outcome hooks for checkVersion. Neither is called when the app check returns early or when
     * no activity is on top to host the dialog.
     */
    public interface ICheckAppVersion {
        void show();

        void cancel();
    }

    /**
     * 检测APP版本信息
     *
     * @param context
     * @param onlyAutoCheck 为 true 时，仅在检测间隔已到且版本号比上一次高时显示（operationCode 为 3 时除外）。
     */
    public static void checkVersion(final Context context, final boolean onlyAutoCheck, ICheckAppVersion callback) {
        // Returns before any request, so the callback gets no call here.
        if (NimoAppUtil.getInstance().isNimoApp()) {
            return;
        }
        // The result is unused; the call only seeds the first-check timestamp when none is stored,
        // so a first-ever check starts the interval.
        CheckAppVersion.isCheckIntervalExpired();
        VersionUpdateApi.requestUpdateVersionInfo(AppInfoUtils.getLanguage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UpdateVersionInfoRsp>() {
                    @Override
                    public void accept(UpdateVersionInfoRsp rsp) throws Exception {
                        if (rsp == null || rsp.getData() == null) {
                            if (callback != null) {
                                callback.cancel();
                            }
                            return;
                        }
                        // Operation codes 0 and 1 end the check without a dialog, while code 3
                        // below skips both throttles even when onlyAutoCheck is set.
                        if (rsp.getData().getOperationCode() == 1 || rsp.getData().getOperationCode() == 0) {
                            if (callback != null) {
                                callback.cancel();
                            }
                            return;
                        }
                        if (TextUtils.isEmpty(rsp.getData().getProtocolUrl())) {
                            if (callback != null) {
                                callback.cancel();
                            }
                            return;
                        } else {
                            // Throttle for automatic checks. Example: with onlyAutoCheck true,
                            // code 2 and the interval not yet passed, the check stops here; with
                            // code 3 it continues.
                            if (!isCheckIntervalExpired() && onlyAutoCheck && rsp.getData().getOperationCode() != 3) {
                                if (callback != null) {
                                    callback.cancel();
                                }
                                return;
                            } else {
                                // isNewVersionCode runs first in this condition, so it records any
                                // higher version code even when onlyAutoCheck is false. A repeated
                                // automatic check of the same version then finds it not new and
                                // cancels.
                                if (!isNewVersionCode(rsp.getData().getVersionCode().intValue()) && onlyAutoCheck && rsp.getData().getOperationCode() != 3) {
                                    if (callback != null) {
                                        callback.cancel();
                                    }
                                    return;
                                }
                            }
                        }
                        // Without a top activity no dialog is shown, and the callback receives
                        // neither call.
                        Activity activity = ActivityStack.getInstance().top();
                        if (activity != null) {
                            // The positive button reports cancel and the negative button reports
                            // show.
                            DialogBuilder.create(activity).setDialogClass(UpdateVersionDialog.class).setData(rsp.getData()).setOnPositiveClick(new BaseDialog.OnDialogClickListener() {
                                @Override
                                public void onDialogClick(BaseDialog dialog, View which) {
                                    if (callback != null) {
                                        callback.cancel();
                                    }
                                }
                            }).setOnNegativeClick(new BaseDialog.OnDialogClickListener() {
                                @Override
                                public void onDialogClick(BaseDialog dialog, View which) {
                                    if (callback != null) {
                                        callback.show();
                                    }
                                }
                            }).show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Network or parsing errors also end the check with cancel.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (callback != null) {
                            callback.cancel();
                        }
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 距首次检测是否已超过5天
     */
    private static boolean isCheckIntervalExpired() {
        // The timestamp is written only when absent, so the interval counts from the first check
        // and is never restarted here. Example: a first check at time T returns false; any check
        // later than T plus 432000000 ms returns true, and so does every one after it.
        long readLong = PrefHelper.readLong("check_app_version", "check_version_time_key", -1L);
        if (readLong == -1) {
            PrefHelper.writeLong("check_app_version", "check_version_time_key", System.currentTimeMillis());
            return false;
        } else if (System.currentTimeMillis() - readLong > 432000000L) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否升级了新的版本
     */
    private static boolean isNewVersionCode(long versionCode) {
        boolean isNew = false;
        // 获取之前保存的版本号
        long saveVersionCode = PrefHelper.readLong("check_app_version", "check_last_version_key", 0L);
        // The saved value starts at 0, so the first positive version code counts as new. Example:
        // with 10 saved, a reply of 12 stores 12 and returns true, and a later reply of 12 returns
        // false.
        if (versionCode > saveVersionCode) {
            // 设置上次保存的版本号
            PrefHelper.writeLong("check_app_version", "check_last_version_key", versionCode);
            isNew = true;
        }
        return isNew;
    }
}
