/*
 * Adds nothing beyond the inherited ListenerDispatcher behaviour for stream-quality listeners.
 */
package agora.dispatch;

import com.dallevex.nimogameassist.agora.listener.IStreamQualityListener;

public class StreamQualityDispatcher extends ListenerDispatcher<IStreamQualityListener> implements IStreamQualityListener {

}
