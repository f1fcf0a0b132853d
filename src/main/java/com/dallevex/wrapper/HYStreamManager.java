/*
 * Keeps a process-wide registry of rooms and their stream lists fetched from a stream-management
 * client, and turns those lists into play configurations and publish requests. Joining a room
 * reference-counts a RoomInfo2 entry, asks the client for the room's stream info, stores the reply
 * and joins the room's group. Leaving decrements the count and, at zero, quits the group and drops
 * the entry. Server pushes arrive on a main-thread Handler that refreshes or edits the stored
 * lists and tells registered StreamListeners about arriving and leaving streams. After each
 * refresh, updateLine re-runs the StreamFilters left waiting by findStreamInfo, so a waiting
 * caller gets its PlayConfig once a matching stream shows up.
 */
package com.dallevex.wrapper;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.dallevex.sdk.api.HYLivePlayer;
import com.dallevex.sdk.live.SignalClient;
import com.dallevex.sdk.live.streamManage.ISMCallback;
import com.dallevex.sdk.live.streamManage.SMObject;
import com.dallevex.sdk.live.streamManage.streamManagementClient;
import com.dallevex.sdk.live.utils.YCLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Singleton with two separate locks. roomLock covers compound updates of roomInfoMap entries and
 * abtestOexpMap. listenerLock covers the listener list. The push handler and the join callback
 * release roomLock before they notify listeners.
 */
public class HYStreamManager {
    /**
     * Written once by getInstance under the class lock. It is volatile so a thread that sees it
     * non-null also sees the fully constructed object.
     */
    public static volatile HYStreamManager instance;
    private final Object roomLock = new Object();
    private final Object listenerLock = new Object();
    /**
     * Plain ArrayList, so every add, remove and iteration happens under listenerLock. Listeners
     * are called in registration order.
     */
    private List<StreamListener> listeners = new ArrayList();
    private String logTag = "HYStreamManager";
    /**
     * Created in the constructor. Every server request and every push subscription goes through
     * this client.
     */
    private streamManagementClient streamClient = null;
    /**
     * Single shared record. Each successful getPublishInfo reply overwrites it, and
     * removePublishStream reads it.
     */
    private PublishConfig publishConfig = null;
    /**
     * Keyed by room id. ConcurrentHashMap lets the unlocked lookups and iterations run while other
     * threads add or remove rooms. Multi-step changes, such as ref counting or creating an entry,
     * take roomLock.
     */
    private Map<String, RoomInfo2> roomInfoMap = new ConcurrentHashMap();
    /**
     * Holds, per room, the oexp string from that room's latest successful join reply. It is filled
     * in the join callback. Every leaveRoomInMode call for the room removes it, even when the
     * room's reference count stays above zero.
     */
    private Map<String, String> abtestOexpMap = new HashMap();
    /**
     * Live id from the most recent successful join reply of any room. Any leaveRoomInMode call
     * resets it to 0.
     */
    public long liveId = 0L;
    /**
     * This class only clears it, in leaveRoomInMode. It is public, so other code may set it.
     */
    public boolean abtestReady = false;
    /**
     * Passed synchronously to onError when SignalClient reports a link status other than 4, before
     * any request is sent.
     */
    public static int defaultErrorCode = -999;
    /**
     * Bound to the main looper, so every push message from the client is handled on the Android
     * main thread. The constructor registers it with the stream client.
     */
    private Handler pushMsgHandler = new Handler(Looper.getMainLooper()) {
        // Dispatches on msg.what, and each case casts msg.obj to its own payload type. The default
        // case sits before later cases but ends in break, so it is reached only for codes not
        // listed.
        @Override
        public void handleMessage(Message msg) {
            Iterator listenerIterator;
            HYStreamManager.StreamListener listener;
            switch(msg.what) {
                // stream info of a room delivered by push
                case 1:
                    // The pushed list replaces both the primary and the backup slot with the same
                    // object. A later leaveGroup in either mode therefore finds the same group id.
                    SMObject.StreamInfoList streamInfoPush = (SMObject.StreamInfoList) msg.obj;
                    String roomId = streamInfoPush.roomID;
                    // The lookup and replacement happen under roomLock, so they cannot interleave
                    // with joinRoomInMode or leaveRoomInMode. For a room that is not in the map,
                    // the push does nothing and no listener is called.
                    synchronized(HYStreamManager.this.roomLock) {
                        RoomInfo2 room = (RoomInfo2)HYStreamManager.this.roomInfoMap.get(roomId);
                        if (room == null) {
                            YCLog.info(HYStreamManager.this.logTag, "getStreamInfoByRoom onResponse roomId:" + roomId + " can not find RoomInfo");
                            return;
                        }

                        room.streamInfoList = streamInfoPush;
                        room.streamInfoListBackup = streamInfoPush;
                    }

                    YCLog.info(HYStreamManager.this.logTag, "getStreamInfoByRoom onResponse:" + streamInfoPush.display());
                    // Announces only streams whose uProperty is 1, whose streamType is 5 and whose
                    // line map has key 4. Other streams stay in the stored list but are not
                    // announced.
                    Iterator entryIterator = streamInfoPush.streamInfoList.entrySet().iterator();

                    while(entryIterator.hasNext()) {
                        Map.Entry<String, SMObject.SingleStreamInfo> entry = (Map.Entry)entryIterator.next();
                        if ((entry.getValue()).uProperty == 1 && (entry.getValue()).streamType == 5 && ((SMObject.SingleStreamInfo)entry.getValue()).singleInfo.containsKey(4)) {
                            YCLog.info(HYStreamManager.this.logTag, "getStreamInfoByRoom uid:" + ((SMObject.SingleStreamInfo)entry.getValue()).uid);
                            synchronized(HYStreamManager.this.listenerLock) {
                                if (!HYStreamManager.this.listeners.isEmpty()) {
                                    // The loop's update clause calls onStreamArrive after the body
                                    // has fetched the next listener. Each listener is therefore
                                    // called once per qualifying stream, in list order.
                                    for(listenerIterator = HYStreamManager.this.listeners.iterator(); listenerIterator.hasNext(); listener.onStreamArrive(roomId, ((SMObject.SingleStreamInfo)entry.getValue()).uid)) {
                                        listener = (HYStreamManager.StreamListener)listenerIterator.next();
                                    }
                                }
                            }
                        }
                    }

                    // onStreamInfoList goes out once per push, after all onStreamArrive calls for
                    // the room.
                    synchronized(HYStreamManager.this.listenerLock) {
                        if (!HYStreamManager.this.listeners.isEmpty()) {
                            YCLog.info(HYStreamManager.this.logTag, "onStreamInfoList roomId :" + roomId);
                            listenerIterator = HYStreamManager.this.listeners.iterator();

                            while(listenerIterator.hasNext()) {
                                listener = (HYStreamManager.StreamListener)listenerIterator.next();
                                listener.onStreamInfoList(roomId);
                            }
                        }
                    }

                    // Re-runs the waiting filters now that the room's list has changed. Filters
                    // that match get their callback and are removed.
                    HYStreamManager.this.updateLine(roomId);
                    break;
                default:
                    break;
                // STREAM_CHANGE_NOTIFY: streams added to or removed from a room
                case 10000:
                    SMObject.StreamInfoList streamInfoList = (SMObject.StreamInfoList)msg.obj;
                    final RoomInfo2 roomInfo = (RoomInfo2)HYStreamManager.this.roomInfoMap.get(streamInfoList.roomID);
                    // Change notices are dropped for unknown rooms. They are also dropped for
                    // rooms whose primary list is still null, which is the case between
                    // joinRoomInMode clearing the list and the join reply arriving.
                    if (roomInfo == null) {
                        return;
                    }

                    if (roomInfo.streamInfoList == null) {
                        return;
                    }

                    YCLog.info(HYStreamManager.this.logTag, "handleMessage STREAM_CHANGE_NOTIFY before onBroadcast info:" + streamInfoList.streamInfoList + " infoList:" + roomInfo.streamInfoList.streamInfoList);
                    // Only streams with uProperty 1 and streamType 5 are applied, and others in
                    // the notice are ignored. Key 4 in the stream's line map decides the
                    // direction. Example: s1 with lines {4} is put into the room's list and
                    // announced with onStreamArrive. s2 with lines {2} is announced with
                    // onStreamLeave and removed.
                    Iterator changeIterator = streamInfoList.streamInfoList.entrySet().iterator();

                    while(changeIterator.hasNext()) {
                        Map.Entry<String, SMObject.SingleStreamInfo> entry = (Map.Entry)changeIterator.next();
                        if ((entry.getValue()).uProperty == 1 && (entry.getValue()).streamType == 5) {
                            // An entry with the same stream name is replaced, so a re-sent stream
                            // is announced again with onStreamArrive.
                            if (((SMObject.SingleStreamInfo)entry.getValue()).singleInfo.containsKey(4)) {
                                ((Map)roomInfo.streamInfoList.streamInfoList).put(entry.getKey(), entry.getValue());
                                synchronized(HYStreamManager.this.listenerLock) {
                                    if (!HYStreamManager.this.listeners.isEmpty()) {
                                        YCLog.info(HYStreamManager.this.logTag, "onStreamArrive roomId :" + streamInfoList.roomID + " uid" + ((SMObject.SingleStreamInfo)entry.getValue()).uid);
                                        listenerIterator = HYStreamManager.this.listeners.iterator();

                                        while(listenerIterator.hasNext()) {
                                            listener = (HYStreamManager.StreamListener)listenerIterator.next();
                                            listener.onStreamArrive(streamInfoList.roomID, ((SMObject.SingleStreamInfo)entry.getValue()).uid);
                                        }
                                    }
                                }

                                YCLog.info(HYStreamManager.this.logTag, "handleMessage STREAM_CHANGE_NOTIFY onBroadcast add stream:" + streamInfoList.display() + "all info:" + roomInfo.streamInfoList.display());
                            } else {
                                // Listeners hear onStreamLeave before the entry is removed, so the
                                // stream is still in the room's list during the callback.
                                synchronized(HYStreamManager.this.listenerLock) {
                                    if (!HYStreamManager.this.listeners.isEmpty()) {
                                        YCLog.info(HYStreamManager.this.logTag, "onStreamLeave roomId :" + streamInfoList.roomID + " uid" + ((SMObject.SingleStreamInfo)entry.getValue()).uid);
                                        listenerIterator = HYStreamManager.this.listeners.iterator();

                                        while(listenerIterator.hasNext()) {
                                            listener = (HYStreamManager.StreamListener)listenerIterator.next();
                                            listener.onStreamLeave(streamInfoList.roomID, ((SMObject.SingleStreamInfo)entry.getValue()).uid);
                                        }
                                    }
                                }

                                roomInfo.streamInfoList.streamInfoList.remove(entry.getKey());
                                YCLog.info(HYStreamManager.this.logTag, "handleMessage STREAM_CHANGE_NOTIFY onBroadcast remove stream:" + streamInfoList.display() + "all info:" + roomInfo.streamInfoList.display());
                            }
                        }
                    }

                    // Runs even when no entry qualified, so waiting filters are re-checked after
                    // every change notice.
                    HYStreamManager.this.updateLine(streamInfoList.roomID);
                    YCLog.info(HYStreamManager.this.logTag, "handleMessage STREAM_CHANGE_NOTIFY after onBroadcast info:" + streamInfoList.streamInfoList + " infoList:" + roomInfo.streamInfoList.streamInfoList);
                    break;
                // a stream stopped: drop it from every room
                case 10002:
                    // Removes the stopped stream by name from each room's primary list. Backup
                    // lists are left as they are, and no listener is called.
                    SMObject.MediaStopStream streamInfo = (SMObject.MediaStopStream)msg.obj;
                    YCLog.info(HYStreamManager.this.logTag, "onBroadcast streamInfo remove:" + streamInfo.sStreamName);
                    Iterator roomIterator = HYStreamManager.this.roomInfoMap.values().iterator();

                    while(roomIterator.hasNext()) {
                        HYStreamManager.RoomInfo2 roomInfo2 = (HYStreamManager.RoomInfo2)roomIterator.next();
                        // Rooms whose list has not arrived yet are skipped.
                        if (roomInfo2.streamInfoList != null) {
                            roomInfo2.streamInfoList.streamInfoList.remove(streamInfo.sStreamName);
                        }
                    }
                    break;
                // the up stream of the publisher changed
                case 10003:
                    // Forwarded to every listener as-is, and no room state changes. The log line
                    // calls vIps.size(), so the push must carry a non-null IP vector.
                    SMObject.MediaUpStreamType streamType = (SMObject.MediaUpStreamType)msg.obj;
                    YCLog.info(HYStreamManager.this.logTag, "onMediaChangeUpStreamNotic streamType:" + streamType.iStreamtype + " url:" + streamType.sUpUrl + " ips size:" + streamType.vIps.size());
                    synchronized(HYStreamManager.this.listenerLock) {
                        if (!HYStreamManager.this.listeners.isEmpty()) {
                            listenerIterator = HYStreamManager.this.listeners.iterator();

                            while(listenerIterator.hasNext()) {
                                listener = (HYStreamManager.StreamListener)listenerIterator.next();
                                listener.onUpStreamChanged(streamType.iStreamtype, streamType.sUpUrl, streamType.vIps);
                            }
                        }
                    }
            }

        }
    };

    /**
     * Private, so it is reached only through getInstance. Registering the handler here means
     * pushes can arrive as soon as the singleton exists, before any room is joined. The room-based
     * cases ignore rooms not in roomInfoMap.
     */
    private HYStreamManager() {
        this.streamClient = streamManagementClient.create();
        this.publishConfig = new PublishConfig();
        this.streamClient.addPushMsgHandler(this.pushMsgHandler);
    }

    /**
     * Double-checked locking. The unlocked check avoids the class lock once the instance exists.
     * The second check under the lock keeps two racing first callers from each building a manager.
     */
    public static HYStreamManager getInstance() {
        if (instance == null) {
            synchronized(HYStreamManager.class) {
                if (instance == null) {
                    instance = new HYStreamManager();
                }
            }
        }

        return instance;
    }

    private boolean iterateLocalStreamInfo(HYStreamManager.IterateCallBack callBack) {
        if (this.roomInfoMap.isEmpty()) {
            YCLog.info(this.logTag, "iterateLocalStreamInfo streamInfoMap isEmpty");
            return false;
        } else {
            // The iterator of a ConcurrentHashMap does not throw when rooms are added or removed
            // meanwhile, though it may or may not see those changes.
            Iterator roomIterator = this.roomInfoMap.values().iterator();

            while(roomIterator.hasNext()) {
                RoomInfo2 room = (RoomInfo2)roomIterator.next();
                SMObject.StreamInfoList streamInfo = room.streamInfoList;
                if (streamInfo == null) {
                    continue;
                }

                YCLog.info(this.logTag, "iterateLocalStreamInfo info:" + streamInfo.display());
                Iterator entryIterator = streamInfo.streamInfoList.entrySet().iterator();

                while(entryIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry)entryIterator.next();
                    SMObject.SingleStreamInfo singleStreamInfo = (SMObject.SingleStreamInfo)entry.getValue();
                    Iterator lineIterator = singleStreamInfo.singleInfo.entrySet().iterator();

                    while(lineIterator.hasNext()) {
                        Map.Entry lineEntry = (Map.Entry)lineIterator.next();
                        Iterator bitrateIterator = ((SMObject.LineInfo)lineEntry.getValue()).bitRateInfoList.iterator();

                        while(bitrateIterator.hasNext()) {
                            SMObject.BitRateInfo bitrate = (SMObject.BitRateInfo)bitrateIterator.next();
                            // The codec is always set to "264", paired with the H264 bitrate and
                            // hardware decode 0. lineId is the line map key and streamName is the
                            // stream map key.
                            PlayConfig config = new PlayConfig();
                            config.bitRate = bitrate.H264BitRate;
                            config.codecType = "264";
                            config.hardDecode = 0;
                            config.lineId = (Integer)lineEntry.getKey();
                            config.roomId = streamInfo.roomID;
                            config.streamName = (String)entry.getKey();
                            config.streamId = singleStreamInfo.getStreamID();
                            config.uid = singleStreamInfo.uid;
                            config.property = singleStreamInfo.uProperty;
                            YCLog.info(this.logTag, "iterateLocalStreamInfo getLocalPlayInfo streamName:" + config.streamName + " roomId:" + config.roomId + " uid:" + config.uid + " property:" + config.property + " lindId:" + config.lineId + " bitRate:" + config.bitRate);
                            // The play URL and stream messages come from the client's local play
                            // info for this stream, line and bitrate. When that call returns null,
                            // the config keeps a null playUrl and the empty streamMsgs map created
                            // by the PlayConfig constructor.
                            SMObject.PlayBackInfo playBackInfo = this.streamClient.getLocalPlayInfo(config.streamName, config.lineId, config.bitRate, 1, 0);
                            if (playBackInfo != null) {
                                config.playUrl = playBackInfo.url;
                                config.streamMsgs = playBackInfo.streamMsgs;
                            }

                            // With a null callBack every config is built and logged, but the walk
                            // never stops early, so the method returns false.
                            boolean ret = false;
                            if (callBack != null) {
                                ret = callBack.onPlayConfig(config);
                            }

                            if (ret) {
                                return true;
                            }
                        }
                    }
                }
            }

            return false;
        }
    }

    /**
     * Picks the primary list for DEFAULT_LIVE and the backup list for any other mode, then asks
     * the client to join that list's roomGroupID. Nothing happens if the room is unknown or the
     * chosen list is null. The reply code is only logged.
     */
    private void joinGroup(String roomId, StreamController.LIVE_MODE_TYPE liveMode) {
        final RoomInfo2 room = (RoomInfo2)this.roomInfoMap.get(roomId);
        if (room == null) {
            return;
        }

        SMObject.StreamInfoList streamInfo = null;
        if (liveMode == StreamController.LIVE_MODE_TYPE.DEFAULT_LIVE) {
            streamInfo = room.streamInfoList;
        } else {
            streamInfo = room.streamInfoListBackup;
        }

        if (streamInfo != null) {
            YCLog.info(this.logTag, "joinGroup:" + streamInfo.roomGroupID);
            Vector<String> rooms = new Vector();
            rooms.add(streamInfo.roomGroupID);
            this.streamClient.joinGroup(rooms, new ISMCallback() {
                @Override
                public void onResponse(int resCode, Object data) {
                    YCLog.info(HYStreamManager.this.logTag, "joinGroup callback resCode:" + resCode);
                }
            });
        }

    }

    /**
     * Mirrors joinGroup: it quits the group id of the list chosen by mode. It reads the room from
     * roomInfoMap, so leaveRoomInMode must call it before removing the entry.
     */
    private void leaveGroup(String roomId, StreamController.LIVE_MODE_TYPE liveMode) {
        YCLog.info(this.logTag, "leaveGroup:" + roomId);
        final RoomInfo2 room = (RoomInfo2)this.roomInfoMap.get(roomId);
        if (room == null) {
            return;
        }

        SMObject.StreamInfoList streamInfo = null;
        if (liveMode == StreamController.LIVE_MODE_TYPE.DEFAULT_LIVE) {
            streamInfo = room.streamInfoList;
        } else {
            streamInfo = room.streamInfoListBackup;
        }

        if (streamInfo != null) {
            Vector<String> rooms = new Vector();
            rooms.add(streamInfo.roomGroupID);
            this.streamClient.quitGroup(rooms, new ISMCallback() {
                @Override
                public void onResponse(int resCode, Object data) {
                    YCLog.info(HYStreamManager.this.logTag, "quitGroup callback resCode:" + resCode);
                }
            });
        }

    }

    /**
     * Serves waiting findStreamInfo requests for roomId. It walks the play configs of all rooms
     * and, for each config, looks up this room's filter for config.uid; a matching filter is fired
     * and removed. Returning filters.isEmpty() stops the walk once the last waiting filter is
     * served. Example: with filters for uids 7 and 9, a match for 7 leaves 9 waiting so the walk
     * continues; a later match for 9 empties the map and stops it.
     */
    private void updateLine(final String roomId) {
        final RoomInfo2 room = (RoomInfo2)this.roomInfoMap.get(roomId);
        if (room == null) {
            YCLog.info(this.logTag, "onUpdateLine roomId:" + roomId + " RoomInfo is null");
        } else {
            YCLog.info(this.logTag, "onUpdateLine filters:" + room.filters);
            this.iterateLocalStreamInfo(new HYStreamManager.IterateCallBack() {
                @Override
                public boolean onPlayConfig(HYStreamManager.PlayConfig config) {
                    // cancelFindStreamInfo takes the same class lock, so cancelling a filter and
                    // firing it do not interleave.
                    synchronized(HYStreamManager.class) {
                        StreamFilter filter = (StreamFilter)room.filters.get(config.uid);
                        if (filter != null && filter.matches(config.roomId, config.uid, config.property, config.lineId, config.bitRate)) {
                            YCLog.info(HYStreamManager.this.logTag, "onUpdateLine success config:" + config + " filter:" + filter);
                            if (filter.callback != null) {
                                filter.callback.onPlayConfigFound(config);
                            }

                            // Removing the filter after its callback means each waiting filter
                            // fires at most once. A fresh findStreamInfo is needed for the next
                            // match.
                            room.filters.remove(config.uid);
                            return room.filters.isEmpty();
                        } else {
                            return false;
                        }
                    }
                }
            });
        }
    }

    /**
     * Duplicates are kept, so a listener added twice is called twice per event.
     */
    public void addStreamListener(HYStreamManager.StreamListener listener) {
        YCLog.info(this.logTag, "addStreamListener");
        synchronized(this.listenerLock) {
            this.listeners.add(listener);
        }
    }

    /**
     * Removes one occurrence, compared by equals. Removing a listener that is not registered does
     * nothing.
     */
    public void removeStreamListener(HYStreamManager.StreamListener listener) {
        YCLog.info(this.logTag, "removeStreamListener");
        synchronized(this.listenerLock) {
            this.listeners.remove(listener);
        }
    }

    /**
     * Shorthand for joinRoomInMode with DEFAULT_LIVE, which fills the room's primary list.
     */
    public void joinRoom(String roomId) {
        this.joinRoomInMode(roomId, StreamController.LIVE_MODE_TYPE.DEFAULT_LIVE);
    }

    /**
     * Reference-counts the room and fetches its stream list asynchronously. Every call first
     * clears both list slots of an existing room. Until the new reply arrives, findStreamInfo and
     * change pushes therefore see no list for that room. Example: calling joinRoom("r") twice
     * gives refCount 2 and two fetches, and each reply overwrites the slot chosen by mode.
     */
    public void joinRoomInMode(final String roomId, StreamController.LIVE_MODE_TYPE liveMode) {
        ISMCallback callback = new ISMCallback() {
            // A nonzero resCode is reported to every listener as onStreamError. The room's lists
            // then stay null from the clearing done before the fetch.
            @Override
            public void onResponse(int resCode, Object data) {
                if (resCode != 0) {
                    YCLog.info(HYStreamManager.this.logTag, "join onResponse roomId:" + roomId + " resCode:" + resCode);
                    synchronized(HYStreamManager.this.listenerLock) {
                        if (!HYStreamManager.this.listeners.isEmpty()) {
                            YCLog.info(HYStreamManager.this.logTag, "onStreamError getStreamInfoByRoom resCode:" + resCode + " roomId:" + roomId);
                            HYStreamManager.StreamListener listener = null;

                            // The update clause calls onStreamError after the body has fetched the
                            // listener, so each listener is called once.
                            for(Iterator listenerIterator = HYStreamManager.this.listeners.iterator(); listenerIterator.hasNext(); listener.onStreamError(roomId, resCode)) {
                                listener = (HYStreamManager.StreamListener)listenerIterator.next();
                            }
                        }
                    }

                } else {
                    SMObject.StreamInfoList streamInfo = (SMObject.StreamInfoList)data;
                    // A reply for a different room id is only logged and otherwise ignored.
                    if (!streamInfo.roomID.equals(roomId)) {
                        YCLog.info(HYStreamManager.this.logTag, "join onResponse roomId:" + roomId + " resRoomId:" + streamInfo.roomID);
                    } else {
                        Iterator listenerIterator;
                        HYStreamManager.StreamListener listener;
                        // An empty list is announced through onStreamInfoEmpty but is still stored
                        // below, and the group is still joined. Only the stream announcements and
                        // the filter pass are skipped.
                        if (streamInfo.streamInfoList.isEmpty()) {
                            YCLog.info(HYStreamManager.this.logTag, "onStreamInfoEmpty getStreamInfoByRoom resCode:" + resCode + " roomId:" + roomId);
                            synchronized(HYStreamManager.this.listenerLock) {
                                listenerIterator = HYStreamManager.this.listeners.iterator();

                                while(listenerIterator.hasNext()) {
                                    listener = (HYStreamManager.StreamListener)listenerIterator.next();
                                    listener.onStreamInfoEmpty(roomId);
                                }
                            }
                        }

                        // The room may have been left between request and reply. Its entry is then
                        // gone and the reply is dropped, so a late answer does not bring a left
                        // room back.
                        synchronized(HYStreamManager.this.roomLock) {
                            RoomInfo2 roomInfoLocal = (RoomInfo2)HYStreamManager.this.roomInfoMap.get(roomId);
                            if (roomInfoLocal == null) {
                                YCLog.info(HYStreamManager.this.logTag, "join onResponse roomId:" + roomId + " can not find RoomInfo");
                                return;
                            }

                            if (liveMode == StreamController.LIVE_MODE_TYPE.DEFAULT_LIVE) {
                                roomInfoLocal.streamInfoList = streamInfo;
                            } else {
                                roomInfoLocal.streamInfoListBackup = streamInfo;
                            }

                            // liveId is shared across rooms, so the last room to answer sets it.
                            HYStreamManager.this.liveId = streamInfo.getLiveId();
                            String abstestOexp = streamInfo.getAbtestOexp();
                            YCLog.info(HYStreamManager.this.logTag, "join onResponse roomId:" + roomId + " abtestOexp:" + abstestOexp);
                            HYStreamManager.this.abtestOexpMap.put(roomId, abstestOexp);
                        }

                        // joinGroup looks the room up again and picks the slot by the same mode,
                        // which is the list just stored.
                        HYStreamManager.this.joinGroup(streamInfo.roomID, liveMode);
                        if (streamInfo.streamInfoList.isEmpty()) {
                            YCLog.info(HYStreamManager.this.logTag, "join onResponse roomId:" + roomId + " streamInfo.streamInfoList.isEmpty()");
                        } else {
                            YCLog.info(HYStreamManager.this.logTag, "join onResponse:" + streamInfo.display());
                            Iterator entryIterator = streamInfo.streamInfoList.entrySet().iterator();

                            while(entryIterator.hasNext()) {
                                Map.Entry entry = (Map.Entry)entryIterator.next();
                                if (((SMObject.SingleStreamInfo)entry.getValue()).singleInfo.containsKey(4) && ((SMObject.SingleStreamInfo)entry.getValue()).uProperty == 1 && ((SMObject.SingleStreamInfo)entry.getValue()).streamType == 5) {
                                    YCLog.info(HYStreamManager.this.logTag, "join uid:" + ((SMObject.SingleStreamInfo)entry.getValue()).uid);
                                    synchronized(HYStreamManager.this.listenerLock) {
                                        if (!HYStreamManager.this.listeners.isEmpty()) {
                                            YCLog.info(HYStreamManager.this.logTag, "onStreamArrive roomId :" + roomId + " uid" + ((SMObject.SingleStreamInfo)entry.getValue()).uid);
                                            listenerIterator = HYStreamManager.this.listeners.iterator();

                                            while(listenerIterator.hasNext()) {
                                                listener = (HYStreamManager.StreamListener)listenerIterator.next();
                                                listener.onStreamArrive(roomId, ((SMObject.SingleStreamInfo)entry.getValue()).uid);
                                            }
                                        }
                                    }
                                }
                            }

                            synchronized(HYStreamManager.this.listenerLock) {
                                if (!HYStreamManager.this.listeners.isEmpty()) {
                                    YCLog.info(HYStreamManager.this.logTag, "onStreamInfoList roomId :" + roomId);
                                    listenerIterator = HYStreamManager.this.listeners.iterator();

                                    while(listenerIterator.hasNext()) {
                                        listener = (HYStreamManager.StreamListener)listenerIterator.next();
                                        listener.onStreamInfoList(roomId);
                                    }
                                }
                            }

                            // Reached only for a non-empty list. It lets filters waiting on this
                            // room see the new streams.
                            HYStreamManager.this.updateLine(streamInfo.roomID);
                        }

                    }
                }
            }
        };
        // leaveRoomInMode takes the same lock, so it cannot decrement between the refCount change
        // and the fetch request.
        synchronized(this.roomLock) {
            RoomInfo2 room = (RoomInfo2)this.roomInfoMap.get(roomId);
            if (room != null) {
                room.streamInfoList = null;
                room.streamInfoListBackup = null;
                ++room.refCount;
            } else {
                // A new room starts at refCount 1 with null lists. Entries created by
                // findStreamInfo start at 0, so a later join takes them to 1.
                room = new RoomInfo2((SMObject.StreamInfoList)null, 1L);
                this.roomInfoMap.put(roomId, room);
            }

            if (liveMode == StreamController.LIVE_MODE_TYPE.DEFAULT_LIVE) {
                this.streamClient.getStreamInfoByRoom(roomId, callback);
            } else {
                // Non-default modes use the client's overload that takes an extra -1 argument.
                this.streamClient.getStreamInfoByRoom(roomId, -1, callback);
            }

            YCLog.info(this.logTag, "join roomId:" + roomId + " refCount:" + room.refCount + " liveMode:" + liveMode.value);
        }
    }

    /**
     * Shorthand for leaveRoomInMode with DEFAULT_LIVE, so the group id comes from the primary
     * list.
     */
    public void leaveRoom(String roomId) {
        this.leaveRoomInMode(roomId, StreamController.LIVE_MODE_TYPE.DEFAULT_LIVE);
    }

    /**
     * Decrements the room's count and, at 0 or below, quits the mode's group and drops the entry
     * together with its waiting filters. Example: after two joins, the first leave sets refCount
     * to 1 and keeps the room; the second drops it. The oexp entry, liveId and abtestReady are
     * reset on every call, whatever the count and even for unknown rooms.
     */
    public void leaveRoomInMode(String roomId, StreamController.LIVE_MODE_TYPE liveMode) {
        synchronized(this.roomLock) {
            RoomInfo2 roomInfo = (RoomInfo2)this.roomInfoMap.get(roomId);
            if (roomInfo != null) {
                --roomInfo.refCount;
                if (roomInfo.refCount <= 0L) {
                    // leaveGroup must run before remove because it looks the room up in
                    // roomInfoMap.
                    this.leaveGroup(roomId, liveMode);
                    this.roomInfoMap.remove(roomId);
                }

                YCLog.info(this.logTag, "leave roomId:" + roomId + " refCount:" + roomInfo.refCount);
            }

            YCLog.info(this.logTag, "remove oexp roomid:" + roomId);
            this.abtestOexpMap.remove(roomId);
            this.liveId = 0L;
            this.abtestReady = false;
        }
    }

    /**
     * Calls onError with defaultErrorCode on the caller's thread unless SignalClient's link status
     * is 4; otherwise it sends a push-config request. On resCode 0 with data, the reply is copied
     * into publishConfig and passed to callBack. Any other outcome calls onError with resCode.
     * Example: a reply with streamName "abc" stores srcStreamName "abc-src".
     */
    public void getPublishInfo(String roomId, String streamName, String param, int bitrate, int w, int h, int role, String peerRoomId, long peerUid, int mode, Map<String, String> ruleContext, final HYStreamManager.IGetPublishInfoCallBack callBack) {
        YCLog.info(this.logTag, "getPublishInfo roomId:" + roomId + " streamName:" + streamName + " param" + param + " bitrate" + bitrate + " w:" + w + " h:" + h + " role:" + role + " peerRoomId:" + peerRoomId + " peerUid:" + peerUid);
        int linkStatus = SignalClient.getLinkStatus();
        if (linkStatus != 4) {
            callBack.onError(defaultErrorCode);
        } else {
            ISMCallback callback = new ISMCallback() {
                @Override
                public void onResponse(int resCode, Object data) {
                    YCLog.info(HYStreamManager.this.logTag, "getPublishInfo callback resCode:" + resCode);
                    if (resCode == 0 && data != null) {
                        SMObject.PushConfInfoRsp rsp = (SMObject.PushConfInfoRsp)data;
                        YCLog.info(HYStreamManager.this.logTag, "getPublishInfo onResponse, streamName:" + rsp.streamName + " sequence: " + rsp.sequence + " streamType " + rsp.streamType + " upUrl " + rsp.upUrl + " additionalParam " + rsp.additionalParam + " abtestConfig " + rsp.abtestConfig + " abtestOexp " + rsp.abtestOexp);
                        // publishConfig is shared, so the reply to the latest successful request
                        // wins. removePublishStream reads these fields later.
                        HYStreamManager.this.publishConfig.roomId = roomId;
                        HYStreamManager.this.publishConfig.streamName = rsp.streamName;
                        HYStreamManager.this.publishConfig.srcStreamName = rsp.streamName + "-src";
                        HYStreamManager.this.publishConfig.sequence = rsp.sequence;
                        HYStreamManager.this.publishConfig.streamType = rsp.streamType;
                        HYStreamManager.this.publishConfig.additionalParam = rsp.additionalParam;
                        HYStreamManager.this.publishConfig.abtestConfig = rsp.abtestConfig;
                        HYStreamManager.this.publishConfig.abtestOexp = rsp.abtestOexp;
                        callBack.onPublishInfo(rsp.streamName, rsp.sequence, rsp.additionalParam, rsp.streamType, rsp.upUrl, rsp.miscInfo, rsp.abtestConfig, rsp.abtestOexp);
                    } else {
                        YCLog.info(HYStreamManager.this.logTag, "getPublishInfo callback error");
                        callBack.onError(resCode);
                    }

                }
            };
            String strRoomId = String.valueOf(roomId);
            this.streamClient.getPushConf(0, streamName, param, 0L, strRoomId, bitrate, w, h, role, peerRoomId, peerUid, mode, -1, ruleContext, callback);
        }
    }

    /**
     * Uses the same link-status gate as getPublishInfo. When the outer resCode is 0 and data is
     * present, the reply's own resCode picks the callback: 0 calls onUpStreamUpdated, 1 calls
     * onUpStreamChanged, 2 calls onUpStreamRedirect with only the TLL, and any other value calls
     * onFail. Otherwise onError gets the outer resCode. Example: outer 0 with rsp.resCode 2 yields
     * onUpStreamRedirect(rsp.TLL).
     */
    public void getChangeUpStream(String roomId, String streamName, int nodeType, Map<String, String> miscInfo, int w, int h, String oldUpUrl, Map<String, String> additionalParam, final HYStreamManager.IChangeMediaUpStreamCallBack callBack) {
        YCLog.info(this.logTag, "getChangeUpStream");
        int linkStatus = SignalClient.getLinkStatus();
        if (linkStatus != 4) {
            callBack.onError(defaultErrorCode);
        } else {
            ISMCallback callback = new ISMCallback() {
                @Override
                public void onResponse(int resCode, Object data) {
                    YCLog.info(HYStreamManager.this.logTag, "getChangeUpStream callback rescode:" + resCode);
                    if (resCode == 0 && data != null) {
                        SMObject.ChangeUpStreamRsp rsp = (SMObject.ChangeUpStreamRsp)data;
                        YCLog.info(HYStreamManager.this.logTag, "getChangeUpStream onResponse, resCode" + rsp.resCode + " upUrl:" + rsp.upUrl + " IPList:" + rsp.IPList + " streamType:" + rsp.streamType + " TLL:" + rsp.TLL);
                        switch(rsp.resCode) {
                            case 0:
                                callBack.onUpStreamUpdated(rsp.streamType, rsp.upUrl, rsp.IPList, rsp.TLL, rsp.miscInfo);
                                break;
                            case 1:
                                callBack.onUpStreamChanged(rsp.streamType, rsp.upUrl, rsp.IPList, rsp.TLL, rsp.miscInfo);
                                break;
                            case 2:
                                callBack.onUpStreamRedirect(rsp.TLL);
                                break;
                            default:
                                callBack.onFail();
                        }
                    } else {
                        YCLog.info(HYStreamManager.this.logTag, "getBlockThresholdInfo callback error");
                        callBack.onError(resCode);
                    }

                }
            };
            this.streamClient.changeMediaUpStream(roomId, streamName, nodeType, miscInfo, w, h, oldUpUrl, additionalParam, callback);
        }
    }

    /**
     * Chooses the src name for streamType 5 and the plain name otherwise, both from the last
     * successful getPublishInfo. It asks the client to remove that stream with that reply's
     * sequence. Before any such reply, the fields hold null and 0. The result is only logged.
     * Example: a stored name of "abc" with streamType 5 removes "abc-src".
     */
    public void removePublishStream(int streamType) {
        String streamName;
        if (streamType == 5) {
            streamName = this.publishConfig.srcStreamName;
        } else {
            streamName = this.publishConfig.streamName;
        }

        this.streamClient.removeMediaStream(streamName, this.publishConfig.sequence, streamType, new ISMCallback() {
            @Override
            public void onResponse(int resCode, Object data) {
                YCLog.info(HYStreamManager.this.logTag, "removePublishStream callback resCode:" + resCode);
            }
        });
    }

    /**
     * Uses the same link-status gate. On resCode 0 with data, the threshold record is handed to
     * callBack unchanged; otherwise onError gets resCode.
     */
    public void getBlockThresholdInfo(final HYStreamManager.IGetBlockThresholdInfoCallBack callBack) {
        YCLog.info(this.logTag, "getBlockThresholdInfo");
        int linkStatus = SignalClient.getLinkStatus();
        if (linkStatus != 4) {
            callBack.onError(defaultErrorCode);
        } else {
            ISMCallback callback = new ISMCallback() {
                @Override
                public void onResponse(int resCode, Object data) {
                    YCLog.info(HYStreamManager.this.logTag, "getBlockThresholdInfo callback resCode:" + resCode);
                    if (resCode == 0 && data != null) {
                        SMObject.BlockThresholdInfo rsp = (SMObject.BlockThresholdInfo)data;
                        YCLog.info(HYStreamManager.this.logTag, "getBlockThresholdInfo onResponse, tcpCalcTime" + rsp.tcpCalcTime + " tcpRatio:" + rsp.tcpRatio + " blockThreshold:" + rsp.blockThreshold + " udpCalcTime:" + rsp.udpCalcTime + " udpRatio:" + rsp.udpRatio + " lossThreshold:" + rsp.lossThreshold);
                        callBack.onBlockThresholdInfo(rsp);
                    } else {
                        YCLog.info(HYStreamManager.this.logTag, "getBlockThresholdInfo callback error");
                        callBack.onError(resCode);
                    }

                }
            };
            this.streamClient.getMediaBlockThresholdInfo(callback);
        }
    }

    void findStreamInfo(String roomId, long uid, int property, int lineId, int bitrate, boolean isWait, HYStreamManager.IGetStreamInfoCallBack callBack) {
        final HYStreamManager.StreamFilter filter = new HYStreamManager.StreamFilter(roomId, uid, property, lineId, bitrate, callBack);
        YCLog.info(this.logTag, "findStreamInfo isWait:" + isWait + " filter:" + filter);
        boolean result = this.iterateLocalStreamInfo(new HYStreamManager.IterateCallBack() {
            @Override
            public boolean onPlayConfig(HYStreamManager.PlayConfig config) {
                // The class lock is held while the callback runs. updateLine and
                // cancelFindStreamInfo take the same lock.
                synchronized(HYStreamManager.class) {
                    if (filter.matches(config.roomId, config.uid, config.property, config.lineId, config.bitRate)) {
                        YCLog.info(HYStreamManager.this.logTag, "findStreamInfo success config:" + config + " filter:" + filter);
                        if (filter.callback != null) {
                            filter.callback.onPlayConfigFound(config);
                        }

                        return true;
                    } else {
                        return false;
                    }
                }
            }
        });
        // no match yet: keep the filter until the room's stream info is updated
        if (isWait && !result) {
            synchronized(this.roomLock) {
                // Waiting before any join creates the room with refCount 0 so the filter has a
                // place to live. A later joinRoomInMode raises the count to 1, and a leave removes
                // the entry along with its filters.
                RoomInfo2 room = (RoomInfo2)this.roomInfoMap.get(roomId);
                if (room == null) {
                    room = new RoomInfo2((SMObject.StreamInfoList)null, 0L);
                    this.roomInfoMap.put(roomId, room);
                }

                // Filters are keyed by uid, so a second waiting request for the same uid in a room
                // replaces the first. The first request's callback then no longer fires from
                // updateLine.
                room.filters.put(uid, filter);
                YCLog.info(this.logTag, "findStreamInfo wait for update roomId:" + roomId + " filters:" + room.filters);
            }
        }

    }

    /**
     * Drops the waiting filter for uid in roomId, if there is one. A request that already matched
     * was removed by updateLine, so cancelling it does nothing. The room entry stays even when its
     * last filter goes.
     */
    void cancelFindStreamInfo(String roomId, long uid) {
        YCLog.info(this.logTag, "cancelFindStreamInfo roomId:" + roomId + " uid:" + uid);
        synchronized(HYStreamManager.class) {
            RoomInfo2 room = (RoomInfo2)this.roomInfoMap.get(roomId);
            if (room != null) {
                room.filters.remove(uid);
            }

        }
    }

    /**
     * Returns the key of the first stream, across all rooms' primary lists, whose uid equals uid,
     * whose uProperty is 1 and whose line map has key 4. It returns an empty string when the map
     * is empty or nothing qualifies, and it does not check the stream type. Example: stream "s"
     * for uid 42 with uProperty 1 and lines {1, 4} returns "s"; with lines {1} it is passed over.
     */
    String getStreamName(long uid) {
        if (this.roomInfoMap.isEmpty()) {
            YCLog.info(this.logTag, "getStreamName uid:" + uid + " streamInfoMap isEmpty");
            return "";
        } else {
            Iterator roomIterator = this.roomInfoMap.values().iterator();

            // The labeled loops skip rooms with a null list and streams of other uids. continue
            // roomLoop moves to the next room once a room's streams are exhausted.
            roomLoop:
            while(true) {
                RoomInfo2 room;
                do {
                    if (!roomIterator.hasNext()) {
                        return "";
                    }

                    room = (RoomInfo2)roomIterator.next();
                } while(room.streamInfoList == null);

                Iterator entryIterator = room.streamInfoList.streamInfoList.entrySet().iterator();

                while(true) {
                    Map.Entry entry;
                    do {
                        if (!entryIterator.hasNext()) {
                            continue roomLoop;
                        }

                        entry = (Map.Entry)entryIterator.next();
                        YCLog.info(this.logTag, "getStreamName uid:" + ((SMObject.SingleStreamInfo)entry.getValue()).uid + " uProperty:" + ((SMObject.SingleStreamInfo)entry.getValue()).uProperty + " entry.getKey():" + (String)entry.getKey());
                    } while(((SMObject.SingleStreamInfo)entry.getValue()).uid != uid);

                    if (((SMObject.SingleStreamInfo)entry.getValue()).uProperty == 1) {
                        Iterator lineIterator = ((SMObject.SingleStreamInfo)entry.getValue()).singleInfo.entrySet().iterator();

                        while(lineIterator.hasNext()) {
                            Map.Entry singleInfoEntry = (Map.Entry)lineIterator.next();
                            YCLog.info(this.logTag, "getStreamName entry1.getKey():" + singleInfoEntry.getKey());
                            if ((Integer)singleInfoEntry.getKey() == 4) {
                                return (String)entry.getKey();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Return true to stop iterateLocalStreamInfo at this config, or false to get the next one.
     */
    public interface IterateCallBack {
        boolean onPlayConfig(HYStreamManager.PlayConfig config);
    }

    /**
     * Receives the first PlayConfig that matched a findStreamInfo filter. The call comes during
     * findStreamInfo itself, or later from updateLine.
     */
    public interface IGetStreamInfoCallBack {
        void onPlayConfigFound(HYStreamManager.PlayConfig config);
    }

    public interface IGetMcStreamNameCallBack {
    }

    /**
     * onError gets defaultErrorCode when the link check fails, and otherwise the client's resCode.
     */
    public interface IGetBlockThresholdInfoCallBack {
        void onError(int errorCode);

        void onBlockThresholdInfo(SMObject.BlockThresholdInfo info);
    }

    /**
     * getChangeUpStream calls exactly one of these methods per request, chosen by the outer and
     * inner result codes.
     */
    public interface IChangeMediaUpStreamCallBack {
        void onError(int errorCode);

        void onFail();

        void onUpStreamChanged(int streamType, String upUrl, Vector<String> ipList, int tll, Map<String, String> miscInfo);

        void onUpStreamRedirect(int tll);

        void onUpStreamUpdated(int streamType, String upUrl, Vector<String> ipList, int tll, Map<String, String> miscInfo);
    }

    /**
     * onError gets defaultErrorCode when the link check fails, and otherwise the resCode of a
     * failed reply.
     */
    public interface IGetPublishInfoCallBack {
        void onError(int errorCode);

        void onPublishInfo(String streamName, long sequence, String additionalParam, int streamType, String upUrl, Map<String, String> miscInfo, Map<String, String> abtestConfig, String abtestOexp);
    }

    /**
     * onStreamArrive and onStreamLeave fire only for streams with uProperty 1 and streamType 5.
     * onStreamInfoList fires after a room's full list is stored and announced. onStreamInfoEmpty
     * fires when a join reply has no streams, and onStreamError when a join fails.
     * onUpStreamChanged fires on an up-stream change push.
     */
    public interface StreamListener {
        void onStreamError(String roomId, int resCode);

        void onStreamArrive(String roomId, long uid);

        void onStreamLeave(String roomId, long uid);

        void onStreamInfoList(String roomId);

        void onStreamInfoEmpty(String roomId);

        void onUpStreamChanged(int streamType, String upUrl, Vector<String> ips);
    }

    /**
     * One playable variant: a stream on one line at one bitrate, as built by
     * iterateLocalStreamInfo. It is an inner class, so each instance is tied to the manager.
     */
    public class PlayConfig {
        public String roomId;
        public String streamName;
        public String codecType;
        public long streamId;
        public int lineId;
        public int bitRate;
        public int hardDecode;
        public String playUrl;
        public long uid;
        public int property;
        public Map<Integer, HYLivePlayer.HyStreamMessage> streamMsgs;

        public PlayConfig() {
            this.streamMsgs = new HashMap();
        }

        @Override
        public String toString() {
            return "PlayConfig{roomId='" + this.roomId + '\'' + ", streamName='" + this.streamName + '\'' + ", codecType='" + this.codecType + '\'' + ", streamID=" + this.streamId + ", lindId=" + this.lineId + ", bitRate=" + this.bitRate + ", hardDecode=" + this.hardDecode + ", playUrl='" + this.playUrl + '\'' + ", uid=" + this.uid + ", property=" + this.property + ", streamMsg=" + this.streamMsgs + '}';
        }
    }

    /**
     * Holds the fields of the last successful publish-config reply. srcStreamName is derived as
     * streamName plus "-src".
     */
    public class PublishConfig {
        public String roomId;
        public long sequence;
        public String streamName;
        public String srcStreamName;
        public int streamType;
        public String additionalParam;
        public String abtestOexp;
        public Map<String, String> abtestConfig;

        public PublishConfig() {
            this.abtestConfig = new HashMap();
        }
    }

    /**
     * Per-room state. The primary list is used by DEFAULT_LIVE and the backup list by other modes.
     * It also holds the waiting filters keyed by uid and the join reference count.
     */
    class RoomInfo2 {
        SMObject.StreamInfoList streamInfoList;
        SMObject.StreamInfoList streamInfoListBackup;
        Map<Long, StreamFilter> filters;
        long refCount;

        /**
         * Both list slots start as the same info. The filter map is concurrent because
         * findStreamInfo, updateLine and cancelFindStreamInfo change it from different threads.
         */
        RoomInfo2(SMObject.StreamInfoList info, long refCount) {
            this.filters = new ConcurrentHashMap();
            this.streamInfoList = info;
            this.streamInfoListBackup = info;
            this.refCount = refCount;
        }
    }

    /**
     * Match criteria for findStreamInfo. A -1 in a numeric field, or a null or empty roomId, means
     * any value.
     */
    class StreamFilter {
        String roomId = "";
        long uid = -1L;
        int property = -1;
        int lineId = -1;
        int bitrate = -1;
        HYStreamManager.IGetStreamInfoCallBack callback;

        StreamFilter(String roomId, long uid, int property, int line, int bitrate, HYStreamManager.IGetStreamInfoCallBack callBack) {
            this.roomId = roomId;
            this.uid = uid;
            this.property = property;
            this.lineId = line;
            this.bitrate = bitrate;
            this.callback = callBack;
        }

        /**
         * TextUtils.isEmpty is true for both null and "", so either acts as a wildcard.
         * TextUtils.equals compares the two ids with null handled.
         */
        private boolean matchesRoomId(String roomId) {
            return TextUtils.isEmpty(this.roomId) || TextUtils.equals(this.roomId, roomId);
        }

        private boolean matchesUid(long uid) {
            return this.uid == -1L || this.uid == uid;
        }

        /**
         * property and lineId are widened to long for the comparison, which gives the same result
         * as an int compare for int inputs.
         */
        private boolean matchesProperty(long property) {
            return this.property == -1 || this.property == property;
        }

        private boolean matchesLineId(long lineId) {
            return this.lineId == -1 || this.lineId == lineId;
        }

        private boolean matchesBitrate(int bitrate) {
            return this.bitrate == -1 || this.bitrate == bitrate;
        }

        boolean matches(String roomId, long uid, int property, int line, int bitrate) {
            boolean isRoomIdMatch = this.matchesRoomId(roomId);
            boolean isUidMatch = this.matchesUid(uid);
            boolean isPropertyMatch = this.matchesProperty((long)property);
            boolean isLineIdMatch = this.matchesLineId((long)line);
            boolean isBitrateMatch = this.matchesBitrate(bitrate);
            YCLog.info(HYStreamManager.this.logTag, " isRoomIdMatch:" + isRoomIdMatch + " isUidMatch:" + isUidMatch + " isPropertyMatch:" + isPropertyMatch + " isLineIdMatch:" + isLineIdMatch + " isBitrateMatch:" + isBitrateMatch);
            return isRoomIdMatch && isUidMatch && isPropertyMatch && isLineIdMatch && isBitrateMatch;
        }

        @Override
        public String toString() {
            return "StreamInfoFilter{mRoomId=" + this.roomId + ", mUid=" + this.uid + ", mProperty=" + this.property + ", mLineId=" + this.lineId + ", mBitrate=" + this.bitrate + ", mCallback=" + this.callback + '}';
        }
    }
}
