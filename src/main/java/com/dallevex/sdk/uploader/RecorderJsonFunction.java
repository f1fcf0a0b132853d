/*
 * Defines the upload service's HTTP requests on top of the app.http TypedFunction base. The base
 * logs its request parameters when built, with any "token" value masked. It fixes the shared
 * defaults and reports every outcome through UploadRequestReport after handing it to the subclass
 * hook. The nested abstract classes each set their own parameters, headers, response class, server
 * URL and path. A caller makes a concrete request by subclassing one of them and filling in
 * onErrorNotify and onResponseNotify.
 */
package com.dallevex.sdk.uploader;

import com.dallevex.mtp.data.exception.DataException;
import com.dallevex.sdk.uploader.model.BaseModel;
import com.dallevex.sdk.uploader.model.CancelUploadModel;
import com.dallevex.sdk.uploader.model.DomainModel;
import com.dallevex.sdk.uploader.model.QueryUploadModel;
import com.dallevex.sdk.uploader.model.RecorderConstants;
import com.dallevex.sdk.uploader.model.SaveVideoModel;
import com.dallevex.sdk.uploader.model.UploadInitModel;
import com.dallevex.sdk.uploader.model.VideoInitModel;
import com.dallevex.sdk.uploader.report.UploadRequestReport;
import com.dallevex.sdk.uploader.util.ErrorUtil;
import com.dallevex.sdk.live.utils.YCLog;

import java.util.HashMap;
import java.util.Map;

import app.http.TypedFunction;
import app.http.request.BaseHttpRequest;

import app.http.transport.HttpTransporter;

/**
 * The constructor is private, so only the nested classes in this file can extend this class
 * directly.
 */
public abstract class RecorderJsonFunction<T> extends TypedFunction<T> {

    /**
     * This stays null unless a subclass calls setHeaders. GetDomainApi, VideoInitApi and
     * SaveVideoApi never call it, so their getHeaders() returns null and getAppid()/getToken()
     * return "".
     */
    protected Map<String, String> mHeaders;

    private RecorderJsonFunction(Map<String, String> dataMap) {
        // A null map is replaced by an empty one for the base class, and the logging below is
        // skipped.
        super(dataMap == null ? new HashMap<>() : dataMap);
        if (dataMap!= null) {
            // A map holding only vid=v1 logs as "RecorderJsonFunction params:[vid:v1,]", trailing
            // comma included. The entry order follows the map's iteration order.
            StringBuilder builder = new StringBuilder(RecorderJsonFunction.class.getSimpleName() + " params:[");
            for (Map.Entry<String,String> st : dataMap.entrySet())
            {
                builder.append(st.getKey());
                builder.append(":");
                // token 不写入日志
                builder.append("token".equals(st.getKey()) ? "***" : st.getValue());
                builder.append(",");
            }
            YCLog.info("RecorderJsonFunction",builder.append("]").toString());

        }

    }

    @Override
    public String getCacheKey() {
        return null;
    }

    /**
     * Results stay on the network thread, like the chunk uploads' results: the init answer goes on
     * to read and hash the file's chunks, which must not run on the main thread.
     */
    @Override
    public boolean shouldDeliverInBackground() {
        return true;
    }

    @Override
    public String getCgi() {
        return "";
    }

    @Override
    protected String getFuncPath() {
        // This default null is what request reports record as the path for VideoInitApi and
        // SaveVideoApi, which leave it as is and put the path into their server URL.
        return null;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    @Override
    protected String getServerUrl() {
        return null;
    }


    public String getAppid() {
        // The result is "" when there are no headers or no APPID entry. When APPID was put as
        // null, the result is null.
        return mHeaders != null && mHeaders.containsKey("APPID")? mHeaders.get("APPID"):"";
    }

    public String getToken() {
        return mHeaders != null && mHeaders.containsKey("TOKEN") ? mHeaders.get("TOKEN") : "";
    }

    @Override
    public BaseHttpRequest initDefaultTransporter() {
        HttpTransporter transpoter = new HttpTransporter();
        return transpoter;
    }

    @Override
    public void onError(DataException exception) {
        // The subclass is notified first, then the failure is reported with an empty request id
        // and a 0 success value.
        onErrorNotify(exception);
        new UploadRequestReport(getFuncPath(),getAppid(),getToken(),"",0,
                String.valueOf(ErrorUtil.parseErrorCode(2, exception))
                ,exception.getMessage())
                .report();
    }

    @Override
    public void onResponse(T response, boolean fromCache) {
        onResponseNotify(response, fromCache);
        // Only BaseModel responses are reported. They pass the model's own request id, success
        // value, error code and message.
        if (response instanceof BaseModel) {
            BaseModel model = (BaseModel) response;
            new UploadRequestReport(getFuncPath(),getAppid(),getToken(),model.requestId,model.success,
                    String.valueOf(model.errCode),model.errMsg)
                    .report();
        }
    }

    abstract void onErrorNotify(DataException e);

    abstract void onResponseNotify(T response, boolean fromCache);

    protected void setHeaders(Map<String, String> headers) {
        this.mHeaders = headers;
    }

    @Override
    public Class<T> getResponseType() {
        // The type parameter is found through reflection on the runtime class. Every nested class
        // overrides this with a fixed class, so this version serves only as a fallback.
        return (Class) getSuperclassTypeParameter(getClass(), RecorderJsonFunction.class);
    }

    /**
     * 获取upload的domain
     */
    public static abstract class GetDomainApi extends RecorderJsonFunction<DomainModel> {

        public GetDomainApi() {
            // The empty anonymous map means this request sends no parameters and logs "params:[]".
            super(new HashMap<String, String>() {
            });
        }

        @Override
        public Class<DomainModel> getResponseType() {
            return DomainModel.class;
        }

        @Override
        protected String getServerUrl() {
            // When RecorderConstants.mUseHttps is false, the plain-http test host is used. When it
            // is true, the https host is used.
            return !RecorderConstants.mUseHttps ? "http://test-v-upload.example/index.php?r=upload/getdomains" : "https://v-upload.example/index.php?r=upload/getdomains";
        }

        @Override
        protected String getFuncPath() {
            return null;
        }

    }

    /**
     * 初始化上传，获取vid
     */
    public static abstract class UploadInitApi extends RecorderJsonFunction<UploadInitModel> {
        public UploadInitApi(String fname, String fsuffix, long fsize, String fmd5, String token, String appid, String version, String capacityInfo) {
            // The double-brace map is an anonymous HashMap subclass filled when it is built. fsize
            // is sent as its decimal string.
            super(new HashMap<String, String>() {{
                put("fname", fname);
                put("fsuffix", fsuffix);
                put("fsize", String.valueOf(fsize));
                put("fmd5", fmd5);
                // The capacity info is sent under the parameter name extendInfo.
                put("extendInfo", capacityInfo);
            }});
            // The app id, token and version go in headers and not in parameters, so the
            // constructor's log never shows them.
            Map<String, String> headers = new HashMap<String, String>();
            headers.put("Accept", "application/json");
            headers.put("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            headers.put("APPID", appid);
            headers.put("TOKEN", token);
            headers.put("VERSION", version);
            setHeaders(headers);
        }

        @Override
        public Class<UploadInitModel> getResponseType() {
            return UploadInitModel.class;
        }

        @Override
        protected String getServerUrl() {
            // The domain and the path are returned apart, and the path is also what the request
            // reports record.
            return HttpConst.getDomain();
        }

        @Override
        protected String getFuncPath() {
            return "/upload/init";
        }
    }

    /**
     * 视频上传初始化(获取vid)
     */
    public static abstract class VideoInitApi extends RecorderJsonFunction<VideoInitModel> {
        public VideoInitApi(String fid,String yyuid, String ticket, int ticketType) {
            super(new HashMap<String, String>() {{
                put("fuid", fid);
                put("yyuid", yyuid);
                // The ticket is sent under the key "token", so the constructor's log masks it.
                put("token", ticket);
                put("ticketType",String.valueOf(ticketType));
            }});
        }

        @Override
        public Class<VideoInitModel> getResponseType() {
            return VideoInitModel.class;
        }

        @Override
        protected String getServerUrl() {
            // The path is added to the URL here. getFuncPath stays null, so reports for this
            // request carry no path.
            return HttpConst.getDomain()+"/upload/init";
        }
    }

    /**
     * 保存视频接口
     */
    public static abstract class SaveVideoApi extends RecorderJsonFunction<SaveVideoModel> {

        public SaveVideoApi(String title,String vid,String yyuid,String puid,
                String startTime,String endTime,String token) {
            super(new HashMap<String, String>() {{
                put("videoTitle", title);
                put("vid", vid);
                put("yyuid", yyuid);
                put("anchorUid", puid);
                put("recordStartTime", startTime);
                put("recordEndTime", endTime);
                // The token travels as a form parameter here and not as a header, and it is masked
                // in the log.
                put("token", token);
            }});
        }

        @Override
        public Class<SaveVideoModel> getResponseType() {
            return SaveVideoModel.class;
        }

        @Override
        protected String getServerUrl() {
            return HttpConst.getDomain() + "/upload/clip";
        }
    }


    /**
     * 查询vid下已经上传成功的列表
     */
    public static abstract class QueryUploadApi extends RecorderJsonFunction<QueryUploadModel> {
        public QueryUploadApi(String vid, String token, String appid, String version) {
            super(new HashMap<String, String>() {{
                put("vid", vid);
            }});
            // This uses the same header set as UploadInitApi and CancelUploadApi.
            Map<String, String> headers = new HashMap<String, String>();
            headers.put("Accept", "application/json");
            headers.put("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            headers.put("APPID", appid);
            headers.put("TOKEN", token);
            headers.put("VERSION", version);
            setHeaders(headers);
        }


        @Override
        public Class<QueryUploadModel> getResponseType() {
            return QueryUploadModel.class;
        }

        @Override
        protected String getServerUrl() {
            return HttpConst.getDomain();
        }

        @Override
        protected String getFuncPath() {
            return "/upload/clipsQuery";
        }
    }

    /**
     * 取消视频上传
     */
    public static abstract class CancelUploadApi extends RecorderJsonFunction<CancelUploadModel> {
        public CancelUploadApi(String vid, String token, String appid, String version) {
            super(new HashMap<String, String>() {{
                // The vid is the only parameter. The credentials travel in the headers built
                // below.
                put("vid", vid);
            }});
            Map<String, String> headers = new HashMap<String, String>();
            headers.put("Accept", "application/json");
            headers.put("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            headers.put("APPID", appid);
            headers.put("TOKEN", token);
            headers.put("VERSION", version);
            setHeaders(headers);
        }


        @Override
        public Class<CancelUploadModel> getResponseType() {
            return CancelUploadModel.class;
        }

        @Override
        protected String getServerUrl() {
            return HttpConst.getDomain();
        }

        @Override
        protected String getFuncPath() {
            return "/upload/cancel";
        }
    }

}
