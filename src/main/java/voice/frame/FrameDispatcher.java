package voice.frame;

import com.dallevex.wrapper.HYInteractiveLiveProxy;

/**
 * The external source of the show interactions: the frames that the beauty pipeline renders are
 * dispatched to the live proxy.
 */
public class FrameDispatcher extends BaseFrameSource {

    public FrameDispatcher(HYInteractiveLiveProxy proxy) {
        super(proxy);
    }
}
