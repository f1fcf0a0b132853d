/*
 * Base consumer for virtual live modes: it inherits the sample live-mode provider and returns no
 * capture on stream restart unless a subclass overrides that method.
 */
package com.duowan.live.livemodule.consumer;

import com.duowan.live.zentelix.iinterface.TalmeViaLiveModeProviderSample;
import com.dallevex.mint.capture.api.video.IVideoCapture;

public class VirtualConsumerBase extends TalmeViaLiveModeProviderSample {

    public IVideoCapture restartVideoStream(boolean land) {
        return null;
    }

}
