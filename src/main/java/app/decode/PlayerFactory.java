package app.decode;

public class PlayerFactory {

    /**
     * decodeType true selects hardware decoding; the flags and stream name are applied before the
     * handler is returned.
     */
    public static BasePlayerHandler create(boolean decodeType, boolean enableMix,boolean localFlag,String streamName) {
        BasePlayerHandler playerHandler = decodeType ? new HardDecodePlayer() : new SoftDecodePlayer();
        playerHandler.setMixEnabled(enableMix);
        playerHandler.setLocalFlag(localFlag);
        playerHandler.setStreamName(streamName);
        return playerHandler;
    }
}
