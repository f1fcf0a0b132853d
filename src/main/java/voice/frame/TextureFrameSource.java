package voice.frame;

import com.dallevex.wrapper.HYInteractiveLiveProxy;

/**
 * The inside source of the voice interaction: the preview textures of the room are sent as its
 * video.
 */
public class TextureFrameSource extends BaseFrameSource {

    public TextureFrameSource(HYInteractiveLiveProxy proxy) {
        super(proxy);
    }
}
