/*
 * Keeps a process-wide cache of emoticon definitions grouped by type id, and locates emoticon
 * names inside message text. loadNewestEmoticons fetches every type in emoticonTypes from
 * EmoticonRepository for the current user, stores each returned type's list in emoticonsByType,
 * hands the combined list to ExpressionManager and preloads the images on the io scheduler.
 * findEmoticons reads back the lists for the requested types and scans the text with
 * matchEmoticons, so it finds nothing until a fetch has filled the cache.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex;

import com.dallevex.mtp.utils.FP;
import com.dallevex.nimo.impl.util.expression.ExpressionManager;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.GlideImageUtils;
import com.calnorel.wup.nimobase.EmoticonInfo;
import com.calnorel.wup.useremoticon.GetEmoticonByTypeRsp;

import app.api.EmoticonRepository;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmoticonManager {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile EmoticonManager instance;
    private Map<Integer, List<EmoticonInfo>> emoticonsByType;

    private EmoticonManager() {
        emoticonsByType = new HashMap<>();
    }

    public static EmoticonManager getInstance() {
        if (instance == null) {
            synchronized (EmoticonManager.class) {
                if (instance == null) {
                    instance = new EmoticonManager();
                }
            }
        }
        return instance;
    }

    private void cacheEmoticonImages(List<EmoticonInfo> emoticonInfos) {
        // Each image is loaded blocking on an io thread. If one load throws, RxJava ends the
        // stream, so the rest of this list is not preloaded, and the error handler discards the
        // failure.
        io.reactivex.Observable.fromIterable(emoticonInfos).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(new Consumer<EmoticonInfo>() {
            @Override
            public void accept(EmoticonInfo emoticon) throws Exception {
                GlideImageUtils.loadBitmapBlocking(emoticon.getSUrl());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    public List<EmoticonMatch> findEmoticons(String msgText, List<Integer> types) {
        List<EmoticonInfo> emoticonInfos = getEmoticonsByType(types);
        List<EmoticonMatch> matches = matchEmoticons(msgText, emoticonInfos);
        return matches;
    }

    /**
     * Matches are non-overlapping and in text order: each pass finds the earliest occurrence at or
     * after offset among the active emoticons, then continues from that match's end. For ':smile:'
     * in "a:smile::smile:" this gives [1,8) and [8,15).
     */
    public List<EmoticonMatch> matchEmoticons(String msgText, List<EmoticonInfo> emoticons) {
        List<EmoticonMatch> list = new ArrayList<>();

        if (FP.empty(emoticons)) {
            return list;
        }

        // Any exception, such as a null msgText, ends the scan and returns the matches found so
        // far.
        try {
            int offset = 0;
            while (true) {
                int index = -1;
                EmoticonMatch emo = new EmoticonMatch();

                for (EmoticonInfo emoInfo : emoticons) {
                    // Only entries with iStatus 1 and a non-empty name take part; an empty name
                    // would match at offset with zero length and never advance the scan.
                    if (emoInfo.iStatus != 1 || emoInfo.sName == null || emoInfo.sName.isEmpty()) {
                        continue;
                    }
                    int tmpIndex = msgText.indexOf(emoInfo.sName, offset);
                    // The strict comparison means that when two names start at the same index, the
                    // one earlier in the list wins, even if the later name is longer.
                    if (tmpIndex != -1 && (index == -1 || tmpIndex < index)) {
                        index = tmpIndex;
                        emo.start = index;
                        emo.end = index + emoInfo.sName.length();
                        emo.emoticon = emoInfo;
                    }
                }
                if (index == -1) {
                    break;
                }
                list.add(emo);
                offset = emo.end;
            }

        } catch (Exception e) {

        }
        return list;
    }

    /**
     * The type ids requested from the server, in this order; getEmoticonTypes returns this same
     * static list object.
     */
    private static final ArrayList<Integer> emoticonTypes = new ArrayList<Integer>() {{
        add(2);
        add(1);
        add(3);
        add(4);
        add(5);
        add(6);
        add(7);
        add(8);
    }};

    public List<Integer> getEmoticonTypes() {
        return emoticonTypes;
    }

    /**
     * Types absent from the cache add nothing, and a type listed twice adds its emoticons twice.
     */
    public List<EmoticonInfo> getEmoticonsByType(List<Integer> types) {
        List<EmoticonInfo> emoticonInfos = new ArrayList<>();
        for (Integer type : types) {
            if (emoticonsByType.get(type) != null)
                emoticonInfos.addAll(emoticonsByType.get(type));
        }
        return emoticonInfos;
    }

    public void refreshEmoticons() {
        loadNewestEmoticons(null);
    }

    /**
     * 获取最新的表情包
     */
    public void loadNewestEmoticons(final UpdateDownEmoticonCallback callback) {
        EmoticonRepository.fetchEmoticons(NLoginApi.getUserUdbId(), emoticonTypes)
                .subscribe(new Consumer<GetEmoticonByTypeRsp>() {
                    @Override
                    public void accept(GetEmoticonByTypeRsp rsp) throws Exception {
                        // A null response or a null emoji map leaves the cache and
                        // ExpressionManager untouched.
                        if (rsp == null || rsp.mEmoji == null) {
                            return;
                        }
                        ArrayList<EmoticonInfo> emoticons = new ArrayList<>();
                        Map<Integer, ArrayList<EmoticonInfo>> results = rsp.mEmoji;
                        for (Map.Entry<Integer, ArrayList<EmoticonInfo>> infoEntry : results.entrySet()) {
                            // Only types present in the response are replaced; types missing from
                            // it keep their previously cached lists.
                            emoticonsByType.put(infoEntry.getKey(), infoEntry.getValue());
                            emoticons.addAll(infoEntry.getValue());

                            cacheEmoticonImages(infoEntry.getValue());
                        }

                        ExpressionManager.getInstance().emoticons = emoticons;
                        // The callback fires only when the response held at least one type, and it
                        // receives the total count of emoticons across all returned types.
                        if (results.size() > 0 && callback != null)
                            callback.onEmoticonsDownloaded(emoticons.size());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        NLog.info("EmoticonManager", "getNewestEmoticons error:" + throwable.getMessage());
                    }
                });
    }

    public interface UpdateDownEmoticonCallback {
        void onEmoticonsDownloaded(int size);
    }

    /**
     * start is inclusive and end is exclusive, both as character indices into the scanned text.
     */
    public static class EmoticonMatch {
        public int start;

        public int end;

        public EmoticonInfo emoticon;
    }

}
