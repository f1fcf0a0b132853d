/*
 * Base for report SDKs: keeps the context and uid given to init, lets setUploadInterval overwrite
 * the uid, and leaves pause and resume as no-ops.
 */
package app.report;

import android.app.Activity;
import android.content.Context;

import com.dallevex.nimogameassist.core.util.report.sdk.IReportSdk;

public abstract class AbstractReportSdk implements IReportSdk {
    protected Context context;
    protected long uid;

    protected AbstractReportSdk() {
    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void setUploadInterval(long uid) {
        this.uid = uid;
    }

    @Override
    public void init(Context context, Long uid) {
        this.context = context;
        this.uid = uid;
    }
}
