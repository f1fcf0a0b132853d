/*
 * Holds a single factory instance that maps an app type to a transporter. The default is an
 * HttpTransporter wrapped in a WrappingTransporter with reporting on; type 5 gets a
 * CompositeTransporter whose only member is that default. WrappingTransporter forwards canHandle
 * and request to its delegate, but puts a ReportingListener in front of the caller's listener.
 * That listener keeps the start time, the URL and any HttpFunction behind the parameters, and
 * passes each callback through unchanged.
 */
package app.http;

import app.data.cache.BaseTransporter;
import app.http.request.BaseHttpRequest;
import app.http.response.SizedResponse;
import app.http.transport.HttpTransporter;
import com.dallevex.mtp.data.exception.DataException;
import com.dallevex.mtp.data.transporter.TransportRequestListener;
import com.dallevex.mtp.data.transporter.param.HttpParams;

public class TransporterFactory {

    public static class WrappingTransporter extends BaseHttpRequest {

        private BaseHttpRequest delegate;
        private boolean reportEnabled = true;

        public WrappingTransporter(BaseHttpRequest delegate, boolean reportEnabled) {
            this.delegate = delegate;
            this.reportEnabled = reportEnabled;
        }

        @Override
        public boolean canHandle(HttpParams httpParams) {
            return this.delegate.canHandle(httpParams);
        }

        @Override
        public void request(HttpParams httpParams, TransportRequestListener<SizedResponse> transportRequestListener) {
            // Each request gets a new ReportingListener, so its start time is taken when this call
            // is made. The caller's callbacks all arrive through that listener.
            this.delegate.request(httpParams, new ReportingListener(this.delegate, transportRequestListener, httpParams, this.reportEnabled));
        }

        @Override
        public String toString() {
            // Delegates so that printed transporters show the underlying one rather than the
            // wrapper.
            return this.delegate.toString();
        }

        private static class ReportingListener implements TransportRequestListener<SizedResponse> {

            private final BaseHttpRequest transporter;
            private long startTime = 0;
            private SizedResponse response;
            private com.dallevex.mtp.http.HttpFunction httpRequest;
            private String url;
            private TransportRequestListener<SizedResponse> listener;
            private boolean reportEnabled;

            /**
             * Start time is taken when the request is issued. The URL is kept only for
             * HttpTransporter. RetryingHttpParams is unwrapped one level so the underlying HttpFunction
             * request can be found.
             */
            public ReportingListener(BaseHttpRequest transporter, TransportRequestListener<SizedResponse> listener, HttpParams parameters, boolean enableReport) {
                this.transporter = transporter;
                this.startTime = System.currentTimeMillis();
                this.listener = listener;
                this.reportEnabled = enableReport;

                if( parameters != null ) {
                    if( transporter instanceof HttpTransporter ) {
                        this.url = parameters.getUrl();
                    }

                    // Only one level is removed, so when one RetryingHttpParams wraps another,
                    // httpRequest stays null.
                    if( parameters instanceof RetryingHttpParams) {
                        parameters = ((RetryingHttpParams) parameters).getDelegate();
                    }

                    if (parameters instanceof com.dallevex.mtp.http.HttpFunction) {
                        this.httpRequest = (com.dallevex.mtp.http.HttpFunction) parameters;
                    }
                }
            }

            @Override
            public void onResponse(SizedResponse response, BaseTransporter<?, ?> transporter) throws DataException {
                System.currentTimeMillis();
                this.response = response;
                this.listener.onResponse(response, transporter);
            }

            @Override
            public void onCancelled() {
                this.listener.onCancelled();
            }

            @Override
            public void onError(DataException dataException, BaseTransporter<?, ?> transporter) {
                System.currentTimeMillis();
                this.listener.onError(dataException, transporter);
            }

            @Override
            public void onProducerEvent(int eventCode) {
                this.listener.onProducerEvent(eventCode);
            }
        }
    }

    private static class InstanceHolder {
        /**
         * The holder class is initialized on the first getInstance call. JVM class initialization
         * makes sure the instance is built exactly once, even with concurrent callers.
         */
        private static final TransporterFactory INSTANCE = new TransporterFactory();
    }

    public static TransporterFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private BaseHttpRequest defaultTransporter = null;
    private CompositeTransporter compositeTransporter;
    private BaseHttpRequest fallbackTransporter = null;

    public BaseHttpRequest transporterFor(int appType) {

        // For example, transporterFor(2) and transporterFor(0) both return the default
        // transporter; only 5 returns the composite.
        switch(appType) {
            case 5:
                return compositeTransporter;
            default:
                return defaultTransporter;
        }

    }

    private TransporterFactory() {
        // The default must be assigned before the composite is built, because the composite's
        // constructor copies this reference into its list.
        defaultTransporter = new WrappingTransporter(new HttpTransporter(), true);
        compositeTransporter = new CompositeTransporter(this.defaultTransporter);
    }
}
