/*
 * Sends one hand-built HTTP/1.1 request over a plain socket and parses the status line and headers
 * of the reply. The constructor splits the URL into host, port and path and seeds the default
 * headers; callers then set method, extra headers and callback before execute. On a 200 status the
 * callback receives the live socket before the body is read, so it can keep writing on the same
 * connection. Afterwards any remaining body lines are collected and the streams are closed.
 */
package com.dallevex.nimogameassist.network;

import com.dallevex.nimogameassist.utils.UrlParser;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HttpSocket {

    /**
     * Called on the executing thread in the middle of doRequest, after the headers are parsed and
     * before the body is read.
     */
    private ResCallBack callBack;
    /**
     * 目标地址信息
     */
    private String host;
    private int port;
    private String path;

    /**
     * http请求方法
     */
    private String method = "GET";
    /**
     * LinkedHashMap keeps insertion order, so Host, User-Agent and Accept go out first and later
     * headers follow in the order added; putting an existing key replaces its value in place.
     */
    private Map<String, String> headers = new LinkedHashMap<>();
    private List<String> extraHeaders = new ArrayList<>();

    public HttpSocket(String url) {
        try {
            UrlParser.ParsedUrl parsedUrl = UrlParser.parseUrl(url);
            host = parsedUrl.host;
            port = parsedUrl.port;
            path = parsedUrl.path;

            if (port == -1) {
                port = 80;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        putDefaultHeaders(headers, host);
    }

    private StringBuilder appendLines(StringBuilder req, List<String> lines) {
        for (String line: lines) {
            req.append(line + "\r\n");
        }
        return req;
    }

    private void putDefaultHeaders(Map<String, String> headers, String host) {
        headers.put("Host", host);
        headers.put("User-Agent", "nimo");
        headers.put("Accept", "*/*");
    }


    private StringBuilder appendHeaders(StringBuilder sb, Map<String, String> headers) {
        for (String key: headers.keySet()) {
            // Each header is written as key:value with no space after the colon.
            sb.append(key + ":" + headers.get(key) + "\r\n");
        }
        return sb;
    }
    private HttpResponse doRequest(String host, int port, String path,
                                   String method, Map<String, String> headers,
                                   List<String> extraHeaders,
                                   ResCallBack callBack) {
        Socket socket = null;
        BufferedWriter wr = null;
        BufferedReader rd = null;
        String line;
        HttpResponse httpRes = new HttpResponse();
        try {
            if (host == null) {
                throw new IOException("URL has no host");
            }
            InetAddress serveraddr = InetAddress.getByName(host);
            socket = new Socket(serveraddr, port);
            // Any read that waits longer than 3 seconds throws and lands in the catch below,
            // keeping whatever was parsed so far.
            socket.setSoTimeout(3000);
            // Send the HTTP request to the server.
            wr = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream()));
            StringBuilder req = new StringBuilder();
            // A null or empty path is sent as /.
            req.append(method + " " + (path == null || path.length()<1?"/":path) +" HTTP/1.1\r\n");

            if (headers != null) {
              req = appendHeaders(req, headers);
            }
            // This blank line ends the header block, so lines in extraHeaders are sent after it.
            req.append("\r\n");
            if (extraHeaders != null) {
                req = appendLines(req, extraHeaders);
            }
            wr.write(req.toString());
            wr.flush();
            //  Read the http response code from the socket.
            rd = new BufferedReader(new InputStreamReader(socket.getInputStream()));
            parseStatusLine(rd.readLine(), httpRes);
            while (null != (line = rd.readLine())
                    && line.length() > 0) {
                parseHeaderLine(line, httpRes);
            }

            // onSuccess runs synchronously here, and the body loop below starts only after it
            // returns, by which time the callback may already have closed the socket.
            if (callBack!=null) {
                int code = httpRes.statusCode;
                if (code == 200) {
                    callBack.onSuccess(socket);
                } else {
                    callBack.onFail(code);
                }
            }
            if (!socket.isClosed()) {
                while (null != (line = rd.readLine())) {
                    if (line.length() > 0) {
                        httpRes.body.append(line + "\n");
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Closing a stream taken from a socket closes the socket as well, so the connection
            // ends here even though socket.close is never called directly.
            if (wr != null) {
                try {
                    wr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (rd != null) {
                try {
                    rd.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

        return httpRes;
    }

    public static String multipartHeader(String fileName) {
        StringBuilder sb = new StringBuilder();
        // Under multipart rules this delimiter is two dashes followed by the boundary declared in
        // setContentLength's Content-Type, so the two strings must stay in step.
        sb.append("--" + "------------------------4fecc6b1c499cae5" + "\r\n");
        sb.append("Content-Disposition: form-data; name=\"upload\"; filename=\"test.flv\"\r\n");
        sb.append("Content-Type: */*\r\n");
        sb.append("\r\n");
        return sb.toString();
    }

    public interface ResCallBack {
        void onFail(int code);
        void onSuccess(Socket s);
    }

    private void parseStatusLine(String line, HttpResponse response) {
        int code = -1;
        if (line != null) {
            String[] items = line.split(" ");
            // For example, "HTTP/1.1 200 OK" splits into three items and yields 200; a null or
            // shorter line leaves the code at -1.
            if (items.length >= 3) {
                code = Integer.valueOf(items[1]);
            }
        }
        response.statusCode = code;
    }

    private void parseHeaderLine(String line, HttpResponse response) {
        if (line != null) {
            // Only the text between the first and second colon becomes the value, including its
            // leading space; for example, "Date: Mon, 10:20" stores key Date with value " Mon,
            // 10".
            String[] items = line.split(":");
            if (items.length >= 2) {
                response.headers.put(items[0], items[1]);
            }
        }
    }

    /**
     * Declares the body length and a multipart form-data type whose boundary matches the one used
     * in multipartHeader.
     */
    public void setContentLength(long contentLength) {
        headers.put("Content-Length", "" + contentLength);
        headers.put("Content-Type", "multipart/form-data; boundary=------------------------4fecc6b1c499cae5");
    }

    public void addHeader(String key, String value) {
        headers.put(key, value);
    }

    public HttpResponse execute() {
        return doRequest(host, port, path, method, headers, extraHeaders, callBack);
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setCallBack(ResCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * statusCode starts at -1000, so a response that never reached parseStatusLine can be told
     * apart from -1, which that method sets for a missing or short status line.
     */
    class HttpResponse {
        int statusCode;
        Map<String, String> headers = new HashMap<>();
        StringBuilder body = new StringBuilder();

        HttpResponse() {
            statusCode = -1000;
        }
    }
}
