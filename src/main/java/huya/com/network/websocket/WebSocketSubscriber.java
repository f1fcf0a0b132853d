/*
 * Bridges OkHttp's WebSocket callbacks into an RxJava emitter. Each subscribe stores the new
 * emitter and opens a fresh socket with this object as its listener. Open, message and close
 * events become WebSocketInfo items, while a failure becomes an Rx error, which the factory's
 * retry turns into another subscribe. Callbacks are dropped while the emitter is missing or
 * disposed.
 */
package huya.com.network.websocket;

import android.os.SystemClock;

import com.dallevex.nimo.utils.ThreadUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class WebSocketSubscriber extends WebSocketListener implements ObservableOnSubscribe<WebSocketInfo> {

    private String mUrl;
    private OkHttpClient mOkHttpClient;
    /**
     * Non-null after the first attempt, which lets subscribe tell a retry from the first
     * connection.
     */
    private WebSocket mWebSocket;
    private int mRetryDuration;
    private ObservableEmitter<WebSocketInfo> mObservableEmitter;

    WebSocketFactory.WebSocketConnectErrorListener mListener;

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        if (!isDisposed()) {
            // Emits CLOSED before completing so that subscribers see the final status. Completion
            // ends the stream without triggering a retry.
            mObservableEmitter.onNext(new WebSocketInfo(webSocket, mUrl, WebSocketInfo.STATUS_CLOSED));
            mObservableEmitter.onComplete();
            if (mListener != null)
                mListener.onClosed();
        }
    }

    public WebSocketSubscriber(String url, OkHttpClient okHttpClient, int retryDuration, WebSocketFactory.WebSocketConnectErrorListener listener) {
        this.mUrl = url;
        this.mOkHttpClient = okHttpClient;
        this.mRetryDuration = retryDuration;
        this.mListener = listener;
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable throwable, Response response) {
        if (!isDisposed()) {
            // The Rx error ends this subscription and the factory's retry() resubscribes, so the
            // listener sees an error for every failed attempt.
            mObservableEmitter.onError(throwable);
            if (mListener != null) {
                mListener.onError(throwable);
            }
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        if (!isDisposed()) {
            mObservableEmitter.onNext(new WebSocketInfo(webSocket, text, WebSocketInfo.STATUS_MESSAGE));
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        if (!isDisposed()) {
            mObservableEmitter.onNext(new WebSocketInfo(webSocket, mUrl, bytes, WebSocketInfo.STATUS_MESSAGE));
        }
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        if (!isDisposed()) {
            mObservableEmitter.onNext(new WebSocketInfo(webSocket, mUrl, WebSocketInfo.STATUS_OPENED));
            if (mListener != null) {
                mListener.onOpen();
            }
        }
    }

    @Override
    public void subscribe(ObservableEmitter<WebSocketInfo> emitter) throws Exception {
        // on a retry, wait before reconnecting unless on the main thread
        if (mWebSocket != null && !ThreadUtils.isMainThread()) {
            SystemClock.sleep(mRetryDuration);
        }
        this.mObservableEmitter = emitter;
        // The emitter must be stored before connecting, because OkHttp may call back on another
        // thread as soon as the socket opens.
        initWebSocket();
    }

    private void initWebSocket() {
        if (mListener != null) {
            mListener.onInit();
        }
        Request request = new Request.Builder().get().url(mUrl).build();
        // newWebSocket returns at once and connects in the background; results arrive through the
        // callbacks above.
        mWebSocket = mOkHttpClient.newWebSocket(request, this);
    }

    private boolean isDisposed() {
        return mObservableEmitter == null || mObservableEmitter.isDisposed();
    }
}
