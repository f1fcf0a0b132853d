package com.dallevex.sdk.uploader.util;

import com.dallevex.mtp.hyns.wup.WupError;
import com.dallevex.sdk.uploader.model.RecordUploadException;

/**
 * Error codes of the upload steps: the hundreds digit is the step, the last digit 1 for a transport
 * failure and 2 for one the server reported (so 201 is a transport failure of step 2).
 */
public final class ErrorUtil {

    private ErrorUtil() {
    }

    public static int parseErrorCode(int step, Throwable e) {
        if (step < 1 || step > 4) {
            return -1;
        }
        boolean business = e instanceof RecordUploadException || e instanceof WupError
                || (e != null && (e.getCause() instanceof RecordUploadException || e.getCause() instanceof WupError));
        return step * 100 + (business ? 2 : 1);
    }
}
