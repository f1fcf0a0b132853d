/*
 * While started, applyFrame overwrites each frame's texture id, target, size and transform matrix
 * with those of the held config frame, keeping the frame's own timestamp; stop() turns this off
 * and zeroes the config with the default matrix.
 */
package multilink;

import com.dallevex.mint.client.base.video.multilink.IMultiLinkPolicy;

import zenverel.TextureFrame;

import glutil.BufferUtils;

public class DefaultMultiLinkPolicy implements IMultiLinkPolicy {




    public DefaultMultiLinkPolicy() {
    }


    private TextureFrame config ;
    private boolean started = false;

    private void applyConfig(TextureFrame textureFrame, TextureFrame config) {
        // With no config the frame passes through unchanged.
        if (config != null) {
            textureFrame.set(config.textureId, config.textureTarget, config.width, config.height, config.transformMatrix, textureFrame.timestampNs);
        }
    }


    @Override
    public void applyFrame(TextureFrame decoreTextureFrame) {
        if (started){
            applyConfig(decoreTextureFrame, config);
        }
    }

    @Override
    public void start() {
        started = true;
    }

    @Override
    public void stop() {
        started = false;
        if (config != null) {
            config.set(0, 0, 0, 0, BufferUtils.DEFAULT_MATRIX, 0L);
        }
    }
}
