/*
 * Sends one blocking HTTP or HTTPS request and returns the response body, or null for any status
 * other than 200 or any failure. send picks sendHttps or sendHttp by URL prefix. Both set
 * 10-second timeouts, an i-ver header and a Content-type taken from contentFormat, optionally gzip
 * the body, then run a POST (method 0) or a GET (method 1). For HTTPS, bTryAgain selects which
 * nested trust manager the TLS context uses; both consult the platform default X509TrustManager
 * that defaultTrustManager locates.
 */
package app.network3;

import android.text.TextUtils;

import huya.com.image.util.https.TlsSocketFactory;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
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

/**
 * 网络请求类
 */

public class HttpRequester {

    /**
     * data must be non-null even for GET, because its length is read first. A null array throws
     * here, is caught below, and the call returns null.
     */
    public static byte[] sendHttp(int nMethod, String szUrl, boolean bTryAgain, boolean bZip, byte[] data, String contentFormat) {
        URL url;
        HttpURLConnection conn = null;
        byte[] rspData = null;
        DataOutputStream outStream = null;
        BufferedInputStream isMsg = null;
        try {
            url = new URL(szUrl);
            int dataSize = data.length;
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);

            // The header is set here, but compression happens only after all headers, just before
            // the body is written, so header and body stay consistent.
            if (bZip) {
                conn.setRequestProperty("Content-Encoding", "gzip");
            }
            conn.setRequestProperty("i-ver", "1");
            // Any value other than exactly "json", including null, is sent as octet-stream.
            // Calling equals on the literal keeps null from throwing.
            if ("json".equals(contentFormat)) {
                conn.setRequestProperty("Content-type", "application/json");
            } else {
                conn.setRequestProperty("Content-type", "application/octet-stream");
            }
            if (bZip) {
                data = gzip(data);
            }

            // Method 0 writes the whole (possibly compressed) body. Method 1 ignores data. Any
            // other value throws, which the catch below turns into a null result.
            switch (nMethod) { // 区分请求类型
                case 0: // POST
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setDoInput(true);
                    conn.setUseCaches(false);
                    outStream = new DataOutputStream(conn.getOutputStream());
                    outStream.write(data);
                    outStream.flush();
                    break;
                case 1: // GET
                    conn.setUseCaches(false);
                    conn.setRequestMethod("GET");
                    conn.connect();
                    break;
                default:
                    throw new Exception("unSupport ContentType");
            }

            int responseCode = conn.getResponseCode();

            // Only 200 is read. Other success codes such as 201 or 204 return null, the same as a
            // failure.
            if (responseCode == HttpsURLConnection.HTTP_OK) {
                isMsg = new BufferedInputStream(conn.getInputStream());
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[256];
                int readLen;
                // Reads 256 bytes at a time until read returns -1. For example, a 600-byte body
                // arrives as 256 + 256 + 88.
                while ((readLen = isMsg.read(buf)) > 0) {
                    out.write(buf, 0, readLen);
                }
                rspData = out.toByteArray();
            }
        } catch (Throwable e) {
            e.printStackTrace();

        } finally {
            // Closes the input and output streams before disconnecting. Close failures are
            // swallowed so that they cannot replace the computed result.
            try {
                if (null != isMsg) isMsg.close();
                if (outStream != null) {
                    outStream.close();
                }
                if (conn != null) {
                    conn.disconnect();
                }
            } catch (Exception e) {
            }
        }

        return rspData;
    }

    /**
     * gzip 压缩
     */
    private static byte[] gzip(byte[] data) throws IOException {
        byte[] b;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();;
        GZIPOutputStream gzip = new GZIPOutputStream(bos);
        gzip.write(data);
        // The stream must be closed before toByteArray. Closing finishes deflation and writes the
        // gzip trailer; reading earlier would give a truncated stream.
        gzip.close();
        b = bos.toByteArray();
        return b;
    }


    /**
     * Follows the same request flow as sendHttp, with a TLS context and socket factory configured
     * first.
     */
    public static byte[] sendHttps(int nMethod, String szUrl, boolean bTryAgain, boolean bZip, byte[] data, String contentFormat) {
        URL url;
        HttpsURLConnection conn = null;
        byte[] rspData = null;
        DataOutputStream outStream = null;
        BufferedInputStream isMsg = null;
        try {
            url = new URL(szUrl);
            SSLContext context = SSLContext.getInstance("TLS");

            // When true, uses HostnameTrustManager, which runs the default chain check plus a
            // subject-name requirement. When false, uses TrustAllManager, which runs only the
            // default chain check.
            if (bTryAgain) {
                context.init(null, new X509TrustManager[]{new HostnameTrustManager()}, new SecureRandom());
            } else {
                context.init(null, new X509TrustManager[]{new TrustAllManager()}, new SecureRandom());
            }
            int dataSize = data.length;
            // NO_PROXY makes the connection go directly to the host, ignoring any system proxy
            // setting.
            conn = (HttpsURLConnection) url.openConnection(Proxy.NO_PROXY);
            // The factory comes from the context initialised above, wrapped in TlsSocketFactory.
            // It must be set before connecting, because sockets are created when the connection
            // opens.
            conn.setSSLSocketFactory(new TlsSocketFactory(context.getSocketFactory()));
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);

            if (bZip) {
                conn.setRequestProperty("Content-Encoding", "gzip");
            }
            conn.setRequestProperty("i-ver", "1");
            if ("json".equals(contentFormat)) {
                conn.setRequestProperty("Content-type", "application/json");
            } else {
                conn.setRequestProperty("Content-type", "application/octet-stream");
            }

            if (bZip) {
                data = gzip(data);
            }
            switch (nMethod) { // 区分请求类型
                case 0: // POST
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setDoInput(true);
                    conn.setUseCaches(false);
                    outStream = new DataOutputStream(conn.getOutputStream());
                    outStream.write(data);
                    outStream.flush();
                    break;
                case 1: // GET
                    conn.setUseCaches(false);
                    conn.setRequestMethod("GET");
                    conn.connect();
                    break;
                default:
                    throw new Exception("unSupport ContentType");
            }

            int responseCode = conn.getResponseCode();
            if (responseCode == HttpsURLConnection.HTTP_OK) {
                isMsg = new BufferedInputStream(conn.getInputStream());
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[256];
                int readLen;
                while ((readLen = isMsg.read(buf)) > 0) {
                    out.write(buf, 0, readLen);
                }

                rspData = out.toByteArray();

            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            try {
                if (isMsg != null) {
                    isMsg.close();
                }

                if (outStream != null)
                    outStream.close();

                if (conn != null) {
                    conn.disconnect();
                }
            } catch (Exception e) {
            }

        }
        return rspData;
    }

    public static byte[] send(int nMethod, String szUrl, boolean bTryAgain, boolean bZip, byte[] data, String contentFormat) {
        if (szUrl.startsWith("https")) {
            return sendHttps(nMethod, szUrl, bTryAgain, bZip, data, contentFormat);

        } else {

            return sendHttp(nMethod, szUrl, bTryAgain, bZip, data, contentFormat);
        }
    }


    /**
     * Initialising the factory with a null KeyStore loads the platform's default trusted CAs, and
     * the first X509TrustManager found is returned. Setup errors are rethrown as
     * CertificateException so the check methods can propagate them. A new factory is built on
     * every check.
     */
    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No default X509TrustManager");
    }

    /**
     * Both checks delegate to the platform default, so a chain the system CAs do not trust is
     * rejected.
     */
    public static class TrustAllManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            defaultTrustManager().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            defaultTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    /**
     * checkServerTrusted passes only if default validation succeeds and some certificate in the
     * chain has a subject DN containing one of two fixed substrings.
     */
    public static class HostnameTrustManager implements X509TrustManager {

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {

        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            defaultTrustManager().checkServerTrusted(chain, authType);
            // Scans every certificate, including intermediates and roots, and returns on the first
            // match. A leaf that does not match still passes if an issuer certificate matches.
            for (X509Certificate x509Certificate : chain) {
                String name = x509Certificate.getSubjectX500Principal().getName();
                if (!TextUtils.isEmpty(name)) {
                    if (name.contains("udbdf")) {
                        return;
                    }
                }

                if (!TextUtils.isEmpty(name)) {
                    if (name.contains("gateway.example")) {
                        return;
                    }
                }

            }
            // Reached when no subject name matched, so the chain is rejected with no message.
            throw new CertificateException();
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
