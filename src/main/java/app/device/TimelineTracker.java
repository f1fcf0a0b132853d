/*
 * Tracks which timelines and player contexts are still alive, each in its own map keyed by an
 * integer id; PlayerContextManager, for example, passes the context's hashCode. Callers add an
 * entry when an object is created and remove it when it is torn down. logRemaining logs whatever
 * is still present, so a leftover entry means an add had no matching remove. reset and clear both
 * empty all four maps; the instance is a lazily created singleton shared by all callers.
 */
package app.device;

import com.duowan.auk.util.L;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class TimelineTracker {


    /**
     * Values are System.currentTimeMillis at the moment of adding; adding the same key again
     * overwrites the earlier time instead of counting twice.
     */
    private HashMap<Integer, Long> liveStickerTimelines = new HashMap<>();
    private HashMap<Integer, Long> liveTimelines = new HashMap<>();
    /**
     * Values are the caller's label with the millisecond time appended directly, e.g. label
     * "HyPlayerContext" at time 42 gives "HyPlayerContext42".
     */
    private HashMap<Integer, String> timelineKeys = new HashMap<>();
    private HashMap<Integer, String> playerContextKeys = new HashMap<>();


    /**
     * The JVM creates the instance when this holder class is first initialized, which happens on
     * the first getInstance call and only once.
     */
    private static class Holder {
        private static TimelineTracker instance = new TimelineTracker();
    }

    public static TimelineTracker getInstance() {
        return Holder.instance;
    }


    private TimelineTracker() {
    }


    public void addLiveStickerTimeline(int key) {
        L.info("TimelineTracker", "addLiveStickerTimeline:" + key);
        liveStickerTimelines.put(key, System.currentTimeMillis());
    }

    public void addLiveTimeline(int key) {
        L.info("TimelineTracker", "addLiveTimeline:" + key);
        liveTimelines.put(key, System.currentTimeMillis());
    }

    public void addPlayerContext(int key, String keyStr) {
        L.info("PlayerContextTracker", "addPlayerContext:" + key + ",key:" + keyStr);
        // The int key is boxed to Integer, and a repeated key replaces the older label.
        playerContextKeys.put(key, keyStr + System.currentTimeMillis());
    }

    public void addTimeline(int key, String keyStr) {
        L.info("TimelineTracker", "addTimeline:" + key + ",key:" + keyStr);
        timelineKeys.put(key, keyStr + System.currentTimeMillis());
    }

    /**
     * Swaps in four new empty maps rather than emptying the existing ones; the tracker ends up
     * with the same empty state as after clear.
     */
    public void reset() {
        liveStickerTimelines = new HashMap<>();
        liveTimelines = new HashMap<>();
        timelineKeys = new HashMap<>();
        playerContextKeys = new HashMap<>();
    }

    /**
     * For each of the four maps it logs the count under a tag, then one line per entry through the
     * single-argument L.info without a tag.
     */
    public void logRemaining() {

        L.info("TimelineTracker", "剩余画中画滤镜数：" + liveStickerTimelines.size());
        // The size check skips creating an iterator when nothing is left.
        if (liveStickerTimelines.size() > 0) {
            Iterator iter = liveStickerTimelines.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                Object key = entry.getKey();
                Object val = entry.getValue();
                L.info("画中画滤镜,key = " + key + ", value = " + val);
            }
        }


        L.info("TimelineTracker", "剩余普通滤镜数：" + liveTimelines.size());
        if (liveTimelines.size() > 0) {
            Iterator iter = liveTimelines.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                Object key = entry.getKey();
                Object val = entry.getValue();
                L.info("普通滤镜,key = " + key + ", value = " + val);
            }
        }

        L.info("TimelineTracker", "剩余主timeline数：" + timelineKeys.size());
        if (timelineKeys.size() > 0) {
            Iterator iter = timelineKeys.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                Object key = entry.getKey();
                Object val = entry.getValue();
                L.info("主timeline,key = " + key + ", value = " + val);
            }
        }

        L.info("PlayerContextTracker", "剩余主PlayerContext数：" + playerContextKeys.size());
        if (playerContextKeys.size() > 0) {
            Iterator iter = playerContextKeys.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                Object key = entry.getKey();
                Object val = entry.getValue();
                L.info("PlayerContext,key = " + key + ", value = " + val);
            }
        }
    }

    public void clear() {
        liveStickerTimelines.clear();
        liveTimelines.clear();
        timelineKeys.clear();
        playerContextKeys.clear();
    }



    /**
     * Removing a key that was never added or was already removed has no effect.
     */
    public void removeLiveStickerTimeline(int key) {
        L.info("TimelineTracker", "removeLiveStickerTimeline:" + key);
        liveStickerTimelines.remove(key);
    }

    public void removeLiveTimeline(int key) {
        L.info("TimelineTracker", "removeLiveTimeline:" + key);
        liveTimelines.remove(key);
    }

    public void removePlayerContext(int key) {
        L.info("PlayerContextTracker", "removePlayerContext:" + key);
        playerContextKeys.remove(key);
    }

    public void removeTimeline(int key) {
        L.info("TimelineTracker", "removeTimeline:" + key);
        timelineKeys.remove(key);
    }
}
