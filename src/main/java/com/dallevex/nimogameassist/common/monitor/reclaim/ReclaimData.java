package com.dallevex.nimogameassist.common.monitor.reclaim;

/**
 * One reclaim report: how the last live session ended (crash, reclaimed by the system, killed),
 * which kind of live it was, whether voice was on and the anchor's uid. The setters chain.
 */
public class ReclaimData {

    /**
     * The stored live type values (0 normal, 1 RTMP, 2 RTSP), as ReclaimPrefs keeps them.
     */
    public @interface ReclaimLiveType {
        int NORMAL = 0;
        int RTMP = 1;
        int RTSP = 2;
    }

    /**
     * The kind of the last live session; NONE when none is known.
     */
    public enum LiveType {
        NONE(-1, "none"),
        NORMAL(ReclaimLiveType.NORMAL, "normal"),
        RTMP(ReclaimLiveType.RTMP, "rtmp"),
        RTSP(ReclaimLiveType.RTSP, "rtsp");

        public final int type;
        public final String typeStr;

        LiveType(int type, String typeStr) {
            this.type = type;
            this.typeStr = typeStr;
        }
    }

    /**
     * How the last session ended.
     */
    public enum ReclaimType {
        CRASH(0, "crash"),
        RECLAIM(1, "reclaim"),
        KILL(2, "kill");

        public final int type;
        public final String typeStr;

        ReclaimType(int type, String typeStr) {
            this.type = type;
            this.typeStr = typeStr;
        }
    }

    /**
     * The live type counted in the total of live starts.
     */
    public enum TotalLiveType {
        NORMAL(ReclaimLiveType.NORMAL, "normal"),
        RTMP(ReclaimLiveType.RTMP, "rtmp"),
        RTSP(ReclaimLiveType.RTSP, "rtsp");

        public final int type;
        public final String typeStr;

        TotalLiveType(int type, String typeStr) {
            this.type = type;
            this.typeStr = typeStr;
        }
    }

    public LiveType liveType = LiveType.NONE;
    public int voice;
    public ReclaimType reclaimType;
    public String anchorUid;

    public ReclaimData setLiveType(LiveType liveType) {
        this.liveType = liveType;
        return this;
    }

    public ReclaimData setVoice(int voice) {
        this.voice = voice;
        return this;
    }

    public ReclaimData setReclaimType(ReclaimType reclaimType) {
        this.reclaimType = reclaimType;
        return this;
    }

    public ReclaimData setAnchorUid(String anchorUid) {
        this.anchorUid = anchorUid;
        return this;
    }
}
