/*
 * Sends HTTP or HTTPS requests and returns the response body bytes. netRequest chooses httpRequest
 * or httpsRequest by URL prefix, and post is a shortcut for a POST with no content type. Both
 * paths apply the same timeouts and headers and can gzip the body. They return null on a non-200
 * status or on any thrown error. HTTPS requests bypass proxies and use a TLS context wrapped in
 * TLSOnlySocketFactory, with one of two trust managers, each of which first checks the chain
 * against the platform trust store.
 */
package com.dallevex.security.utils;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HttpUtils {
    /**
     * Connect and read timeouts in milliseconds, 10 s each, applied to every connection.
     */
    static final int connectTimeout = 10000;
    static final int readTimeout = 10000;

    /**
     * Request kinds accepted by netRequest. Any other value makes the request methods throw
     * internally, which is caught, so they return null.
     */
    public static final int HTTP_POST = 0;
    public static final int HTTP_GET = 1;


    /**
     * Accepts a server chain only if it passes the system trust check and at least one
     * certificate's subject DN contains one of two fixed substrings. Otherwise it throws
     * CertificateException, which fails the TLS handshake.
     */
    public static class UDBTrustManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {

        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
            // Runs first, so a chain the platform rejects throws the system's exception before the
            // subject scan.
            systemTrustManager().checkServerTrusted(x509Certificates, s);
            boolean trustServer = false;
            for (int i = 0; i < x509Certificates.length; i++) {
                X509Certificate certificate = x509Certificates[i];
                String principal = certificate.getSubjectX500Principal().getName();
                // && binds tighter than ||, so each substring test is guarded by its own non-empty
                // check. The scan stops at the first matching certificate.
                if (!TextUtils.isEmpty(principal) && principal.contains("udbdf") || !TextUtils.isEmpty(principal) && principal.contains("api-cloud.master.live")) {
                    trustServer = true;
                    break;
                }
            }
            if (!trustServer) {
                throw new CertificateException();
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    /**
     * Server chains are judged solely by the platform trust store, with no extra subject
     * condition.
     */
    public static class NormalTrustManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {

        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
            // validate the server chain against the system trust store
            systemTrustManager().checkServerTrusted(x509Certificates, s);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    /**
     * Builds a fresh default-algorithm factory on each call. Initialising it with a null KeyStore
     * loads the platform's default CA store, and the first X509TrustManager found is returned.
     * Factory errors are wrapped in CertificateException so they surface through
     * checkServerTrusted's signature.
     */
    private static X509TrustManager systemTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("no system trust manager");
    }

    private static byte[] gzip(byte[] data) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(bos);
        gzip.write(data);
        // close must come before toByteArray because it writes the gzip trailer. Reading the bytes
        // earlier would give a truncated stream.
        gzip.close();
        return bos.toByteArray();
    }

    public static byte[] post(String url, boolean isUdbTrust, boolean encodeGzip, byte[] content) {
        // A null contentType makes the request send application/octet-stream.
        return netRequest(HTTP_POST, url, isUdbTrust, encodeGzip, content, null);
    }

    public static byte[] netRequest(int request, String url, boolean isUdbTrust, boolean encodeGzip, byte[] content, String contentType) {
        // The prefix check is case-sensitive, so any URL not starting with lowercase "https" takes
        // the plain path.
        if (url.startsWith("https")) {
            return httpsRequest(request, url, isUdbTrust, encodeGzip, content, contentType);
        } else {
            return httpRequest(request, url, isUdbTrust, encodeGzip, content, contentType);
        }
    }

    /**
     * Returns the response body on status 200. Any other status, or any exception (caught and
     * printed), gives null.
     */
    public static byte[] httpRequest(int request, String url, boolean isUdbTrust, boolean encodeGzip, byte[] content, String contentType) {
        DataOutputStream outStream = null;
        HttpURLConnection connection = null;
        BufferedInputStream bis = null;
        byte[] result = null;
        try {
            URL httpsURL = new URL(url);

            // content must be non-null even for GET, since its length is read here. A null throws,
            // and the result is null.
            int length = content.length;
            connection = (HttpURLConnection) httpsURL.openConnection();
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            if (encodeGzip) {
                connection.setRequestProperty("Content-Encoding", "gzip");
            }
            connection.setRequestProperty("i-ver", "1");
            if ("json".equals(contentType)) {
                connection.setRequestProperty("Content-type", "application/json");
            } else {
                connection.setRequestProperty("Content-type", "application/octet-stream");
            }

            // The body is compressed after the Content-Encoding header is set and before it is
            // written, so the header matches the bytes sent.
            if (encodeGzip) {
                content = gzip(content);
            }

            if (request == HTTP_GET) {
                connection.setUseCaches(false);
                connection.setRequestMethod("GET");
                // GET connects without writing the body.
                connection.connect();
                outStream = null;
            } else if (request == HTTP_POST) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setDoInput(true);
                connection.setUseCaches(false);
                // Getting the output stream opens the connection, and the body bytes go out on it.
                outStream = new DataOutputStream(connection.getOutputStream());
                outStream.write(content);
                outStream.flush();
            } else {
                throw new Exception("unSupport ContentType");
            }

            // Reading the status code completes the request. Only 200 is treated as success, so
            // other 2xx codes also give null.
            int responseCode = connection.getResponseCode();
            // 如果返回状态是200的话
            if (responseCode == 200) { // 表示服务端已经返回了数据
                // 读取服务端数据
                bis = new BufferedInputStream(connection.getInputStream());
                OutputStream outputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[256];
                int nRead;

                // read returns -1 at end of stream, which ends the loop. The 256-byte buffer only
                // sets the chunk size.
                while ((nRead = bis.read(buffer)) > 0) { // 循环从流中读取
                    outputStream.write(buffer, 0, nRead); // 将读取的流写入到字节数组中
                }
                if (outputStream instanceof ByteArrayOutputStream) {
                    result = ((ByteArrayOutputStream) outputStream).toByteArray();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // Streams and the connection are released whether the request succeeded or failed.
            // Close errors are swallowed so they cannot replace the result.
            try {
                if (bis != null)
                    bis.close();
                if (outStream != null)
                    outStream.close();
                if (connection != null)
                    connection.disconnect();
            } catch (Exception e1) {

            }
        }
        return result;
    }

    /**
     * Same flow and return rules as httpRequest, but with its own TLS context, a direct connection
     * and the chosen trust manager.
     */
    public static byte[] httpsRequest(int request, String url, boolean isUdbTrust, boolean encodeGzip, byte[] content, String contentType) {
        DataOutputStream outStream = null;
        HttpsURLConnection conn = null;
        InputStream bis = null;
        byte[] result = null;

        try {
            URL httpsURL = new URL(url);
            SSLContext sslCtx = SSLContext.getInstance("TLS");
            // isUdbTrust selects the subject-checking trust manager. Passing null key managers
            // means no client certificate is offered.
            if (isUdbTrust) {
                sslCtx.init(null, new X509TrustManager[]{new UDBTrustManager()},
                        new SecureRandom());
            } else {
                sslCtx.init(null, new X509TrustManager[]{new NormalTrustManager()},
                        new SecureRandom());
            }
            int length = content.length;

            // NO_PROXY connects directly and ignores any system proxy settings.
            conn = (HttpsURLConnection) httpsURL.openConnection(Proxy.NO_PROXY);
            // The socket factory must be set before connect or getOutputStream, or the default one
            // would be used.
            conn.setSSLSocketFactory(new TLSOnlySocketFactory(sslCtx.getSocketFactory()));
            conn.setConnectTimeout(connectTimeout);
            conn.setReadTimeout(readTimeout);
            if (encodeGzip) {
                conn.setRequestProperty("Content-Encoding", "gzip");
            }
            conn.setRequestProperty("i-ver", "1");
            if ("json".equals(contentType)) {
                conn.setRequestProperty("Content-type", "application/json");
            } else {
                conn.setRequestProperty("Content-type", "application/octet-stream");
            }

            if (encodeGzip) {
                content = gzip(content);
            }

            if (request == HTTP_GET) {
                conn.setUseCaches(false);
                conn.setRequestMethod("GET");
                conn.connect();
                outStream = null;
            } else if (request == HTTP_POST) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setDoInput(true);
                conn.setUseCaches(false);
                outStream = new DataOutputStream(conn.getOutputStream());
                outStream.write(content);
                outStream.flush();
            } else {
                throw new Exception("unSupport ContentType");
            }

            // As in httpRequest, only 200 yields a body. Every other outcome returns null.
            int responseCode = conn.getResponseCode();


            // 如果返回状态是200的话
            if (responseCode == 200) { // 表示服务端已经返回了数据
                // 读取服务端数据
                bis = new BufferedInputStream(conn.getInputStream());
                OutputStream outputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[256];
                int nRead;

                while ((nRead = bis.read(buffer)) > 0) { // 循环从流中读取
                    outputStream.write(buffer, 0, nRead); // 将读取的流写入到字节数组中
                }
                if (outputStream instanceof ByteArrayOutputStream) {
                    result = ((ByteArrayOutputStream) outputStream).toByteArray();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            try {
                if (bis != null)
                    bis.close();
                if (outStream != null)
                    outStream.close();
                if (conn != null)
                    conn.disconnect();
            } catch (Exception e1) {

            }
        }
        return result;
    }
}
