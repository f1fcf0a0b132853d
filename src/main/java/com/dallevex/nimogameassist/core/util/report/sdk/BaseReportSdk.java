/*
 * Shared base for reporting SDKs that stores the context and user id and gives no-op defaults for
 * the lifecycle hooks and the older report methods; subclasses must still supply the two New
 * report methods.
 */
package com.dallevex.nimogameassist.core.util.report.sdk;

import android.app.Activity;
import android.content.Context;

import com.dallevex.nimogameassist.core.util.report.ReportEvent;

public abstract class BaseReportSdk implements IReportSdk {

    public static final String NIMO_PREFIX = "br_";

    protected Context mContext;

    protected long mUid;

    protected BaseReportSdk() {

    }

    @Override
    public void init(Context context, Long uid) {
        // uid is unboxed here, so a null Long throws.
        mContext = context;
        mUid = uid;
    }

    @Override
    public void setUid(long uid) {
        mUid = uid;
    }

    @Override
    public void onResume(Activity context) {
    }

    @Override
    public void onPause(Activity context) {
    }

    @Override
    public void reportEvent(ReportEvent.EventReport eventReport) {

    }

    @Override
    public void reportLabelPropertyEvent(ReportEvent.EventReport eventReport) {

    }
}
