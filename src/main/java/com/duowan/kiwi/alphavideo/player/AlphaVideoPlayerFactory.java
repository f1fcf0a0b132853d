package com.duowan.kiwi.alphavideo.player;

/**
 * Which player plays the alpha (transparent) effect videos: the platform MediaPlayer, the
 * MediaCodec decoder or the VAP player. The gift effect sets the default type from its adapter;
 * a null type keeps the one set before. Effect audio is off unless a view forces it on.
 */
public class AlphaVideoPlayerFactory {

    public enum Type {
        MEDIA_PLAYER, DECODER, VAP
    }

    public static final boolean SUPPORT_AUDIO = false;

    public static final AlphaVideoPlayerFactory instance = new AlphaVideoPlayerFactory();

    private volatile Type mDefaultType = Type.MEDIA_PLAYER;

    public Type getDefaultType() {
        return mDefaultType;
    }

    public void setDefaultType(Type type) {
        if (type != null) {
            mDefaultType = type;
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public static boolean isSoundOn() {
            return SUPPORT_AUDIO;
        }
    }
}
