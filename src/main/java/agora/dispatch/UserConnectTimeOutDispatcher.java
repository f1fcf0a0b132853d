/*
 * Forwards a connect timeout, identified by a mic sequence value and its MicItem, to each
 * registered listener under the dispatcher's lock.
 */
package agora.dispatch;

import com.dallevex.nimogameassist.agora.listener.IUserConnectTimeOutListener;
import com.dallevex.nimogameassist.agora.model.MicConts;
import com.dallevex.nimogameassist.agora.model.MicItem;

public class UserConnectTimeOutDispatcher extends ListenerDispatcher<IUserConnectTimeOutListener> implements IUserConnectTimeOutListener {

    @Override
    public synchronized void onUserConnectTimeOut(MicConts.MIC_SEQUENCE sequence, MicItem mic) {
        for (IUserConnectTimeOutListener listener : listeners) {
            listener.onUserConnectTimeOut(sequence, mic);
        }
    }
}
