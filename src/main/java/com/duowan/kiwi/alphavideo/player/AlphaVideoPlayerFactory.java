package com.duowan.kiwi.alphavideo.player;

import android.graphics.SurfaceTexture;

import app.animation.AnimationMediaPlayer;
import app.animation.AnimationPlayer;
import app.animation.AnimationVapPlayer;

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

    /**
     * A new player for the view's surface: the forced type when given, else the default one.
     */
    public IAnimationPlayer createPlayer(SurfaceTexture surfaceTexture, Type forceType) {
        Type type = forceType != null ? forceType : mDefaultType;
        switch (type) {
            case DECODER:
                return new AnimationPlayer(surfaceTexture);
            case VAP:
                return new AnimationVapPlayer(surfaceTexture);
            default:
                return new AnimationMediaPlayer(surfaceTexture);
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
