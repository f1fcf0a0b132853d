/*
 * Asks the feedback server whether this device must upload logs and, if so, starts one upload for
 * each listed feedback entry. The constructor fills the form parameters from the key, and
 * getServerUrl builds the endpoint from the server address for that same key. When the response
 * requires logs, each entry either starts an UploadLogTask at once or first runs AddDeviceDetails
 * and uploads only if that call succeeds, reporting a failure metric otherwise. Each upload gets
 * the entry's id and log time window plus the maximum file size from the response.
 */
package com.dallevex.mtp.feedback.protocol.func;

import com.dallevex.mtp.api.MTPApi;
import com.dallevex.mtp.data.exception.DataException;
import com.dallevex.mtp.feedback.http.FeedbackJsonFunction;
import com.dallevex.mtp.feedback.protocol.rsp.AddDeviceDetailsRsp;
import com.dallevex.mtp.feedback.protocol.rsp.IsNeedUploadLogRsp;
import com.dallevex.mtp.feedback.utils.FeedbackUtils;
import com.dallevex.mtp.feedback.utils.ZipFileState;

import java.util.HashMap;

public class QueryIsNeedUploadLog extends FeedbackJsonFunction<IsNeedUploadLogRsp>
{

    private static final String TAG="QueryIsNeedUploadLog";
    /**
     * Key used by the constructor, by getServerUrl and by every task started from the response, so
     * all of them work against the same identity and server.
     */
    private String mKey;

    public QueryIsNeedUploadLog(String key)
    {
        super(new HashMap<String, String>());

        mKey=key;


        getParams().put("uid", FeedbackUtils.getUid(mKey));

        getParams().put("gid", FeedbackUtils.getDeviceId(mKey));

        getParams().put("deviceType", FeedbackUtils.getDeviceType(mKey));

        getParams().put("appId", FeedbackUtils.getAppId(mKey));

        getParams().put("appVersion", FeedbackUtils.getVersionName());

        getParams().put("appVersionCode", FeedbackUtils.getVersionCode());
    }

    @Override
    protected String getServerUrl() {
        return FeedbackUtils.getServerGMUrl(mKey) + "/isNeedUploadLog";
    }

    @Override
    public void onResponse(IsNeedUploadLogRsp rsp, boolean fromCache)
    {
        uploadLogIfNeed(rsp);
    }

    private void uploadLogIfNeed(final IsNeedUploadLogRsp isNeedUploadLogRsp)
    {
        // Both checks must pass: a null list or requireLog false takes the else branch. An empty
        // non-null list passes but starts nothing and logs nothing.
        if (!(isNeedUploadLogRsp.getFeedback()==null)&&isNeedUploadLogRsp.isRequireLog())
        {
            for (int i = 0; i < isNeedUploadLogRsp.getFeedback().size(); i++)
            {
                // Declared final because the anonymous AddDeviceDetails callback below reads it
                // after this loop iteration has ended.
                final IsNeedUploadLogRsp.FeedbackData feedbackData = isNeedUploadLogRsp.getFeedback().get(i);
                MTPApi.LOGGER.info(TAG,"QueryIsNeedUploadLog onSuccess feedbackData : %s",feedbackData);
                if (feedbackData.isRequireSupplementary())
                {
                    // device details must be supplemented before the log is uploaded
                    new AddDeviceDetails(mKey,feedbackData.getFbId()) {
                        @Override
                        public void onResponse(AddDeviceDetailsRsp rsp, boolean fromCache) {

                            if (rsp.isAddSucceed())
                            {
                                // The qualified this takes the key from the enclosing query rather
                                // than from any field of the anonymous AddDeviceDetails subclass.
                                new UploadLogTask(QueryIsNeedUploadLog.this.mKey,feedbackData.getFbId(), feedbackData.getLogBeginTime(), feedbackData.getLogEndTime(), isNeedUploadLogRsp.getMaxFileSize()).execute();
                            }
                            else
                            {
                                MTPApi.LOGGER.info(QueryIsNeedUploadLog.TAG,rsp.getDescription());
                                ZipFileState state=new ZipFileState();
                                // Marks this entry's upload as failed; the server's description
                                // becomes the reason reported for this fbId.
                                state.setUploadResult(-1);
                                state.setReason(rsp.getDescription());
                                state.reportFeedkbackMetric(feedbackData.getFbId());
                            }
                        }
                    }.execute();

                } else
                {
                    // No supplement is required, so the upload starts without waiting for any
                    // other call.
                    new UploadLogTask(mKey,feedbackData.getFbId(), feedbackData.getLogBeginTime(), feedbackData.getLogEndTime(), isNeedUploadLogRsp.getMaxFileSize()).execute();
                }
            }
        }
        else
        {
            MTPApi.LOGGER.info(TAG,"QueryIsNeedUploadLog sucess need not upload");
        }
    }

    @Override
    public void onError(DataException exception, boolean fromCache) {
        // The superclass handling runs before the error is logged.
        super.onError(exception, fromCache);
        MTPApi.LOGGER.error(TAG,"QueryIsNeedUploadLog onFail msg="+exception.toString());
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded;";
    }

    @Override
    protected String getFuncPath() {
        return "";
    }

    @Override
    public boolean shouldDeliverInBackground() {
        return true;
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public String getCacheKey(){
        return null;
    }

}
