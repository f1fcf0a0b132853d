/*
 * Manages one OkHttp client and RxJava WebSocket streams keyed by URL. The Builder's timeouts,
 * retry delay and TLS settings configure the client in the constructor. getWebSocketInfo builds or
 * reuses a shared, endlessly retrying stream backed by WebSocketSubscriber. Each opened socket is
 * recorded in a WebSocketRecorder so that send and close can find it by URL. Disposing the stream,
 * or a close that starts, removes both records for that URL.
 */
package huya.com.network.websocket;

import com.dallevex.nimo.utils.Singleton;

import io.reactivex.Observable;

import java.net.InetAddress;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.WebSocket;

import okio.ByteString;

import io.reactivex.functions.Consumer;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Action;

public class WebSocketFactory {
    private static Singleton<WebSocketFactory, Builder> singleton = new Singleton<WebSocketFactory, Builder>() {
        @Override
        protected WebSocketFactory newInstance(WebSocketFactory.Builder args) {
            return new WebSocketFactory(args);
        }
    };

    private OkHttpClient mOkHttpClient;
    private WebSocketRecorder mWebSocketRecorder;
    private List<WebSocketConnectErrorListener> mWebSocketConnectErrorListenerList;
    private Builder mBuilder;

    private WebSocketFactory(Builder builder) {
        this.mBuilder = builder;
        this.mWebSocketConnectErrorListenerList = new CopyOnWriteArrayList<>();
        this.mWebSocketRecorder = new WebSocketRecorder();
        // Timeouts are in milliseconds. The socket factory and trust manager are passed together,
        // and the default Builder derives one from the other so that they match.
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(mBuilder.connectionTimeOut, TimeUnit.MILLISECONDS)
                .readTimeout(mBuilder.readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(mBuilder.writeTimeOut, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(mBuilder.isRetryOnError)
                .sslSocketFactory(mBuilder.sslSocketFactory, mBuilder.trustManager)
                .hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession sslSession) {
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
                    }
                })
                .build();
    }

    public static WebSocketFactory getInstance(Builder builder) {
        return singleton.getInstance(builder);
    }

    public static WebSocketFactory getInstance() {
        return getInstance(new Builder());
    }

    /**
     * Returns false when no socket is recorded for the URL or OkHttp does not start a close. The
     * records are removed only when the close starts.
     */
    public boolean close(final String url) {
        WebSocket webSocket = mWebSocketRecorder.getWebSocket(url);
        boolean isClose = false;
        if (webSocket != null) {
            isClose = webSocket.close(3000, "Closed by user!");
            if (isClose) {
                mWebSocketRecorder.removeWebSocket(url);
                mWebSocketRecorder.removeWebSocketObservable(url);
            }
        }
        return isClose;
    }

    /**
     * Resolves the host through the client's DNS resolver and returns the first address, or
     * "unknown" when none come back. A malformed URL throws URISyntaxException.
     */
    public String getIpAddress(String url) throws UnknownHostException, URISyntaxException {
        URI uri = new URI(url);
        String host = uri.getHost();
        String ipAddress = "unknown";
        List<InetAddress> inetAddressList = mOkHttpClient.dns().lookup(host);
        if (inetAddressList != null && inetAddressList.size() >= 1) {
            ipAddress = inetAddressList.get(0).getHostAddress();
        }
        return ipAddress;
    }

    public String getPort(String url) {
        try {
            URI uri = new URI(url);
            return uri.getPort() + "";
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return "443";
    }

    public List<WebSocketConnectErrorListener> getWebSocketConnectErrorListenerList() {
        return mWebSocketConnectErrorListenerList;
    }

    /**
     * Only the first call for a URL builds and caches the stream, using that call's listener.
     * Later calls reuse the stream and ignore their listener argument.
     */
    public Observable<WebSocketInfo> getWebSocketInfo(final String url, WebSocketConnectErrorListener listener) {
        Observable<WebSocketInfo> observable = mWebSocketRecorder.getObservable(url);
        if (observable == null) {
            // retry() resubscribes without limit after each error, calling subscribe again on the
            // same WebSocketSubscriber, so every attempt shares its state and delay.
            observable = Observable.create(new WebSocketSubscriber(url, mOkHttpClient, mBuilder.retryDuration, listener)).retry().doOnDispose(new Action() {
                @Override
                public void run() throws Exception {
                    // Runs once every subscriber of the shared stream has disposed, so the next
                    // call for this URL starts a new connection.
                    mWebSocketRecorder.removeWebSocketObservable(url);
                    mWebSocketRecorder.removeWebSocket(url);
                }
            }).doOnNext(new Consumer<WebSocketInfo>() {
                @Override
                public void accept(WebSocketInfo info) throws Exception {
                    if (info.getStatus() == WebSocketInfo.STATUS_OPENED) {
                        // Also fires after each reconnection, so send and close use the most
                        // recently opened socket.
                        mWebSocketRecorder.addSocket(url, info.getWebSocket());
                    }
                }
            }).share().subscribeOn(Schedulers.io());
            mWebSocketRecorder.addWebSocketObservable(url, observable);
        } else {
            WebSocket webSocket = mWebSocketRecorder.getWebSocket(url);
            if (webSocket != null) {
                // share() does not replay events, so a late subscriber first gets a synthetic
                // OPENED event for the already-open socket. This wrapped stream is returned but
                // not cached.
                observable = observable.startWith(new WebSocketInfo(webSocket, WebSocketInfo.STATUS_OPENED));
            }
        }
        return observable;
    }

    public void registerWebSocketConnectErrorListener(WebSocketConnectErrorListener listener) {
        if (!mWebSocketConnectErrorListenerList.contains(listener)) {
            mWebSocketConnectErrorListenerList.add(listener);
        }
    }

    /**
     * Returns false when no opened socket is recorded for the URL; otherwise it passes on OkHttp's
     * answer for queueing the text frame.
     */
    public boolean send(String url, String json) {
        WebSocket webSocket = mWebSocketRecorder.getWebSocket(url);
        boolean isSend = false;
        if (webSocket != null) {
            isSend = webSocket.send(json);
        }
        return isSend;
    }

    public boolean send(String url, ByteString byteString) {
        WebSocket webSocket = mWebSocketRecorder.getWebSocket(url);
        boolean isSend = false;
        if (webSocket != null) {
            isSend = webSocket.send(byteString);
        }
        return isSend;
    }

    public void unRegisterWebSocketConnectErrorListener(WebSocketConnectErrorListener listener) {
        if (mWebSocketConnectErrorListenerList.contains(listener)) {
            mWebSocketConnectErrorListenerList.remove(listener);
        }
    }

    /**
     * The timeout and TLS fields are read once in the factory constructor, while retryDuration is
     * read each time a new stream is built.
     */
    public static class Builder {
        private static final int DEFAULT_CONNECTION_TIMEOUT = 10000;
        private static final int DEFAULT_READ_TIMEOUT = 10000;
        private static final int DEFAULT_RETRY_DURATION = 2000;
        private static final int DEFAULT_WRITE_TIMEOUT = 10000;

        public int connectionTimeOut;
        public int readTimeout;
        public SSLSocketFactory sslSocketFactory;
        public int retryDuration;
        public X509TrustManager trustManager;
        public int writeTimeOut;
        public boolean isRetryOnError;

        public Builder() {
            this.connectionTimeOut = DEFAULT_CONNECTION_TIMEOUT;
            this.readTimeout = DEFAULT_READ_TIMEOUT;
            this.writeTimeOut = DEFAULT_WRITE_TIMEOUT;
            this.isRetryOnError = true;
            this.retryDuration = DEFAULT_RETRY_DURATION;
            // The trust manager is made first because the socket factory is built from it, which
            // keeps the pair consistent.
            this.trustManager = platformTrustManager();
            this.sslSocketFactory = socketFactoryFor(this.trustManager);
        }

        /**
         * A null KeyStore makes the factory use the platform's default trust store. The first X509
         * manager is returned; finding none, or a security failure, throws IllegalStateException.
         */
        private static X509TrustManager platformTrustManager() {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager tm : factory.getTrustManagers()) {
                    if (tm instanceof X509TrustManager) {
                        return (X509TrustManager) tm;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
            throw new IllegalStateException("No X509TrustManager available");
        }

        /**
         * Creates a TLS context with no client key managers and the default random source, so
         * trust decisions come only from the given manager.
         */
        private static SSLSocketFactory socketFactoryFor(X509TrustManager tm) {
            try {
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(null, new TrustManager[]{tm}, null);
                return context.getSocketFactory();
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }

        public Builder(int connectionTimeOut, int readTimeout, int writeTimeout, boolean isRetryOnError, int retryDuration, SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
            this.connectionTimeOut = connectionTimeOut;
            this.readTimeout = readTimeout;
            this.writeTimeOut = writeTimeout;
            this.isRetryOnError = isRetryOnError;
            this.retryDuration = retryDuration;
            this.sslSocketFactory = sslSocketFactory;
            this.trustManager = trustManager;
        }
    }

    /**
     * Lifecycle callbacks fired by WebSocketSubscriber: onInit before every connection attempt
     * including retries, onOpen on open, onError on failure and onClosed when the socket closes.
     */
    public interface WebSocketConnectErrorListener {
        void onClosed();

        void onError(Throwable t);

        void onInit();

        void onOpen();
    }
}
