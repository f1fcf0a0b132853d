/*
 * Forwards only CameraStateCallBackEvent and TalnoRenActionEvent to the event API; any other
 * IEvent, and null, is dropped without notice.
 */
package event;

import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.rtmp.callback.event.CameraStateCallBackEvent;
import com.dallevex.nimogameassist.rtmp.callback.event.IEvent;
import com.dallevex.nimogameassist.rtmp.callback.event.TalnoRenActionEvent;

public class EventPoster {

    public static void postEvent(IEvent event) {
        if (event instanceof CameraStateCallBackEvent || event instanceof TalnoRenActionEvent) {
            NIMOBaseApi.getEventApi().post(event);
        }
    }
}
