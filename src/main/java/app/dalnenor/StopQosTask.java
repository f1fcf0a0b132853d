/*
 * Runs on a worker thread to send the delete request for one link's current session, and
 * DeleteQosCallback handles the reply. It carries the manager, link and caller callback so the
 * reply handler can update shared state and report back.
 */
package app.dalnenor;

import com.duowan.HUYA.QosDeleteReq;
import com.duowan.HUYA.QosDeleteRsp;
import com.duowan.HUYA.api.LiveLaunchServant;
import com.dallevex.mtp.api.MTPApi;
import com.dallevex.mtp.hyns.LinkType;
import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.hyns.NSCallback;
import com.dallevex.mtp.hyns.NSSettings;
import com.dallevex.mtp.hyns.api.NSMnaApi;

class StopQosTask implements Runnable {
    final DalneNorManager manager;
    final LinkType linkType;
    final NSMnaApi.StopQosCallback callback;

    StopQosTask(DalneNorManager manager, LinkType linkType, NSMnaApi.StopQosCallback callback) {
        this.manager = manager;
        this.linkType = linkType;
        this.callback = callback;
    }

    @Override
    public void run() {
        QosDeleteReq req = new QosDeleteReq();
        // Requires the session to still be present, which stopDalneNor checks before scheduling this
        // task.
        req.setSSessionId(manager.sessions.get(linkType).sessionId);
        StringBuilder reqText = new StringBuilder();
        req.display(reqText, 0);
        MTPApi.LOGGER.info("NSMNAQos", "will stop qos, req: %S", reqText);

        LiveLaunchServant liveLaunchServant = NS.get(LiveLaunchServant.class);
        NSCallback<QosDeleteRsp> nsCallback = new DeleteQosCallback(this);

        // The delete always goes out on link type id 3; the linkType field only selects which
        // session is deleted.
        NSSettings setting = new NSSettings.Builder()
                .setLinkTypeId(3)
                .build();

        liveLaunchServant.deleteQos(req).enqueue(nsCallback, setting);
    }
}
