/*
 * Handles the server's reply to a QoS delete sent by StopQosTask, reporting through the manager's
 * stop callback. Only a reply with iRet 0 removes the link's session and marks it STOPPED; a
 * network error or a non-zero iRet only reports failure.
 */
package app.dalnenor;

import com.duowan.HUYA.QosDeleteRsp;
import com.dallevex.mtp.api.MTPApi;
import com.dallevex.mtp.hyns.NSCallback;
import com.dallevex.mtp.hyns.NSErrorUtil;
import com.dallevex.mtp.hyns.NSException;
import com.dallevex.mtp.hyns.NSResponse;
import com.dallevex.mtp.hyns.api.NSMnaApi;

class DeleteQosCallback implements NSCallback<QosDeleteRsp> {

    /**
     * Gives access to the manager, link and caller callback of the stop being handled.
     */
    final StopQosTask task;

    DeleteQosCallback(StopQosTask task) {
        this.task = task;
    }

    @Override
    public void onError(NSException e) {
        Throwable realException = NSErrorUtil.getRealException(e);
        int businessCode = NSErrorUtil.getBusinessCode(realException);
        int bussinessSubCode = NSErrorUtil.getBusinessSubCode(realException);
        String errMsg = NSErrorUtil.getErrorMessage(realException);
        // Leaves sessions and statuses untouched, so a later stopDalneNor can retry the delete.
        task.manager.callStopCallback(task.callback, false, NSMnaApi.NSQosErrCode.QOS_NS_ERROR, "ns err: (" + businessCode + "," + bussinessSubCode + "), " + errMsg);
    }

    @Override
    public void onResponse(NSResponse<QosDeleteRsp> nsResponse) {
        QosDeleteRsp qosDeleteRsp = nsResponse.getBody();
        StringBuilder stringBuilders = new StringBuilder();
        qosDeleteRsp.display(stringBuilders, 0);
        // A non-zero iRet also leaves the session in place, and the status stays STOPPING.
        if (qosDeleteRsp.getIRet() != 0) {
            task.manager.callStopCallback(task.callback, false, NSMnaApi.NSQosErrCode.QOS_SIGNAL_SERVER_RETURN_ERR, "iRet !=0, is: " + stringBuilders.toString());
            return;
        }

        MTPApi.LOGGER.info("NSMNAQos", "stop qos suc, rsp:%s", stringBuilders.toString());
        // Once the session is removed, a later stopDalneNor for this link reports it as not
        // opened.
        task.manager.sessions.remove(task.linkType);

        task.manager.statuses.put(task.linkType, NSMnaApi.NSDalneNorStatus.STOPPED);
        task.manager.callStopCallback(task.callback, true, NSMnaApi.NSQosErrCode.SUCCESS, qosDeleteRsp.getSMsg());
    }

    @Override
    public void onCancelled() {

    }
}
