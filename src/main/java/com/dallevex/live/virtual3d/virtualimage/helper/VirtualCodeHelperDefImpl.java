/*
 * Supplies video settings for the virtual 3D code. Size, frame rate and bitrate come from
 * TalmeViaConfigDelegate, while codec and audio timestamp are fixed values.
 */
package com.dallevex.live.virtual3d.virtualimage.helper;

import com.duowan.auk.asignal.Property;
import com.dallevex.live.virtual3d.virtualimage.cache.VirtualProperties;
import com.dallevex.live.virtual3d.virtualimage.delegate.TalmeViaConfigDelegate;

public class VirtualCodeHelperDefImpl implements IVirtualCodeHelper {
    @Override
    public int getHeight() {
        return TalmeViaConfigDelegate.getVideoHeight();
    }

    @Override
    public int getWidth() {
        return TalmeViaConfigDelegate.getVideoWidth();
    }

    @Override
    public int getVideoCodec() {
        return 28;
    }

    @Override
    public long getCurAudioDts() {
        // The audio timestamp is always 0 here.
        return 0;
    }

    @Override
    public int getFps() {
        return TalmeViaConfigDelegate.getVideoFrameRate();
    }

    @Override
    public long getVideoBitrate() {
        return TalmeViaConfigDelegate.getVideoBitrate();
    }

    @Override
    public int getVirtual3DFpsByPhoneInPk() {
        Property<Integer> virtual3DFpsByPhoneInPk = VirtualProperties.virtual3DFpsByPhoneInPk;
        // The property is read twice. A value of 30 is returned as 30, while zero or negative
        // values fall back to 24.
        if (virtual3DFpsByPhoneInPk.get() > 0) {
            return virtual3DFpsByPhoneInPk.get();
        }
        return 24;
    }
}
