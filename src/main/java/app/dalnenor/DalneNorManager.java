/*
 * Opens and closes a network QoS session for each signal link through a remote servant, and can
 * keep that session renewed. startDalneNor checks the config, the network type and the link state,
 * and builds a QosCreateReq. On a worker thread, requestTokenThenStart may first fetch a carrier
 * token over HTTP, and createQos2 then sends the request; its reply handler records the session
 * and status. The statuses, sessions and configs maps, keyed by LinkType, are shared with
 * StopQosTask and DeleteQosCallback, which carry out the delete that stopDalneNor schedules.
 * Caller callbacks that are not null are delivered on the main thread.
 */
package app.dalnenor;

import com.duowan.HUYA.QosCapacity;
import com.duowan.HUYA.QosCreateReq;
import com.duowan.HUYA.QosCreateRsp;
import com.duowan.HUYA.QosDeviceInfo;
import com.duowan.HUYA.api.LiveLaunchServant;
import com.google.gson.reflect.TypeToken;
import com.dallevex.hysignal.bizreq.HySignalLaunch;
import com.dallevex.hysignal.core.HySignalClient;
import com.dallevex.mtp.api.MTPApi;
import com.dallevex.mtp.hyns.LinkType;
import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.hyns.NSCallback;
import com.dallevex.mtp.hyns.NSErrorUtil;
import com.dallevex.mtp.hyns.NSException;
import com.dallevex.mtp.hyns.NSResponse;
import com.dallevex.mtp.hyns.NSSettings;
import com.dallevex.mtp.hyns.api.NSMnaApi;
import com.dallevex.mtp.hyns.api.NSNetUtilApi;
import com.dallevex.mtp.utils.NetworkUtils;
import com.tencent.mars.comm.NetStatusUtil;
import common.DeviceInfoProvider;
import dimens.ThreadUtils2;
import app.json2.JsonUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DalneNorManager implements NSMnaApi, NSNetUtilApi.LinkStatusListener {

    /**
     * Current state of each link as read by getQosStatus; a link with no entry reads as STOPPED.
     * It is written from caller threads, the worker thread and network reply callbacks.
     */
    final Map<LinkType, NSMnaApi.NSDalneNorStatus> statuses = new ConcurrentHashMap<>();

    /**
     * Holds sessions that opened successfully, keyed by link. A renew replaces the entry with the
     * new session, and only a successful delete response removes it. stopDalneNor treats a missing
     * entry as not opened.
     */
    final Map<LinkType, QosSession> sessions = new ConcurrentHashMap<>();

    /**
     * Only configs with autoRenewLease are stored. stopDalneNor removes them, which ends renewal and
     * reconnect restarts for that link.
     */
    private final Map<LinkType, NSMnaApi.NSDalneNorConfig> configs = new ConcurrentHashMap<>();
    /**
     * Renew period in ms, starting at 9 minutes (540000). updateRenewInterval can only lower it,
     * and only to a lease longer than one minute.
     */
    private long renewIntervalMs = 1000 * 60 * 9;

    /**
     * Once set, this flag is never cleared, because renewTask reposts itself on every run.
     */
    private boolean renewTaskPosted = false;

    /**
     * Re-sends the create request for each auto-renewing session with no caller callback. Because
     * QosSession extends NSDalneNorConfig, the session itself is passed as the config, so the same
     * menu and link are renewed.
     */
    private final Runnable renewTask = new Runnable() {
        @Override
        public void run() {
            for (Map.Entry<LinkType, QosSession> entry : sessions.entrySet()) {
                // Skips links being stopped, because stopDalneNor drops the config before the delete
                // completes.
                if (!configs.containsKey(entry.getKey())) continue;
                QosSession session = entry.getValue();
                if (!session.autoRenewLease) continue;
                startDalneNor(session, null);
            }

            // Reposts itself using the current renewIntervalMs, so the loop keeps running even
            // when no sessions remain.
            ThreadUtils2.postDelayed(this, renewIntervalMs);
        }
    };

    /**
     * Logs the stop outcome and, if a callback is given, delivers it on the main thread. It is
     * package-private so DeleteQosCallback can report delete results through it. errCode must not
     * be null, because it is logged with toString.
     */
    final void callStopCallback(final NSMnaApi.StopQosCallback callback, final boolean suc, final NSMnaApi.NSQosErrCode errCode, final String errMsg) {
        MTPApi.LOGGER.info("NSMNAQos", "onCallCloseQos, suc: %s, errcode: %s, msg: %s", suc, errCode.toString(), errMsg);
        if (callback == null) return;
        ThreadUtils2.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                callback.onStopQos(suc, errCode, errMsg);
            }
        });
    }

    /**
     * Start-side counterpart of callStopCallback. duration is the server's lease length in
     * seconds, or 0 when no server reply was received.
     */
    private void callStartCallback(final NSMnaApi.StartQosCallback callback, final boolean suc, final NSMnaApi.NSQosErrCode errCode, final String errMsg, final int duration) {
        MTPApi.LOGGER.info("NSMNAQos", "onCallStartQos, suc: %s, errcode:%s, msg:%s", suc, errCode.toString(), errMsg);
        if (callback == null) return;
        ThreadUtils2.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                callback.onStartQos(suc, errCode, errMsg, duration);
            }
        });
    }

    /**
     * Fits the renew period to a lease length in ms and makes sure renewTask is scheduled.
     * Example: with the default 540000, a 600000 lease keeps the period and posts the task only if
     * it is not yet posted. A 300000 lease sets the period to 300000, removes any pending run and
     * reposts the task.
     */
    private void updateRenewInterval(long duration) {
        // Leases of 60000 ms or less change nothing and do not start renewal.
        if (duration <= 1000 * 60L) return;

        if (duration >= renewIntervalMs) {
            if (!renewTaskPosted) {
                renewTaskPosted = true;
                ThreadUtils2.postDelayed(renewTask, renewIntervalMs);
            }
            return;
        }

        renewIntervalMs = duration;
        renewTaskPosted = true;
        ThreadUtils2.removeCallbacks(renewTask);
        ThreadUtils2.postDelayed(renewTask, renewIntervalMs);
    }

    /**
     * Runs on a worker thread because it may block on HTTP. For a matching carrier, it GETs a
     * token, parses the body as a flat string map and puts the result value into the request's
     * capacity. For any other carrier it sets an empty token. Every failure marks the link STOPPED
     * and reports its own QUERY_TOKEN error code with duration 0, and no QoS request is sent.
     */
    private void requestTokenThenStart(final QosCreateReq qosCreateReq, final NSMnaApi.StartQosCallback callback,
                                       final LinkType linkType, final NSDalneNorConfig config) {
        // The carrier name is compared exactly with the fixed strings below, so any other spelling
        // or letter case takes the empty-token path.
        final String ispName = NetStatusUtil.getISPName(MTPApi.CONTEXT.getApplicationContext());
        int ispCode = NetStatusUtil.getISPCode(MTPApi.CONTEXT.getApplicationContext());
        MTPApi.LOGGER.info("NSMNAQos", "req token ispName: %s, ispCode:%d", ispName, ispCode);

        // Only China Telecom networks need a carrier token before the QoS request
        if ("中国电信".equals(ispName) || "中國電信".equals(ispName) || "china telecom".equals(ispName)) {

            URL url;
            try {
                url = new URL("http://qos.189.cn/qos-api/getToken?appid=YOUR_APP_ID");
            } catch (MalformedURLException e) {
                statuses.put(linkType, NSMnaApi.NSDalneNorStatus.STOPPED);
                callStartCallback(callback, false, NSMnaApi.NSQosErrCode.QUERY_TOKEN_MALFORMED_URL_EXCEPTION, "err: " + e.getLocalizedMessage(), 0);
                return;
            }

            HttpURLConnection connection;
            try {
                connection = (HttpURLConnection) url.openConnection();
            } catch (IOException e) {
                statuses.put(linkType, NSMnaApi.NSDalneNorStatus.STOPPED);
                callStartCallback(callback, false, NSMnaApi.NSQosErrCode.QUERY_TOKEN_OPEN_CONNECTION_ERR, "err: " + e.getLocalizedMessage(), 0);
                return;
            }
            // 10 s connect and read timeouts limit how long the worker thread can block.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setUseCaches(false);
            try {
                connection.setRequestMethod("GET");
            } catch (ProtocolException e) {
                statuses.put(linkType, NSMnaApi.NSDalneNorStatus.STOPPED);
                callStartCallback(callback, false, NSMnaApi.NSQosErrCode.QUERY_TOKEN_SET_PROTOCOL_ERR, "err: " + e.getLocalizedMessage(), 0);
                return;
            }

            try {
                connection.connect();
            } catch (IOException e) {
                statuses.put(linkType, NSMnaApi.NSDalneNorStatus.STOPPED);
                callStartCallback(callback, false, NSMnaApi.NSQosErrCode.QUERY_TOKEN_CONNECT_ERR, "err: " + e.getLocalizedMessage(), 0);
                connection.disconnect();
                return;
            }

            int resCode;
            try {
                resCode = connection.getResponseCode();
            } catch (IOException e) {
                statuses.put(linkType, NSMnaApi.NSDalneNorStatus.STOPPED);
                callStartCallback(callback, false, NSMnaApi.NSQosErrCode.QUERY_TOKEN_GET_RESP_CODE_ERR, "err: " + e.getLocalizedMessage(), 0);
                connection.disconnect();
                return;
            }

            if (resCode != 200) {
                statuses.put(linkType, NSMnaApi.NSDalneNorStatus.STOPPED);
                callStartCallback(callback, false, NSMnaApi.NSQosErrCode.QUERY_TOKEN_HTTP_RESP_NOT_200, "http status code: " + resCode, 0);
                connection.disconnect();
                return;
            }

            // Reads the whole body in 1 KB chunks until the end of the stream.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                InputStream inputStream = connection.getInputStream();
                byte[] buffer = new byte[1024];

                int byteRead = 0;
                while ((byteRead = inputStream.read(buffer)) != -1) {
                    byteArrayOutputStream.write(buffer, 0, byteRead);
                }
            } catch (IOException e) {
                statuses.put(linkType, NSMnaApi.NSDalneNorStatus.STOPPED);
                callStartCallback(callback, false, NSMnaApi.NSQosErrCode.QUERY_TOKEN_READ_RESP_FAIL, "err: " + e.getLocalizedMessage(), 0);
                connection.disconnect();
                return;
            }
            connection.disconnect();

            // toString with no argument decodes the bytes with the platform default charset.
            final String response = byteArrayOutputStream.toString();
            if (response == null || response.isEmpty()) {
                statuses.put(linkType, NSMnaApi.NSDalneNorStatus.STOPPED);
                callStartCallback(callback, false, NSMnaApi.NSQosErrCode.QUERY_TOKEN_DECODE_HTTP_RESP_FAIL, "http resp is empty", 0);
                return;
            }

            Map<String, String> jsonObj = null;
            try {
                Type type = new TypeToken<Map<String, String>>() {
                }.getType();
                // Any exception from parsing is reported as QUERY_TOKEN_DECODE_JSON_FAIL, the same
                // code used for an empty map below.
                jsonObj = (Map<String, String>) JsonUtils.parseJson(response, type);
            } catch (Exception e) {
                statuses.put(linkType, NSMnaApi.NSDalneNorStatus.STOPPED);
                callStartCallback(callback, false, NSMnaApi.NSQosErrCode.QUERY_TOKEN_DECODE_JSON_FAIL, "err: " + e.getLocalizedMessage(), 0);
                return;
            }

            if (jsonObj == null || jsonObj.isEmpty()) {
                statuses.put(linkType, NSMnaApi.NSDalneNorStatus.STOPPED);
                callStartCallback(callback, false, NSMnaApi.NSQosErrCode.QUERY_TOKEN_DECODE_JSON_FAIL, "json map is empty", 0);
                return;
            }

            // An error key takes priority over result: a body with both is reported as a server
            // error, with all of its pairs flattened by formatErrorMap.
            if (jsonObj.containsKey("error")) {
                statuses.put(linkType, NSMnaApi.NSDalneNorStatus.STOPPED);
                callStartCallback(callback, false, NSMnaApi.NSQosErrCode.QUERY_TOKEN_SERVER_RETURN_ERR, "err: " + formatErrorMap(jsonObj), 0);
                return;
            }

            if (!jsonObj.containsKey("result")) {
                statuses.put(linkType, NSMnaApi.NSDalneNorStatus.STOPPED);
                callStartCallback(callback, false, NSMnaApi.NSQosErrCode.QUERY_TOKEN_SERVER_RESP_NOT_CONTAIN_RESULT, "err: " + formatErrorMap(jsonObj), 0);
                return;
            }

            String token = jsonObj.get("result");
            MTPApi.LOGGER.info("NSMNAQos", "query token suc: %s", response);
            QosCapacity qosCapacity = new QosCapacity();
            qosCapacity.setSCTCCToken(token);
            qosCreateReq.setTQosCapacity(qosCapacity);
        } else {
            MTPApi.LOGGER.info("NSMNAQos", "isp name not fit china telecom, don't need request capacity");
            QosCapacity qosCapacity = new QosCapacity();
            qosCapacity.setSCTCCToken("");
            qosCreateReq.setTQosCapacity(qosCapacity);
        }
        // Control reaches this point only after the capacity is set, because every failure path
        // returned earlier.
        createQos2(qosCreateReq, callback, linkType, config);
    }

    /**
     * Sends the create request through LiveLaunchServant on the link's own type id, with up to 3
     * retries, and handles the reply asynchronously. Success stores a QosSession and marks the
     * link OPENED; for auto-renewing configs it also adjusts the renew period and registers the
     * link listener. A network error or a non-zero iRet marks the link STOPPED.
     */
    private void createQos2(final QosCreateReq qosCreateReq, final NSMnaApi.StartQosCallback callback,
                            final LinkType linkType, final NSDalneNorConfig config) {

        LiveLaunchServant servant = NS.get(LiveLaunchServant.class);
        NSCallback<QosCreateRsp> nsCallback = new NSCallback<QosCreateRsp>() {
            @Override
            public void onError(NSException e) {
                Throwable realException = NSErrorUtil.getRealException(e);
                int businessCode = NSErrorUtil.getBusinessCode(realException);
                int bussinessSubCode = NSErrorUtil.getBusinessSubCode(realException);
                String errMsg = NSErrorUtil.getErrorMessage(realException);
                statuses.put(linkType, NSMnaApi.NSDalneNorStatus.STOPPED);
                callStartCallback(callback, false, NSMnaApi.NSQosErrCode.QOS_NS_ERROR, "ns err: (" + businessCode + "," + bussinessSubCode + "), " + errMsg, 0);
            }

            @Override
            public void onResponse(NSResponse<QosCreateRsp> response) {
                QosCreateRsp qosCreateRsp = response.getBody();
                StringBuilder stringBuilders = new StringBuilder();
                // The rendered text is used both in the log and in the failure message.
                qosCreateRsp.display(stringBuilders, 0);
                if (qosCreateRsp.getIRet() != 0) {
                    statuses.put(linkType, NSMnaApi.NSDalneNorStatus.STOPPED);
                    // The server's iDuration is passed to the callback even on failure.
                    callStartCallback(callback, false, NSMnaApi.NSQosErrCode.QOS_SIGNAL_SERVER_RETURN_ERR, "iRet !=0, is: " + stringBuilders.toString(), qosCreateRsp.iDuration);
                    return;
                }

                MTPApi.LOGGER.info("NSMNAQos", "open qos suc, info: %s", stringBuilders.toString());
                // Stores the server's session id and lease seconds; on a renew, this replaces the
                // link's previous session.
                QosSession qosSession = new QosSession(config, qosCreateRsp.sSessionId, qosCreateRsp.iDuration);
                sessions.put(linkType, qosSession);

                if (config.autoRenewLease) {
                    // iDuration is in seconds, so for example 600 becomes 600000 ms.
                    updateRenewInterval(qosCreateRsp.iDuration * 1000L);
                    HySignalClient.getInstance().addLinkStatusListener(linkType, DalneNorManager.this);
                }

                statuses.put(linkType, NSDalneNorStatus.OPENED);
                callStartCallback(callback, true, NSMnaApi.NSQosErrCode.SUCCESS, qosCreateRsp.getSMsg(), qosCreateRsp.getIDuration());
            }

            @Override
            public void onCancelled() {

            }
        };

        NSSettings setting = new NSSettings.Builder()
                .setLinkTypeId(linkType.getTypeId())
                .setRetryCount(3)
                .build();

        servant.createQos(qosCreateReq).enqueue(nsCallback, setting);
    }

    /**
     * Flattens a map into key'value pairs joined by ^, skipping null keys and writing null values
     * as empty text. For example, {error=x, code=1} gives "error'x^code'1", in the map's iteration
     * order. Any exception returns its message instead.
     */
    private String formatErrorMap(Map<String, String> map) {
        if (map == null || map.isEmpty()) return "empty";
        try {
            Iterator iterator;
            StringBuilder stringBuilder = new StringBuilder();
            for (iterator = map.entrySet().iterator(); iterator.hasNext(); ) {
                Map.Entry<String, String> entry = (Map.Entry<String, String>) iterator.next();
                if (entry.getKey() != null) {
                    stringBuilder.append(entry.getKey());
                    stringBuilder.append("'");
                    stringBuilder.append(entry.getValue() == null ? "" : entry.getValue());
                    stringBuilder.append(iterator.hasNext() ? "^" : "");
                }
            }
            return stringBuilder.toString();
        } catch (Exception ex) {
            return ex.getLocalizedMessage();
        }
    }


    @Override
    public NSDalneNorStatus getQosStatus(LinkType linkType) {
        synchronized (statuses) {
            if (statuses.containsKey(linkType)) return statuses.get(linkType);

            return NSMnaApi.NSDalneNorStatus.STOPPED;
        }
    }

    /**
     * Called for links registered by auto-renewing configs. On connect, it restarts QoS from the
     * stored config with no callback; this retries starts that stopped at the network or link
     * check. On disconnect, it marks the link STOPPED but keeps its session and config.
     */
    @Override
    public void onLinkStateChange(int linkTypeId, boolean connected) {
        LinkType linkType = LinkType.getType(linkTypeId);
        if (connected) {
            // configs holds only auto-renew configs that have not been stopped, so a stopped link
            // is not restarted here.
            if (this.configs.containsKey(linkType)) {
                startDalneNor(configs.get(linkType), null);
            }
        } else {
            statuses.put(linkType, NSMnaApi.NSDalneNorStatus.STOPPED);
        }
    }

    /**
     * Validates the config and current state, builds the create request on the calling thread and
     * hands it to a worker thread. A null config only reports CONFIG_ERROR. An autoRenewLease
     * config is saved and its listener registered before the network and link checks; if those
     * checks fail, the status stays OPENING and a reconnect retries. Without autoRenewLease, those
     * failures mark the link STOPPED. A null linkInfo always marks it STOPPED.
     */
    @Override
    public void startDalneNor(final NSMnaApi.NSDalneNorConfig config, final NSMnaApi.StartQosCallback callback) {
        if (config == null) {
            callStartCallback(callback, false, NSQosErrCode.CONFIG_ERROR, "config is null", 0);
            return;
        }
        LinkType linkType = config.getLinkType();

        statuses.put(linkType, NSMnaApi.NSDalneNorStatus.OPENING);

        if (config.autoRenewLease) {
            configs.put(linkType, config);
            HySignalClient.getInstance().addLinkStatusListener(linkType, this);
        }

        // Its toString becomes the menu string sent in the request.
        final Enum dalneNorType = config.getDalneNorMenu();

        final String netType = NetworkUtils.getNetworkType();
        // QoS is requested only when the active network is neither wifi nor absent.
        if (netType.equals("wifi") || netType.equals("none")) {
            if (!config.autoRenewLease) {
                statuses.put(linkType, NSMnaApi.NSDalneNorStatus.STOPPED);
                callStartCallback(callback, false, NSQosErrCode.CURRENT_NET_WIFI_NOT_SUPPORT, "current not net or active is wifi, if want start when net change, set autoRenewLease=true", 0);
                return;
            } else {
                callStartCallback(callback, false, NSQosErrCode.CURRENT_NET_WIFI_NOT_SUPPORT, "current not net or active is wifi, autoRenewLease=true, will try connect ready", 0);
                return;
            }
        }


        if (!HySignalClient.getInstance().isLinkConnected(linkType)) {
            if (!config.autoRenewLease) {
                statuses.put(linkType, NSMnaApi.NSDalneNorStatus.STOPPED);
                callStartCallback(callback, false, NSQosErrCode.LINK_NOT_CONNECTED_FOR_MNA, "link: '" + linkType.getName() + "' not connect", 0);
                return;
            } else {
                callStartCallback(callback, false, NSQosErrCode.LINK_NOT_CONNECTED_FOR_MNA, "current link not  active , autoRenewLease=true, will try connect ready", 0);
                return;
            }
        }

        // The IP in this info becomes the only destination IP in the request.
        final NSNetUtilApi.SignalLinkInfo linkInfo = HySignalClient.getInstance().getLinkInfo(linkType);
        if (linkInfo == null) {
            statuses.put(linkType, NSMnaApi.NSDalneNorStatus.STOPPED);
            callStartCallback(callback, false, NSQosErrCode.GET_LINK_CURRENT_IP_NULL, "link: '" + linkType.getName() + "' get current IP null", 0);
            return;
        }

        statuses.put(linkType, NSMnaApi.NSDalneNorStatus.OPENING);


        final ArrayList<String> dstIps = new ArrayList<>();
        dstIps.add(linkInfo.IP);
        final String privateIp = HySignalClient.getInstance().getPrivateIp(linkType);

        final QosDeviceInfo qosDeviceInfo = new QosDeviceInfo();
        final String deviceId = DeviceInfoProvider.getInstance().getDeviceId();
        qosDeviceInfo.sDeviceId = deviceId;

        final QosCreateReq qosCreateReq = new QosCreateReq();
        qosCreateReq.setSQosMenu(dalneNorType.toString());
        qosCreateReq.setSPrivateIpv4(privateIp);
        qosCreateReq.setSPublicIpv4(HySignalLaunch.getInstance().getPublicIp());
        qosCreateReq.setVDestIp(dstIps);
        qosCreateReq.setTQosDeviceInfo(qosDeviceInfo);
        qosCreateReq.setSQosFrom(linkType.getName());

        StringBuilder stringBuilders = new StringBuilder();
        qosCreateReq.display(stringBuilders, 0);
        MTPApi.LOGGER.info("NSMNAQos", "start qos qosCreateReq: %s", stringBuilders.toString());

        // The token lookup may block on HTTP, so it runs off the calling thread.
        ThreadUtils2.execute(new Runnable() {
            @Override
            public void run() {
                DalneNorManager.this.requestTokenThenStart(qosCreateReq, callback, linkType, config);
            }
        });
    }

    /**
     * Marks the link STOPPING and drops its config at once, so the config stays dropped even if
     * the delete later fails. With no recorded session, it reports CLOSE_LINK_QOS_NOT_OPENED and
     * marks the link STOPPED. Otherwise StopQosTask sends the delete on a worker thread.
     */
    @Override
    public void stopDalneNor(LinkType linkType, StopQosCallback callback) {
        statuses.put(linkType, NSMnaApi.NSDalneNorStatus.STOPPING);
        configs.remove(linkType);
        if (!sessions.containsKey(linkType)) {
            statuses.put(linkType, NSMnaApi.NSDalneNorStatus.STOPPED);
            callStopCallback(callback, false, NSQosErrCode.CLOSE_LINK_QOS_NOT_OPENED,
                    "link: '" + linkType.getName() + "' not opened qos");
            return;
        }

        ThreadUtils2.execute(new StopQosTask(this, linkType, callback));
    }

    /**
     * A config plus the server's session id and lease seconds. Being a config itself, it can be
     * passed back to startDalneNor by renewTask.
     */
    static class QosSession extends NSMnaApi.NSDalneNorConfig {
        String sessionId;
        long durationSec;

        public QosSession(final NSMnaApi.NSDalneNorConfig config, String sessionId, long durationSec) {
            super(config.getDalneNorMenu(), config.getLinkType(), config.autoRenewLease);
            this.sessionId = sessionId;
            this.durationSec = durationSec;
        }
    }
}
