/*
 * A multipart request sent through the transporter the factory returns for app type 2, which is
 * the default wrapped HTTP transporter; after the base handling, each error's message is logged.
 */
package app.http;

import com.dallevex.mtp.api.MTPApi;
import com.dallevex.mtp.data.exception.DataException;

public abstract class FeedbackFunction extends MultipartFunction {

    public FeedbackFunction(MultipartParams multipartParams) {
        super(multipartParams);
        setFunctionExecutor(TransporterFactory.getInstance().transporterFor(2));
    }

    @Override
    public void onError(DataException exception, boolean fatal) {
        super.onError(exception, fatal);
        MTPApi.LOGGER.error("FeedbackBoundaryFunction", "AddDeviceDetails onFail msg=" + exception.getMessage());
    }
}
