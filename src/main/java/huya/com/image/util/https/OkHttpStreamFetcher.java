/*
 * Downloads a GlideUrl with OkHttp and hands the body to Glide as an InputStream. Glide calls
 * loadData on a worker thread; it blocks until the response arrives, then passes the stream to the
 * callback or reports an IOException. cancel may come from another thread while loadData waits,
 * and cleanup closes whatever stream and body loadData left.
 */
package huya.com.image.util.https;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import com.bumptech.glide.load.model.GlideUrl;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import com.bumptech.glide.util.ContentLengthInputStream;

/**
 * Fetches an {@link InputStream} using the okhttp library.
 */
public class OkHttpStreamFetcher implements DataFetcher<InputStream> {
    private final OkHttpClient client;
    private final GlideUrl glideUrl;
    private InputStream stream;
    private ResponseBody responseBody;
    private Call call;
    /**
     * Volatile because cancel sets it from another thread while loadData may still be running.
     */
    private volatile boolean isCancelled;

    public OkHttpStreamFetcher(OkHttpClient client, GlideUrl glideUrl) {
        this.client = client;
        this.glideUrl = glideUrl;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
        try {
            // 从GlideUrl对象中提取url及header信息，构建okhttp的Request对象
            Request.Builder builder = new Request.Builder().url(glideUrl.toStringUrl());
            // Every header stored in the GlideUrl is sent, so headers added to the model reach the
            // server.
            for (Map.Entry<String, String> headerEntry : glideUrl.getHeaders().entrySet()) {
                builder.addHeader(headerEntry.getKey(), headerEntry.getValue());
            }
            // 构建Request对象
            Request request = builder.build();
            Response response;
            call = client.newCall(request);
            // 执行网络请求
            response = call.execute();
            // A cancel that came while execute was running is caught here: the body is closed and
            // neither callback fires. If cancelling instead made execute throw, onLoadFailed runs.
            if (!isCancelled) {
                responseBody = response.body();
                // 根据请求返回的status code判断是否请求成功，并返回数据
                if (!response.isSuccessful()) {
                    // The body is already kept in responseBody, so cleanup still closes it after
                    // this failure.
                    throw new IOException("Request failed with code: " + response.code());
                }
                // 从responseBody中提取数据流封装到ContentLengthInputStream中
                final long contentLength = responseBody.contentLength();
                // With a known length, reads that end before that many bytes throw IOException; a
                // length of -1 means unknown and no check is made.
                stream = ContentLengthInputStream.obtain(responseBody.byteStream(), contentLength);
                // 返回请求结果
                callback.onDataReady(stream);
            } else {
                response.body().close();
            }
        } catch (IOException e) {
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
        // Closes the stream first and then the body; either may be null when loadData failed or
        // was cancelled early.
        try {
            if (null != stream) {
                stream.close();
            }
        } catch (IOException e) {
            // noop
        }
        if (null != responseBody) {
            responseBody.close();
        }
    }

    @Override
    public void cancel() {
        // 请求取消时，取消okhttp的Call，并设置标志位，loadData()方法中可根据这个标志位停止处理dayta stream
        if (null != call) {
            // Aborts a running execute, which then throws and ends loadData.
            call.cancel();
        }
        isCancelled = true;
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        // Marks the data as fetched from the network, which Glide's disk cache strategy uses when
        // deciding what to store.
        return DataSource.REMOTE;
    }
}
