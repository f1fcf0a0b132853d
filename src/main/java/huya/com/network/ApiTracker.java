/*
 * Measures HTTP calls in two stages and reports each finished one to an optional ApiTrackListener.
 * onRequestSend keys an ApiRecorder by the Request in costMap; onResponseReturn stores the
 * response code and timing, and for a 2xx response with content and a body it maps that body back
 * to the Request in responseMap and defers reporting, otherwise it reports at once with the HTTP
 * code. A later onResponseConvertSuccess or onResponseConvertFailed looks the Request up through
 * the body, removes both entries and reports 200 or 612. Both maps hold at most 128 entries in
 * access order, and every access locks the map being touched.
 */
package huya.com.network;

import com.dallevex.nimo.utils.ReflectUtil;

import huya.com.network.base.request.RequestTag;
import huya.com.network.listener.ApiTrackListener;
import huya.com.network.log.NetworkLog;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import config2.DynamicConfigManagerImpl;

public class ApiTracker {

    /**
     * Serves both as initial capacity and as the size cap of each GroupMap.
     */
    private final static int DEFAULT = 128;

    private static class GroupMap<K, V> extends LinkedHashMap<K, V> {

        public GroupMap() {
            // accessOrder true makes get move an entry to the tail, so the entry evicted is the
            // least recently accessed one, and reads also change the map's structure.
            super(DEFAULT, 0.75f, true);
        }

        @Override
        protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
            // Runs after each put; inserting a 129th entry drops the eldest, so calls whose
            // response never arrives age out instead of piling up.
            return size() > DEFAULT;
        }
    }

    private static final String TAG = "TimeCostTracker";
    private ApiTrackListener mTrackListener;
    public static final String KEY_HTTP_TRACKER = "http_track";

    private boolean needTrack = false;

    public ApiTracker() {
        // Read once per instance; a missing key defaults to 1, so tracking is on unless the config
        // holds a different number.
        needTrack = (DynamicConfigManagerImpl.getDefault().getInt(KEY_HTTP_TRACKER, 1) == 1);
    }

    private final Map<Request, ApiRecorder> costMap = new GroupMap<>();

    private final Map<ResponseBody, Request> responseMap = new GroupMap<>();


    /**
     * If the argument has a ResponseBody in a field named "delegate", that inner body becomes the
     * lookup key for responseMap; otherwise the argument itself is used.
     */
    private ResponseBody findOriginalResponseBody(ResponseBody wrapResponseBody) {
        Object responseBody = ReflectUtil.getFiledValue(wrapResponseBody, "delegate");
        return (responseBody instanceof ResponseBody) ? (ResponseBody) responseBody : wrapResponseBody;
    }

    /**
     * Reads take the lock as well, because get on an access-ordered LinkedHashMap relinks entries.
     */
    private <T, K> T syncGet(K request, Map<K, T> map) {
        synchronized (map) {
            return map.get(request);
        }
    }

    private <T, K> T syncPut(K key, T t, Map<K, T> map) {
        synchronized (map) {
            return map.put(key, t);
        }
    }

    private <T, K> T syncRemove(K key, Map<K, T> map) {
        synchronized (map) {
            return map.remove(key);
        }
    }

    private ApiRecorder obtainTimeTrackerBean() {
        return new ApiRecorder();
    }

    private void onTrack(int businessCode, String url, boolean isSuccess, String error, ApiRecorder bean) {
        // Copied to a local so a concurrent setTimeTrackListener(null) between the check and the
        // call cannot produce a NullPointerException.
        ApiTrackListener trackListener = this.mTrackListener;
        if (trackListener != null) {
            trackListener.onTrack(businessCode, url, isSuccess, error, bean);
        }
    }

    public void setTimeTrackListener(ApiTrackListener trackListener) {
        this.mTrackListener = trackListener;
    }

    /**
     * Ignores the request and returns the flag fixed in the constructor.
     */
    public boolean needTrack(Request request) {
        return needTrack;
    }

    public void onRequestSend(Request request) {
        if (!needTrack(request)) {
            return;
        }
        ApiRecorder bean = syncGet(request, costMap);
        if (null == bean) {
            bean = obtainTimeTrackerBean();
            syncPut(request, bean, costMap);
        }
        // Uses the tag attached to the request if present; otherwise builds one from host and
        // encoded path, and only such a new tag gets its request time stamped here.
        RequestTag tag = request.tag(RequestTag.class);
        if (null == tag) {
            tag = new RequestTag(request.url().host(), request.url().encodedPath());
            tag.setRequestTime(System.currentTimeMillis());
        }
        bean.setUrl(request.url().host());
        bean.setTag(tag);
        bean.setRequestTime(System.currentTimeMillis());
    }

    public void onResponseReturn(Request request, Response response, String error) {
        if (!needTrack(request)) {
            return;
        }
        ApiRecorder bean = syncGet(request, costMap);
        if (null != bean) {
            bean.setResponseCode(response.code());
            //获得真实的发送时间和接收时间，避免因为在队列中排队导致的计时不准确
            long responseTime = response.receivedResponseAtMillis() - response.sentRequestAtMillis();
            // Accepts OkHttp's own timestamps only when their gap lies in (0, 60000] ms: sent 1000
            // and received 1350 are stored as both times, whereas a gap of 0 or 70000 keeps the
            // onRequestSend time and records now as the response time.
            if (responseTime > 0 && responseTime <= 60 * 1000) {
                bean.setRequestTime(response.sentRequestAtMillis());
                bean.setResponseTime(response.receivedResponseAtMillis());
            } else {
                bean.setResponseTime(System.currentTimeMillis());
            }


            int code = response.code();
            //没有body，直接走错误或成功统计
            //响应体不满足要求，直接走错误统计；body为内容不符合预期，在类型转换处统计
            if (code >= 200 && code < 300 && code != 204 && code != 205) {
                ResponseBody body = response.body();
                if (null != body) {
                    // A 2xx response without a body is neither stored nor reported here.
                    syncPut(body, request, responseMap);
                }
            } else {
                onTrack(code, "",
                        response.isSuccessful(), error, bean);
            }
        }
    }

    public void onResponseConvertStart(ResponseBody body) {
    }

    /**
     * The body entry is removed before needTrack is checked, so it is cleared even when tracking
     * is off; the recorder is then removed and reported as code 200 with success.
     */
    public void onResponseConvertSuccess(String businessCode, ResponseBody body) {
        Request request = syncRemove(findOriginalResponseBody(body), responseMap);
        if (null != request) {
            if (!needTrack(request)) {
                return;
            }
            ApiRecorder bean = syncRemove(request, costMap);
            if (null != bean) {
                onTrack(200, businessCode, true, "", bean);
                NetworkLog.d(TAG, bean.toString());
            }
        }
    }

    public void onResponseConvertFailed(String businessCode, String error, ResponseBody body) {
        Request request = syncRemove(findOriginalResponseBody(body), responseMap);
        if (null != request) {
            if (!needTrack(request)) {
                return;
            }
            ApiRecorder bean = syncRemove(request, costMap);
            if (null != bean) {
                // Failed conversions are reported with the fixed code 612, success false and the
                // given error text.
                onTrack(612, businessCode, false, error, bean);
                NetworkLog.d(TAG, bean.toString());
            }
        }
    }
}
