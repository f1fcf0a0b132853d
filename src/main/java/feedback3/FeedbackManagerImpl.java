package feedback3;

import android.text.TextUtils;

import com.dallevex.mtp.api.MTPApi;
import com.dallevex.mtp.data.exception.DataException;
import com.dallevex.mtp.feedback.api.FeedbackInitCallback;
import com.dallevex.mtp.feedback.api.IProgressListener;
import com.dallevex.mtp.feedback.protocol.rsp.AddFeedBackRsp;

import feedback.AddFeedBackRequest;
import feedback.IsNeedUploadLogRequest;
import feedback2.FeedbackManager;
import feedback2.ProgressNotifier;

import java.util.HashMap;
import java.util.Map;

/**
 * The feedback module of one app (by app key; the default one has none): sends the app's feedback
 * and asks the log server whether logs of this user and device are wanted, which then uploads them.
 * Who the user and device are comes from the FeedbackInitCallback given to init; until then the
 * calls only log that the module is not set up.
 */
public class FeedbackManagerImpl {

    private static final String TAG = "FeedbackManagerImpl";

    private static final FeedbackManagerImpl sDefault = new FeedbackManagerImpl(null);
    private static final Map<String, FeedbackManagerImpl> sInstances = new HashMap<>();

    private final String appKey;
    private boolean initialized;

    private FeedbackManagerImpl(String appKey) {
        this.appKey = appKey;
    }

    public static FeedbackManagerImpl getDefault() {
        return sDefault;
    }

    public static FeedbackManagerImpl getInstance(String appKey) {
        if (TextUtils.isEmpty(appKey)) {
            return sDefault;
        }
        synchronized (sInstances) {
            FeedbackManagerImpl instance = sInstances.get(appKey);
            if (instance == null) {
                instance = new FeedbackManagerImpl(appKey);
                sInstances.put(appKey, instance);
            }
            return instance;
        }
    }

    public void init(FeedbackInitCallback callback) {
        FeedbackManager.getInstance(appKey).setInitCallback(callback);
        initialized = callback != null;
    }

    /**
     * Logs are collected for the time range that the server asks, not all of them.
     */
    public boolean isCollectAllLogs() {
        return false;
    }

    public void queryIsNeedUploadLog() {
        if (!initialized) {
            MTPApi.LOGGER.warn(TAG, "queryIsNeedUploadLog before init");
            return;
        }
        new IsNeedUploadLogRequest(appKey).execute();
    }

    /**
     * Sends a feedback with its title (e.g. "自动反馈"), description and file type (FILE_TYPE_LOG);
     * customLogs, when given, names extra log paths. The listener hears success or failure.
     */
    public void sendFeedback(String title, String desc, String fileType, String customLogs,
                             final IProgressListener listener) {
        if (!initialized) {
            MTPApi.LOGGER.warn(TAG, "sendFeedback before init");
            ProgressNotifier.notifyFail(listener, "feedback not initialized");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("title", title);
        params.put("desc", desc);
        params.put("fileType", fileType);
        if (customLogs != null) {
            params.put("customLogs", customLogs);
        }
        new AddFeedBackRequest(appKey, params) {
            @Override
            public void onResponse(AddFeedBackRsp rsp, boolean isHitCache) {
                ProgressNotifier.notifySuccess(listener);
            }

            @Override
            public void onError(DataException msg, boolean isFromServer) {
                super.onError(msg, isFromServer);
                ProgressNotifier.notifyFail(listener, msg.toString());
            }
        }.execute();
    }
}
