/*
 * Turns one unverify response into a finishUnVerify result. A transport error, an unparseable body
 * or a null message fails; a non-null message counts as success and becomes the reported text.
 */
package app.dalnenor;

import com.duowan.taf.jce.JceParser;
import com.dallevex.hysignal.jce.WSUNVerifyRsp;

import app.signal.HySignalError;

class UnVerifyResponseTask implements Runnable {

    final UnVerifyResponseCallback responseCallback;
    final HySignalError error;
    final byte[] bytes;

    UnVerifyResponseTask(UnVerifyResponseCallback responseCallback, HySignalError error, byte[] bytes) {
        this.responseCallback = responseCallback;
        this.error = error;
        this.bytes = bytes;
    }

    @Override
    public void run() {
        if (error.getErrorType() != 0) {
            // The reported text carries both the code and the type of the client error.
            responseCallback.unVerifyTask.verifier.finishUnVerify(responseCallback.type, responseCallback.unVerifyTask.listener,
                    false, "failed, errorCode:" + error.getErrorCode() + ", errorType:" + error.getErrorType());
        } else {
            WSUNVerifyRsp rspObj = JceParser.parseJce(bytes, new WSUNVerifyRsp());
            if (rspObj == null) {
                responseCallback.unVerifyTask.verifier.finishUnVerify(responseCallback.type, responseCallback.unVerifyTask.listener,
                        false, "failed, net rsp empty");
            } else if (rspObj.getSMsg() == null) {
                // Only a null message fails; an empty but non-null message passes to the success
                // branch.
                responseCallback.unVerifyTask.verifier.finishUnVerify(responseCallback.type, responseCallback.unVerifyTask.listener,
                        false, "net req suc, rsp.msg empty, unVerify failed");
            } else {
                responseCallback.unVerifyTask.verifier.finishUnVerify(responseCallback.type, responseCallback.unVerifyTask.listener,
                        true, rspObj.getSMsg());
            }
        }
    }
}
