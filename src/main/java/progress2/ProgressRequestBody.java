/*
 * Wraps a file as an application/zip request body and reports upload progress while OkHttp writes
 * it. Length and type are taken from the wrapped body. In writeTo, the real sink is wrapped in a
 * counting forwarding sink, and each chunk that passes through sends the running byte total and
 * the full length to the subscriber.
 */
package progress2;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {
    // 实际的待包装请求体
    private RequestBody requestBody;
    // 进度回调接口
    private ProgressSubscriber<ResponseBody> listener;

    public ProgressRequestBody(File file, ProgressSubscriber<ResponseBody> listener) {
        this.requestBody = RequestBody.create(MediaType.parse("application/zip"), file);
        this.listener = listener;
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A new counting sink is created on each call, so if the body is written again the byte
        // count starts over from zero.
        BufferedSink bufferedSink = Okio.buffer(new ProgressForwardingSink(sink));
        requestBody.writeTo(bufferedSink);
        // Flushing pushes any bytes still held in the buffer through the counting sink, which also
        // triggers the final progress report.
        bufferedSink.flush();
    }

    protected final class ProgressForwardingSink extends ForwardingSink {
        // 当前写入字节数
        private long bytesWritten = 0L;
        public ProgressForwardingSink(Sink delegate) {
            super(delegate);
        }
        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            // Progress counts a chunk only after the delegate has accepted it. For example, chunks
            // of 8192 and 1808 bytes give totals of 8192 and then 10000.
            bytesWritten += byteCount;
            if (listener != null) {
                listener.reportProgress(bytesWritten, contentLength());
            }
        }
    }
}
