/*
 * Holds the rules that decide which uncaught throwables get special handling. The constructor
 * seeds five built-in entries; each accepts every version and has a report number of
 * Integer.MAX_VALUE. A JSON config deserialized into this class can replace them. getCrashInfo
 * scans entries in list order and returns the first match. An entry matches when its crash text,
 * plus its optional path text, occurs in the stack string and its inclusive version range for the
 * current app type (audience or anchor) contains the version code.
 */
package com.dallevex.nimogameassist.utils.crashhandle;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.dallevex.nimogameassist.base.api.NIMOBaseApi;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * 需要特殊处理的未捕获异常列表
 */
@Keep
public class SpecialCrashList implements Serializable {

    /**
     * Gson runs the no-arg constructor before filling fields, so the seeded entries stay unless
     * the JSON supplies this field, which then replaces the whole list.
     */
    public List<CrashInfo> mCrashList = new LinkedList<>();


    /**
     * One rule. The crash text is a required substring and the path an optional second one;
     * version bounds are inclusive. The number is sent as crash_number, and needKillProcess
     * decides whether the handler kills the process after reporting. Fields a JSON entry omits
     * stay 0 or false.
     */
    @Keep
    public static class CrashInfo implements Serializable {
        //检测到异常 是否需要强制杀进程
        private boolean mNeedKillProcess;
        //主播 版本号 起始值
        private int mAnchorStartVersion;
        //主播 版本号 结束值
        private int mAnchorEndVersion;
        //观众 版本号 起始值
        private int mAudienceStartVersion;
        //观众 版本号 结束值
        private int mAudienceEndVersion;
        private int mNumber;
        private String mCrash;
        private String mPath;

        public int getAnchorEndVersion() {
            return mAnchorEndVersion;
        }

        public int getAnchorStartVersion() {
            return mAnchorStartVersion;
        }

        public int getAudienceEndVersion() {
            return mAudienceEndVersion;
        }

        public int getAudienceStartVersion() {
            return mAudienceStartVersion;
        }

        public String getCrash() {
            return mCrash;
        }

        public int getNumber() {
            return mNumber;
        }

        public String getPath() {
            return mPath;
        }

        public boolean isNeedKillProcess() {
            return mNeedKillProcess;
        }

        public void setAnchorEndVersion(int anchorEndVersion) {
            mAnchorEndVersion = anchorEndVersion;
        }

        public void setAnchorStartVersion(int anchorStartVersion) {
            mAnchorStartVersion = anchorStartVersion;
        }

        public void setAudienceEndVersion(int audienceEndVersion) {
            mAudienceEndVersion = audienceEndVersion;
        }

        public void setAudienceStartVersion(int audienceStartVersion) {
            mAudienceStartVersion = audienceStartVersion;
        }

        public void setCrash(String crash) {
            mCrash = crash;
        }

        public void setNeedKillProcess(boolean needKillProcess) {
            mNeedKillProcess = needKillProcess;
        }

        public void setNumber(int number) {
            mNumber = number;
        }

        public void setPath(String path) {
            mPath = path;
        }
    }

    /**
     * Add order sets match priority, since getCrashInfo returns the first entry that matches.
     */
    public SpecialCrashList() {
        addEvaluationEvaluationException();
        addSplashActivityNullPointerException();
        addFacebookUnsatisfiedLinkError();
        addTestEspressoCrash();
        addClassNotFoundCrash();
    }

    /**
     * The only built-in entry that does not kill the process: a match finishes the top activity
     * and the app keeps running.
     */
    private void addClassNotFoundCrash() {
        CrashInfo crashInfo = new CrashInfo();
        crashInfo.mAnchorStartVersion = 0;
        crashInfo.mAnchorEndVersion = Integer.MAX_VALUE;
        crashInfo.mAudienceStartVersion = 0;
        crashInfo.mAudienceEndVersion = Integer.MAX_VALUE;
        crashInfo.mNumber = Integer.MAX_VALUE;
        crashInfo.mNeedKillProcess = false;
        crashInfo.mCrash = "java.lang.NoClassDefFoundError";
        crashInfo.mPath = "UserInfoTransparentActivity";
        mCrashList.add(crashInfo);
    }

    private void addEvaluationEvaluationException() {
        CrashInfo crashInfo = new CrashInfo();
        crashInfo.mAnchorStartVersion = 0;
        crashInfo.mAnchorEndVersion = Integer.MAX_VALUE;
        crashInfo.mAudienceStartVersion = 0;
        crashInfo.mAudienceEndVersion = Integer.MAX_VALUE;
        crashInfo.mNumber = Integer.MAX_VALUE;
        crashInfo.mNeedKillProcess = true;
        // No path is set, so this text alone anywhere in the stack is enough to match.
        crashInfo.mCrash = "java.lang.RuntimeException: java.lang.RuntimeException: Error in evaluationEvaluation: status: 13 value";
        mCrashList.add(crashInfo);
    }

    private void addFacebookUnsatisfiedLinkError() {
        CrashInfo crashInfo = new CrashInfo();
        crashInfo.mAnchorStartVersion = 0;
        crashInfo.mAnchorEndVersion = Integer.MAX_VALUE;
        crashInfo.mAudienceStartVersion = 0;
        crashInfo.mAudienceEndVersion = Integer.MAX_VALUE;
        crashInfo.mNumber = Integer.MAX_VALUE;
        crashInfo.mNeedKillProcess = true;
        crashInfo.mCrash = "couldn't find DSO to load: libfbjni.so caused by: dlopen failed";
        mCrashList.add(crashInfo);
    }

    private void addSplashActivityNullPointerException() {
        CrashInfo crashInfo = new CrashInfo();
        crashInfo.mAnchorStartVersion = 0;
        crashInfo.mAnchorEndVersion = Integer.MAX_VALUE;
        crashInfo.mAudienceStartVersion = 0;
        crashInfo.mAudienceEndVersion = Integer.MAX_VALUE;
        crashInfo.mNumber = Integer.MAX_VALUE;
        crashInfo.mNeedKillProcess = true;
        crashInfo.mCrash = "Caused by: java.lang.NullPointerException";
        // Both texts are required: a null-pointer cause whose stack lacks "SplashActivity.void
        // findView()" is not matched and goes to the default handler.
        crashInfo.mPath = "SplashActivity.void findView()";
        mCrashList.add(crashInfo);
    }

    private void addTestEspressoCrash() {
        CrashInfo crashInfo = new CrashInfo();
        crashInfo.mAnchorStartVersion = 0;
        crashInfo.mAnchorEndVersion = Integer.MAX_VALUE;
        crashInfo.mAudienceStartVersion = 0;
        crashInfo.mAudienceEndVersion = Integer.MAX_VALUE;
        crashInfo.mNumber = Integer.MAX_VALUE;
        crashInfo.mNeedKillProcess = true;
        crashInfo.mCrash = "androidx.test.espresso.web.sugar.Web";
        mCrashList.add(crashInfo);
    }

    public CrashInfo getCrashInfo(int appVersionCode, String stack) {
        // An empty or null stack matches nothing.
        if (TextUtils.isEmpty(stack)) {
            return null;
        }
        // Selects which pair of version bounds applies: audience bounds when true, anchor bounds
        // when false.
        boolean isAudience = NIMOBaseApi.getNimoStreamerApi().isNimoApp();
        for (CrashInfo crashInfo : mCrashList) {
            // Entries without crash text are skipped, since contains("") would match every stack.
            if (TextUtils.isEmpty(crashInfo.getCrash())) {
                continue;
            }
            // && binds tighter than ||, so this reads: crash text found, and either no path or the
            // path text also found. Example: a stack with "java.lang.NoClassDefFoundError" and
            // "UserInfoTransparentActivity" matches the last built-in entry. The same error
            // without the activity name matches none.
            if (stack.contains(crashInfo.getCrash()) && TextUtils.isEmpty(crashInfo.getPath())
                    || stack.contains(crashInfo.getCrash()) && !TextUtils.isEmpty(crashInfo.getPath())
                    && stack.contains(crashInfo.getPath())) {
                //观众
                if (isAudience && crashInfo.getAudienceStartVersion() <= appVersionCode && crashInfo.getAudienceEndVersion() >= appVersionCode) {
                    return crashInfo;
                }
                //主播
                if (!isAudience && crashInfo.getAnchorStartVersion() <= appVersionCode && crashInfo.getAnchorEndVersion() >= appVersionCode) {
                    return crashInfo;
                }
            }
        }
        // Returning null makes handleException leave the throwable to the default handler.
        return null;
    }
}
