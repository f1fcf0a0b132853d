/*
 * Builds a hardware-decoding player when decodeType is true and a software one otherwise, then
 * applies low latency, pull mode and room id from the remaining arguments.
 */
package app.decode;

import com.dallevex.link.common.player.BaseHYMediaPlayer;

public class PlayerFactory {

    public static BaseHYMediaPlayer create(boolean decodeType, boolean enableMix,boolean localFlag,String streamName) {
        BaseHYMediaPlayer playerHandler = decodeType ? new HardDecodePlayer() : new SoftDecodePlayer();
        playerHandler.setLowLatency(enableMix);
        playerHandler.setEnablePullMode(localFlag);
        playerHandler.setRoomID(streamName);
        return playerHandler;
    }
}
