/*
 * Extends the AbsQuateBex pipeline for 106-point face detection. detectImpl first records whether
 * the frame's format, rotation or size changed, then passes the frame to the superclass. logCost
 * runs the superclass logging and then reportData, which keeps rolling once-per-second histories
 * of face count and lost type. When the input changed or the report interval has passed,
 * reportData sends a semicolon-separated report with chosen landmark coordinates to
 * TrackerDispatcher. The option setters and release all work on the inherited mDetectTools and its
 * enable flags, and release resets them so detection can start again from scratch.
 */
package com.dallevex.mint.quatebex.api.facedetect;

import android.os.SystemClock;
import android.util.SparseIntArray;

import com.dallevex.mint.common.logutils.MintLog;

import app.stats.TrackerDispatcher;

import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
import com.dallevex.ai.adapt.DetectInfo.HYFaceInfo;
import com.dallevex.ai.adapt.DetectInfo.HYPoint2f;
import com.dallevex.ai.adapt.HYDetectTools;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative;
import com.dallevex.ai.adapt.utils.HYDetectParamType;
import com.dallevex.ai.adapt.utils.HYPresetParamType;
import com.dallevex.mint.quatebex.api.AbsQuateBex;
import com.dallevex.mint.quatebex.api.DetectInputInfo;

/**
 * Face detection on top of AbsQuateBex. It switches optional face options on the shared detect
 * tools and sends throttled landmark reports for the tracker.
 */
public abstract class AbsFaceDetect extends AbsQuateBex {
    /**
     * In milliseconds and compared against uptimeMillis, so 20000 is 20 seconds; it is static and
     * not final, so a change here applies to every instance.
     */
    public static long REPORT_INTERVAL = 20000;
    private long mLastReportTime;
    /**
     * Uptime of the last history append, which limits appends to one per second.
     */
    private long mLastFaceRecordTime;
    private DetectInputInfo mLastInputInfo;
    /**
     * Set by checkInputIfSame on each frame; true on the first frame and whenever format,
     * rotation, width or height differ from the previous frame.
     */
    private boolean mInputChange;
    /**
     * Decimal digits of the face count, one append per second, trimmed from the front;
     * mFaceLostType is built the same way from the lost type.
     */
    private String mFaceRecord = "";
    private String mFaceLostType = "";
    private String mFaceModelType = "";

    /**
     * Zero adds the lost-type and model-type fields to each report; any other value leaves them
     * out.
     */
    private int mReportKey = 0;

    @Override
    public int getAIMode() {
        return 1;
    }

    @Override
    public HYDetectCommonNative.DetectFunction getDetectFunction() {
        return HYDetectCommonNative.DetectFunction.FACE_106_DETECT;
    }

    @Override
    public void setMaxFaceCount(int maxFaceCount) {
        // Reading the field once into a local means the null check and the call use the same
        // instance.
        HYDetectTools detectTools = mDetectTools;
        if (detectTools != null) {
            detectTools.setDetectParam(HYDetectParamType.HY_DETECT_PARAM_FACELIMIT, maxFaceCount);
        }
    }

    @Override
    public void setEnableFaceAction(boolean enable) {
        // Returns early when there are no tools, so a request made before the tools exist is
        // dropped and the flag is not updated; it also returns early when the value is unchanged,
        // so add and remove run only on a real change.
        if (mDetectTools == null || enable == mEnableFaceAction) {
            return;
        }
        mEnableFaceAction = enable;
        if (mEnableFaceAction) {
            HYDetectCommonNative.HYResultCode faceActionRet = mDetectTools
                    .addDetectOption(HYDetectCommonNative.DetectFunction.FACE_ACTION_DETECT, getDetectSdkType());
            MintLog.info(getTag(), "AI detect start, faceActionRet=" + faceActionRet);
        } else {
            HYDetectCommonNative.HYResultCode faceActionRet = mDetectTools
                    .removeDetectOption(HYDetectCommonNative.DetectFunction.FACE_ACTION_DETECT);
            MintLog.info(getTag(), "AI detect stop, faceActionRet=" + faceActionRet);
        }
    }

    @Override
    public void setEnableExtraFace(boolean enable) {
        // Same rules as setEnableFaceAction, applied to the extra-face option.
        if (mDetectTools == null || enable == mEnableExtraFace) {
            return;
        }
        mEnableExtraFace = enable;
        if (mEnableExtraFace) {
            HYDetectCommonNative.HYResultCode extraFaceRet = mDetectTools
                    .addDetectOption(HYDetectCommonNative.DetectFunction.FACE_EXTRA_DETECT, getDetectSdkType());
            MintLog.info(getTag(), "AI detect start, extraFaceRet=" + extraFaceRet);
        } else {
            HYDetectCommonNative.HYResultCode faceActionRet = mDetectTools
                    .removeDetectOption(HYDetectCommonNative.DetectFunction.FACE_EXTRA_DETECT);
            MintLog.info(getTag(), "AI detect stop, extraFaceRet=" + faceActionRet);
        }
    }

    @Override
    public void release() {
        // Does nothing when the tools are already gone, so a second call is harmless. It removes
        // the main function and the extra-face option, destroys the tools, then clears the fields
        // that the start and toggle paths check.
        if (mDetectTools != null) {
            HYDetectCommonNative.HYResultCode ret = mDetectTools.removeDetectOption(getDetectFunction());
            HYDetectCommonNative.HYResultCode ret2 = mDetectTools.removeDetectOption(HYDetectCommonNative.DetectFunction.FACE_EXTRA_DETECT);
            mDetectTools.destroyDetectTools();
            // Local copy, so the clear and the null check act on the same map.
            SparseIntArray extraFunction = mExtraFunction;
            if (extraFunction != null) {
                extraFunction.clear();
                mExtraFunction = null;
            }
            mDetectTools = null;
            mHasStart = false;
            mEnableExtraFace = false;
            MintLog.info(getTag(), "AI detect release, ret=" + ret + ",retExtraFace=" + ret2);
        }
    }

    @Override
    protected boolean needCalculateCostTime() {
        return true;
    }

    @Override
    protected boolean needLogCost(HYDetectInfo yyDetectInfo) {
        // Only results that carry a faces array, even an empty one, count for cost logging and so
        // for the reporting added in logCost.
        return yyDetectInfo != null && yyDetectInfo.hFaces != null;
    }

    @Override
    protected void logCost(HYDetectInfo yyDetectInfo, long detectCost) {
        // The superclass logging runs first, then the face report is built from the same result.
        super.logCost(yyDetectInfo, detectCost);
        reportData(yyDetectInfo);
    }

    @Override
    protected void detectImpl(int seq, HYFaceInfo[] extraFaces, byte[] data,
                              HYDetectCommonNative.DataFormatType type, int rotation, int width, int reserve, int height) {
        // The change flag is updated before the superclass handles the frame, so it describes the
        // current frame.
        checkInputIfSame(type, rotation, width, height);
        super.detectImpl(seq, extraFaces, data, type, rotation, width, reserve, height);
    }

    @Override
    protected void setPresetParam() {
        // The preset model is set only for the 106-point function on the HYAI_DETECTOR SDK, so a
        // subclass that overrides either getter skips it.
        if (getDetectFunction() == HYDetectCommonNative.DetectFunction.FACE_106_DETECT
                && getDetectSdkType() == HYDetectCommonNative.SDKType.HYAI_DETECTOR) {
            if (mDetectTools != null) {
                MintLog.info(getTag(), "ai face SetFace106Model:" + getFace106Model());
                mDetectTools.setPresetParam(HYPresetParamType.HY_PRESET_PARAM_FACE106_MODEL, getFace106Model());
            }
        }
    }


    /**
     * The first call counts as a change and creates the holder; later calls compare all four
     * fields, so 720x1280 at rotation 90 followed by 720x1280 at rotation 0 gives true.
     */
    private void checkInputIfSame(HYDetectCommonNative.DataFormatType format, int orientation, int width, int height) {
        //重新赋值
        if (mLastInputInfo == null) {
            mInputChange = true;
            mLastInputInfo = new DetectInputInfo();
        } else {
            mInputChange = !(mLastInputInfo.formatType == format
                    && mLastInputInfo.orientation == orientation && mLastInputInfo.width == width
                    && mLastInputInfo.height == height);
        }
        // Always overwritten, so the next frame is compared with this one and not with the first
        // frame.
        mLastInputInfo.formatType = format;
        mLastInputInfo.orientation = orientation;
        mLastInputInfo.width = width;
        mLastInputInfo.height = height;
    }

    private void reportData(HYDetectInfo yyDetectInfo) {
        HYFaceInfo[] hFaces = null;
        // -1 marks the lost type and model type when there is no result.
        int hFaceLostType = -1;
        int hFace106ModelType = -1;
        if (yyDetectInfo != null) {
            hFaces = yyDetectInfo.hFaces;
            hFaceLostType = yyDetectInfo.hFaceLostType;
            hFace106ModelType = yyDetectInfo.hFace106ModelType;
        }
        int faceCount = hFaces != null ? hFaces.length : 0;
        // Appends at most once per second, whatever the frame rate.
        if (SystemClock.uptimeMillis() - mLastFaceRecordTime > 1 * 1000) {
            mLastFaceRecordTime = SystemClock.uptimeMillis();

            mFaceRecord += faceCount;
            // Only one leading character is dropped per append; with single-digit values, such as
            // one face each second, the string settles at 19 characters like
            // "1111111111111111111".
            if (mFaceRecord.length() >= 20) {
                mFaceRecord = mFaceRecord.substring(1);
            }
            mFaceLostType += hFaceLostType;
            if (mFaceLostType.length() >= 20) {
                mFaceLostType = mFaceLostType.substring(1);
            }
            // Only the latest model type is kept, with no history.
            mFaceModelType = "" + hFace106ModelType;
        }
        // A report goes out on any input change or once more than REPORT_INTERVAL has passed since
        // the last one; with the default, a steady stream reports about every 20 seconds.
        boolean checkReport = mInputChange || (SystemClock.uptimeMillis() - mLastReportTime) > REPORT_INTERVAL;
        // mLastInputInfo stays null until detectImpl has run once, and then no report is made.
        if (checkReport && mLastInputInfo != null) {
            // Example of the start of a report:
            // "faceRecord=111;faceCount=1;w=720;h=1280;format=…;orientation=90;key=0".
            String strJson = "faceRecord=" + mFaceRecord + ";faceCount=" + faceCount + ";w=" + mLastInputInfo.width
                    + ";h=" + mLastInputInfo.height
                    + ";format=" + mLastInputInfo.formatType + ";orientation=" + mLastInputInfo.orientation
                    + ";key=" + mReportKey;

            if(mReportKey == 0) {
                strJson += ";faceLostType=" + mFaceLostType + ";faceModelType=" + mFaceModelType;
            }

            // Only the first face is reported, with a fixed subset of points cut to ints; its
            // hFace106Array must be non-null, the 106 array needs at least 91 points, and the
            // extra array needs at least 127.
            if (hFaces != null && hFaces.length > 0) {
                HYPoint2f[] face106Array = hFaces[0].hFace106Array.hFacePoints;
                HYPoint2f[] face134Array = hFaces[0].hFaceExtraFacePoints;
                if (face106Array != null) {
                    strJson += ";face106=0[" + (int)face106Array[0].x + "," + (int)face106Array[0].y + "]"
                            + ",16[" + (int)face106Array[16].x + "," + (int)face106Array[16].y + "]"
                            + ",32[" + (int)face106Array[32].x + "," + (int)face106Array[32].y + "]"
                            + ",33[" + (int)face106Array[33].x + "," + (int)face106Array[33].y + "]"
                            + ",37[" + (int)face106Array[37].x + "," + (int)face106Array[37].y + "]"
                            + ",38[" + (int)face106Array[38].x + "," + (int)face106Array[38].y + "]"
                            + ",42[" + (int)face106Array[42].x + "," + (int)face106Array[42].y + "]"
                            + ",52[" + (int)face106Array[52].x + "," + (int)face106Array[52].y + "]"
                            + ",55[" + (int)face106Array[55].x + "," + (int)face106Array[55].y + "]"
                            + ",58[" + (int)face106Array[58].x + "," + (int)face106Array[58].y + "]"
                            + ",61[" + (int)face106Array[61].x + "," + (int)face106Array[61].y + "]"
                            + ",46[" + (int)face106Array[46].x + "," + (int)face106Array[46].y + "]"
                            + ",84[" + (int)face106Array[84].x + "," + (int)face106Array[84].y + "]"
                            + ",90[" + (int)face106Array[90].x + "," + (int)face106Array[90].y + "]"
                ;
                }
                if (face134Array != null) {
                    strJson += ";face134=44[" + (int)face134Array[44].x + "," + (int)face134Array[44].y + "]"
                            + ",50[" + (int)face134Array[50].x + "," + (int)face134Array[50].y + "]"
                            + ",63[" + (int)face134Array[63].x + "," + (int)face134Array[63].y + "]"
                            + ",67[" + (int)face134Array[67].x + "," + (int)face134Array[67].y + "]"
                            + ",11[" + (int)face134Array[11].x + "," + (int)face134Array[11].y + "]"
                            + ",10[" + (int)face134Array[10].x + "," + (int)face134Array[10].y + "]"
                            + ",32[" + (int)face134Array[32].x + "," + (int)face134Array[32].y + "]"
                            + ",33[" + (int)face134Array[33].x + "," + (int)face134Array[33].y + "]"
                            + ",70[" + (int)face134Array[70].x + "," + (int)face134Array[70].y + "]"
                            + ",78[" + (int)face134Array[78].x + "," + (int)face134Array[78].y + "]"
                            + ",86[" + (int)face134Array[86].x + "," + (int)face134Array[86].y + "]"
                            + ",126[" + (int)face134Array[126].x + "," + (int)face134Array[126].y + "]"
                    ;
                }
            }

            if(checkReport) {
                // Resetting the time restarts the interval; mInputChange is passed so the tracker
                // can tell a report caused by an input change from a periodic one.
                mLastReportTime = SystemClock.uptimeMillis();
                MintLog.info(getTag(), "ai face report:" + strJson);
                TrackerDispatcher.getInstance().onAiStatus(faceCount, strJson, mInputChange);
            }
        }
    }

    /**
     * Takes effect from the next report.
     */
    public void setReportKey(int key) {
        mReportKey = key;
    }
}
