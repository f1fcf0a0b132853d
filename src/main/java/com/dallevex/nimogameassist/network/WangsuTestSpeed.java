/*
 * Specializes the upload test: onStart asks an IP lookup endpoint for a test server, then
 * testSpeed sends a POST upload to the first returned IP and lets the base class write to the
 * connected socket. Lookup and upload errors go to the base error callback. stop and the upload
 * callback share mStopped and mSocket under this object's lock, so a stop that races with
 * connection setup still closes the socket.
 */
package com.dallevex.nimogameassist.network;

import com.dallevex.nimogameassist.utils.HostAnalysisUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WangsuTestSpeed extends BaseTestSpeed {

    // 获取测速IP地址
    private static final String GET_TEST_SPEED_IP_URL = "http://sdk.wscdns.com";
    private static final String TEST_SPEED_URL = "/chinanetcenter/test.flv?wsHost=";

    /**
     * Seconds; the base class multiplies by 1000, giving a 10000 ms upload.
     */
    private static final int TEST_TIME = 10;
    private static final int WS_RETIP_NUM = 1;
    private static final int WS_URL_TYPE = 1;

    private Socket mSocket;
    private boolean mStopped;

    @Override
    protected void onStart(String domainName) {
        synchronized (this) {
            // Reset under the lock because stop may run on another thread; a true left by an
            // earlier stop would close the next test's socket at once.
            mStopped = false;
        }
        HttpSocket socket = new HttpSocket(GET_TEST_SPEED_IP_URL);
        addGetIpHeader(socket, domainName);
        HttpSocket.ResInfo resInfo = socket.execute();
        // Any status other than 200 is passed to onFailed unchanged as the error code.
        if (resInfo.code != 200) {

            reqErrorCode(resInfo.code);
            return;
        }

        List<String> list = analysisIp(resInfo);
        if (list.size() > 0) {
            // Only the first listed IP is tried.
            testSpeed(list.get(0), domainName);
        } else {
            reqErrorCode(ERR_NOT_TEST_IP);
        }
    }

    private void testSpeed(String ip, String domainName) {
        String host = HostAnalysisUtils.analysisUrl(domainName).host;

        HttpSocket socket = new HttpSocket(ip + TEST_SPEED_URL + host);
        socket.addFileHeader(1000000000L);
        socket.setMethod("POST");
        socket.setResCallBack(new HttpSocket.ResCallBack() {
            @Override
            public void onSuccess(Socket socket) {
                // The socket is kept so stop() can close it. The blocked write then throws, and
                // that is reported as ERR_UPLOAD_FAIL. If stop() already ran, it is closed here.
                try {
                    synchronized (WangsuTestSpeed.this) {
                        mSocket = socket;
                        if (mStopped) {
                            socket.close();
                        }
                    }
                    reqSuccess();

                    OutputStream out = socket.getOutputStream();
                    testUpstreamSpeed(out);
                } catch (IOException e) {
                    reqErrorCode(ERR_UPLOAD_FAIL);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int code) {
                reqErrorCode(code);
            }
        });
        socket.execute();
    }

    @Override
    protected long testTime() {
        return TEST_TIME;
    }

    @Override
    public void stop() {
        synchronized (this) {
            mStopped = true;
            // mStopped is set even when no socket exists yet, so the upload callback closes a
            // socket that arrives later; clearing mSocket makes a second stop do nothing more.
            if (mSocket != null && !mSocket.isClosed()) {
                try {
                    mSocket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            mSocket = null;
        }
    }

    private List<String> analysisIp(HttpSocket.ResInfo resInfo) {
        List<String> stringList = new ArrayList<>();
        if (resInfo.content != null && resInfo.content.length() > 0) {
            // Each line of the body is one IP; "a\nb\n" gives [a, b] because split drops trailing
            // empty strings, and a null or empty body gives an empty list, which onStart reports
            // as ERR_NOT_TEST_IP.
            stringList.addAll(Arrays.asList(resInfo.content.toString().split("\n")));
        }
        return stringList;
    }

    private void addGetIpHeader(HttpSocket socket, String domainName) {

        socket.addHeader("WS_URL", domainName);
        socket.addHeader("WS_RETIP_NUM", WS_RETIP_NUM + "");
        socket.addHeader("WS_URL_TYPE", WS_URL_TYPE + "");

    }

}
