/*
 * Holds the stream manager's plain records, each a set of public fields with no checks. Lists,
 * maps and vectors start empty rather than null, so readers can iterate them right away unless a
 * field is reassigned. Only a few records have methods, and these only read fields: getters,
 * display() and toString() build text from the current values.
 */
package com.dallevex.sdk.live.streamManage;

import com.dallevex.sdk.api.HYLivePlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * The stream manager's records: the streams of a room by name, each stream's lines and bit
 * rates, and the answers to the publish requests. Part of the media engine stand-in.
 */
public class SMObject {

    public static class BitRateInfo {
        public int H264BitRate;
        public int H265BitRate;
    }

    public static class LineInfo {
        /**
         * Starts empty; list order is the order in which entries were added.
         */
        public List<BitRateInfo> bitRateInfoList = new ArrayList<>();
    }

    public static class SingleStreamInfo {
        public long uid;
        public int uProperty;
        public int streamType;
        public long streamId;
        /** The stream's lines by line id. */
        public Map<Integer, LineInfo> singleInfo = new HashMap<>();

        public long getStreamID() {
            return streamId;
        }
    }

    public static class StreamInfoList {
        public String roomID;
        public String roomGroupID;
        public long liveId;
        public String abtestOexp;
        /** The room's streams by stream name. */
        public Map<String, SingleStreamInfo> streamInfoList = new HashMap<>();

        public long getLiveId() {
            return liveId;
        }

        public String getAbtestOexp() {
            return abtestOexp;
        }

        public String display() {
            // For example, roomID "r1", roomGroupID "g1" and streams a and b give "room r1 group
            // g1 streams [a, b]". The names appear in HashMap key order, which is not fixed, and
            // an unset id prints as null.
            return "room " + roomID + " group " + roomGroupID + " streams " + streamInfoList.keySet();
        }
    }

    public static class MediaStopStream {
        public String roomID;
        public String sStreamName;

        public String display() {
            return "room " + roomID + " stopped " + sStreamName;
        }
    }

    public static class MediaUpStreamType {
        public int iStreamtype;
        public String sUpUrl;
        /**
         * Vector synchronizes each single call, but iterating while another thread adds still
         * needs an outside lock on the vector.
         */
        public Vector<String> vIps = new Vector<>();
    }

    public static class PlayBackInfo {
        public String url;
        /**
         * Keyed by an int; starts empty.
         */
        public Map<Integer, HYLivePlayer.HyStreamMessage> streamMsgs = new HashMap<>();
    }

    public static class PushConfInfoRsp {
        public int resCode;
        public String streamName;
        public long sequence;
        public String additionalParam;
        public int streamType;
        public String upUrl;
        public Vector<String> IPList = new Vector<>();
        public int TLL;
        public Map<String, String> miscInfo = new HashMap<>();
        public Map<String, String> abtestConfig = new HashMap<>();
        public String abtestOexp;
    }

    public static class ChangeUpStreamRsp {
        public int resCode;
        public int streamType;
        public String upUrl;
        public Vector<String> IPList = new Vector<>();
        public int TLL;
        public Map<String, String> miscInfo = new HashMap<>();
        public int tcpCalcTime;
        public int tcpRatio;
        public int blockThreshold;
        public int udpCalcTime;
        public int udpRatio;
        public int lossThreshold;
    }

    public static class BlockThresholdInfo {
        public int tcpCalcTime;
        public int tcpRatio;
        public int blockThreshold;
        public int udpCalcTime;
        public int udpRatio;
        public int lossThreshold;

        @Override
        public String toString() {
            // For example, 500, 30, 3, 200, 10 and 5 give "tcp 500ms/30%/3 udp 200ms/10%/5". The
            // ms and % suffixes are literal text added here.
            return "tcp " + tcpCalcTime + "ms/" + tcpRatio + "%/" + blockThreshold + " udp " + udpCalcTime + "ms/"
                    + udpRatio + "%/" + lossThreshold;
        }
    }
}
