/*
 * Runs the upload test in two steps. A GET to a fixed lookup host carries the target URL in custom
 * headers and returns IP addresses one per line. The first IP then receives a multipart POST, and
 * its 200 reply hands over the socket that sendBody fills. stop and the upload callback share the
 * stopped flag and the socket field under the object's lock, so a stop that arrives before, during
 * or after the connect still closes the connection.
 */
package com.dallevex.nimogameassist.network;

import com.dallevex.nimogameassist.utils.UrlParser;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WsSpeedTest extends BaseSpeedTest {

    /**
     * The upload connection, set only after a 200 reply and cleared by stop.
     */
    private Socket socket;

    // Guarded by this; set by stop() so an upload that connects afterwards is closed at once.
    private boolean stopped;

    private void setWsParams(HttpSocket httpSocket, String url) {
        httpSocket.addHeader("WS_URL", url);
        httpSocket.addHeader("WS_RETIP_NUM", "1");
        httpSocket.addHeader("WS_URL_TYPE", "1");
    }

    private List<String> parseIpList(HttpSocket.HttpResponse res) {
        List<String> ipList = new ArrayList<>();
        if (res.body != null && res.body.length() > 0) {
            String[] items = res.body.toString().split("\n");
            ipList.addAll(Arrays.asList(items));
        }

        return ipList;
    }

    private void startUpload(String ip, String url) {
        UrlParser.ParsedUrl parsedUrl = UrlParser.parseUrl(url);
        String wsHost = parsedUrl.host;

        HttpSocket socket = new HttpSocket(ip + "/chinanetcenter/test.flv?wsHost=" + wsHost);

        // Declares 1,000,000,000 bytes, which fits in an int; the upload actually ends by elapsed
        // time in transferData, not by reaching this length.
        socket.setContentLength(1000 * 1000 * 1000);
        socket.setMethod("POST");
        socket.setCallBack(new HttpSocket.ResCallBack() {
            @Override
            public void onFail(int code) {
                // A non-200 upload reply reaches the speed callback as its raw status code.
                onError(code);
            }

            @Override
            public void onSuccess(Socket s) {
                synchronized (WsSpeedTest.this) {
                    if (stopped) {
                        try {
                            s.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                    WsSpeedTest.this.socket = s;
                }
                try {
                    notifyStart();
                    OutputStream out = s.getOutputStream();
                    sendBody(out);
                } catch (IOException e) {
                    // -4 marks a failure while writing the upload, including one caused by stop
                    // closing the socket mid-write.
                    onError(-4);
                    e.printStackTrace();
                }
            }
        });
        socket.execute();
    }


    @Override
    protected void doTest(String url) {
        synchronized (this) {
            // Reset for this run so that a stop from an earlier run does not close the new upload.
            stopped = false;
        }
        HttpSocket socket = new HttpSocket("http://sdk.wscdns.com");
        setWsParams(socket, url);

        HttpSocket.HttpResponse res = socket.execute();
        int code = res.statusCode;
        // Also covers a failed lookup: -1000 when no reply was parsed at all, and -1 for a bad
        // status line.
        if (code != 200) {
            onError(code);
            return;
        }
        List<String> ipList = parseIpList(res);
        if (ipList.size() > 0) {
            startUpload(ipList.get(0), url);
        } else {
            // -2 means the lookup reply had no body lines.
            onError(-2);
        }
    }

    @Override
    public synchronized void stop() {
        // socket stays null until an upload has started; the stopped flag closes it when it arrives.
        super.stop();
        stopped = true;
        // Closing the socket makes a write blocked in transferData throw, which ends the upload on
        // the test thread.
        if (socket != null && !socket.isClosed()) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        socket = null;
    }


    @Override
    protected long getTestSize() {
        // 10秒
        return 10;
    }
}
