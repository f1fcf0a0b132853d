/*
 * Caches video definition (quality) entries per business type, each stored under the string form
 * of its index. The constructor leaves the four runtime tables empty and fills the matching
 * *_DEFAULT tables from DefinitionConfig. The put methods parse pipe-separated strings into the
 * runtime tables, and the clear methods empty them again. Lookups read the runtime table first,
 * then the default table, then a fixed DefinitionConfig value. getDefinitionList sorts by index
 * from high to low, and getCompatDefinitionInfo relies on that order. Most methods are
 * synchronized on the singleton, so calls from different threads do not interleave.
 */
package com.dallevex.nimogameassist.core.definition;

import com.dallevex.nimogameassist.core.definition.DefinitionConst.DEFINITION_BIZ;

import definition.DefinitionInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 可缓存清晰度类型，按业务将清晰度分开保存
 */
public class DefinitionManager {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built object.
     */
    private static volatile DefinitionManager mInstance;

    /**
     * Outer map keyed by business type; every enum constant used here gets an inner map in the
     * constructor, so later get(type) calls for these constants return a map rather than null.
     */
    private Map<DefinitionConst.DEFINITION_BIZ, Map<String, DefinitionInfo>> definitionMap;

    private DefinitionManager() {
        definitionMap = new HashMap<>();
        definitionMap.put(DEFINITION_BIZ.DEFINITION_GAME, new HashMap<>());
        definitionMap.put(DEFINITION_BIZ.DEFINITION_SHOW, new HashMap<>());
        definitionMap.put(DEFINITION_BIZ.DEFINITION_LANSPACE_SHOW, new HashMap<>());
        definitionMap.put(DEFINITION_BIZ.DEFINITION_GAME_PC, new HashMap<>());

        // Game defaults 360P, 480P and 720P, keyed by String.valueOf(getIndex()); two configs
        // sharing an index would leave only the later one.
        Map<String, DefinitionInfo> gameDefinition = new HashMap<>();
        DefinitionInfo defaultGame360Definition = DefinitionConfig._360P_GAME();
        gameDefinition.put(String.valueOf(defaultGame360Definition.getIndex()), defaultGame360Definition);
        DefinitionInfo defaultGame480Definition = DefinitionConfig._480P_GAME();
        gameDefinition.put(String.valueOf(defaultGame480Definition.getIndex()), defaultGame480Definition);
        DefinitionInfo defaultGame720Definition = DefinitionConfig._720P_GAME();
        gameDefinition.put(String.valueOf(defaultGame720Definition.getIndex()), defaultGame720Definition);
        definitionMap.put(DEFINITION_BIZ.DEFINITION_GAME_DEFAULT, gameDefinition);

        Map<String, DefinitionInfo> showDefinition = new HashMap<>();
        DefinitionInfo defaultShow480Definition = DefinitionConfig._480P_SHOW();
        showDefinition.put(String.valueOf(defaultShow480Definition.getIndex()), defaultShow480Definition);
        DefinitionInfo defaultShow720Definition = DefinitionConfig._720P_SHOW();
        showDefinition.put(String.valueOf(defaultShow720Definition.getIndex()), defaultShow720Definition);
        definitionMap.put(DEFINITION_BIZ.DEFINITION_SHOW_DEFAULT, showDefinition);

        Map<String, DefinitionInfo> lanspaceShowDefinition = new HashMap<>();
        DefinitionInfo defaultLanspaceShow480Definition = DefinitionConfig._480P_LANSPACE_SHOW();
        lanspaceShowDefinition.put(String.valueOf(defaultLanspaceShow480Definition.getIndex()), defaultLanspaceShow480Definition);
        DefinitionInfo defaultLanspaceShow720Definition = DefinitionConfig._720P_LANSAPACE_SHOW();
        lanspaceShowDefinition.put(String.valueOf(defaultLanspaceShow720Definition.getIndex()), defaultLanspaceShow720Definition);
        definitionMap.put(DEFINITION_BIZ.DEFINITION_LANSPACE_SHOW_DEFAULT, lanspaceShowDefinition);

        // PC game defaults 480P, 720P and 1080P, the table getGamePcDefinition falls back to.
        Map<String, DefinitionInfo> gameDefinitionPc = new HashMap<>();
        DefinitionInfo defaultGame480PcDefinition = DefinitionConfig._480P_PC_GAME();
        gameDefinitionPc.put(String.valueOf(defaultGame480PcDefinition.getIndex()), defaultGame480PcDefinition);
        DefinitionInfo defaultGame720PcDefinition = DefinitionConfig._720P_PC_GAME();
        gameDefinitionPc.put(String.valueOf(defaultGame720PcDefinition.getIndex()), defaultGame720PcDefinition);
        DefinitionInfo defaultGame1080PcDefinition = DefinitionConfig._1080P_PC_GAME();
        gameDefinitionPc.put(String.valueOf(defaultGame1080PcDefinition.getIndex()), defaultGame1080PcDefinition);
        definitionMap.put(DEFINITION_BIZ.DEFINITION_GAME_PC_DEFAULT, gameDefinitionPc);
    }

    /**
     * Double-checked lazy creation: the lock is taken only while mInstance is still null.
     */
    public static DefinitionManager getInstance() {
        if (mInstance == null) {
            synchronized (DefinitionManager.class) {
                if (null == mInstance) {
                    mInstance = new DefinitionManager();
                }
            }
        }
        return mInstance;
    }

    public synchronized void clearGameDefinitionType() {
        clearDefinitionType(DEFINITION_BIZ.DEFINITION_GAME);
    }

    public synchronized void clearShowDefinitionType() {
        clearDefinitionType(DEFINITION_BIZ.DEFINITION_SHOW);
    }

    public synchronized void clearLanspaceShowDefinitionType() {
        clearDefinitionType(DEFINITION_BIZ.DEFINITION_LANSPACE_SHOW);
    }

    public synchronized void clearGamePcDefinitionType() {
        clearDefinitionType(DEFINITION_BIZ.DEFINITION_GAME_PC);
    }

    /**
     * Empties the inner map but keeps it in place, so later puts for the same type still find a
     * map; the *_DEFAULT tables can also be emptied through this public method.
     */
    public synchronized void clearDefinitionType(DEFINITION_BIZ type) {
        if(null != definitionMap.get(type)){
            definitionMap.get(type).clear();
        }
    }

    /**
     * Returns the inner map itself, so changes the caller makes go straight into the cache.
     */
    public synchronized Map<String, DefinitionInfo> getDefinitionMap(DEFINITION_BIZ type){
        return definitionMap.get(type);
    }

    /**
     * Looks for an exact index in the PC table, or in the PC defaults when the PC table is empty.
     * Without an exact match it takes the first value in HashMap iteration order, which is not
     * necessarily the highest or the lowest.
     */
    public synchronized DefinitionInfo getGamePcDefinition(int defaultDefinition) {
        Map<String, DefinitionInfo> defaultDefinitionMap = definitionMap.get(DEFINITION_BIZ.DEFINITION_GAME_PC);
        DefinitionInfo definitionInfo = null;
        if(defaultDefinitionMap != null){
            // An empty runtime table means nothing was put or it was cleared, so the defaults
            // stand in.
            if(defaultDefinitionMap.size() == 0){
                defaultDefinitionMap = definitionMap.get(DEFINITION_BIZ.DEFINITION_GAME_PC_DEFAULT);
            }
            definitionInfo =  defaultDefinitionMap.get(String.valueOf(defaultDefinition));
            if(definitionInfo == null && defaultDefinitionMap.size() > 0){
                for(DefinitionInfo definitionInfo1:defaultDefinitionMap.values()){
                    definitionInfo = definitionInfo1;
                    break;
                }
            }
        }else{
            DefinitionInfo defaultGame720PCDefinition = DefinitionConfig._720P_PC_GAME();
            definitionInfo = defaultGame720PCDefinition;
        }
        return definitionInfo;
    }

    public synchronized void putGameDefinitionType(String definitionValue) {
        putDefinitionType(DEFINITION_BIZ.DEFINITION_GAME, definitionValue);
    }

    public synchronized void putShowDefinitionType(String definitionValue) {
        putDefinitionType(DEFINITION_BIZ.DEFINITION_SHOW, definitionValue);
    }

    public synchronized void putLanspaceShowDefinitionType(String definitionValue) {
        putDefinitionType(DEFINITION_BIZ.DEFINITION_LANSPACE_SHOW, definitionValue);
    }

    public synchronized void putGamePcDefinitionType(String definitionValue) {
        putDefinitionType(DEFINITION_BIZ.DEFINITION_GAME_PC, definitionValue);
    }

    /**
     * 保存清晰度
     */
    private synchronized void putDefinitionType(DEFINITION_BIZ type, String definitionValue) {
        // Expected format is
        // index|type|width|height|minBitrate|curBitrate|maxBitrate|fps|showName, optionally
        // followed by |anchorLinkWidth|anchorLinkHeight. For example,
        // "2|1|1280|720|800|1500|2000|30|HD" is stored under key "2". Null or empty input does
        // nothing.
        if (definitionValue != null && definitionValue.length() > 0) {
            String data[] = definitionValue.split("\\|");
            // split drops trailing empty strings, so "...|30|" with an empty showName yields 8
            // fields and is rejected here.
            if (data.length < 9) {
                return;
            }
            try {
                // Any non-numeric field throws before the put at the end, so a bad string leaves
                // the table unchanged; it never stores a partly filled entry.
                DefinitionInfo definition = new DefinitionInfo();
                definition.setIndex(Integer.parseInt(data[0].trim()));
                definition.setType(Integer.parseInt(data[1].trim()));
                definition.setWidth(Integer.parseInt(data[2].trim()));
                definition.setHeight(Integer.parseInt(data[3].trim()));
                definition.setMinBitrate(Integer.parseInt(data[4].trim()));
                definition.setCurBitrate(Integer.parseInt(data[5].trim()));
                definition.setMaxBitrate(Integer.parseInt(data[6].trim()));
                definition.setFps(Integer.parseInt(data[7].trim()));
                // showName is kept as given, without trim, unlike the numeric fields.
                definition.setShowName(String.valueOf(data[8]));
                // With exactly 10 fields the extra field is ignored and the anchor-link size stays
                // unset.
                if(data.length >= 11){
                    definition.setAnchorLinkWidth(Integer.parseInt(data[9].trim()));
                    definition.setAnchorLinkHeight(Integer.parseInt(data[10].trim()));
                }
                // An entry with an index already present replaces the earlier one.
                definitionMap.get(type).put(String.valueOf(definition.getIndex()), definition);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Falls back to the game defaults only when the runtime game table has no non-null entries.
     */
    public synchronized List<DefinitionInfo> getGameDefinitionList() {
        List<DefinitionInfo> definitionList = getDefinitionList(DEFINITION_BIZ.DEFINITION_GAME);
        if(definitionList.isEmpty()){
            definitionList = getDefinitionList(DEFINITION_BIZ.DEFINITION_GAME_DEFAULT);
        }
        return definitionList;
    }

    /**
     * Same fallback as the game list, using the show tables.
     */
    public List<DefinitionInfo> getShowDefinitionList() {
        List<DefinitionInfo> definitionList =  getDefinitionList(DEFINITION_BIZ.DEFINITION_SHOW);
        if(definitionList.isEmpty()){
            definitionList =  getDefinitionList(DEFINITION_BIZ.DEFINITION_SHOW_DEFAULT);
        }
        return definitionList;
    }

    /**
     * Fallback chain: the highest runtime entry not above index, then the same search in the
     * defaults, then default key "1", then a fresh 480P game config. For example, with runtime
     * indexes 3 and 1 and index 2, the sorted list is [3,1], 3 is skipped and 1 is returned.
     */
    public synchronized DefinitionInfo getGameDefinitionInfo(int index) {
        DefinitionInfo definitionInfo = getCompatDefinitionInfo(DEFINITION_BIZ.DEFINITION_GAME, index);
        if (null == definitionInfo) {
            definitionInfo = getCompatDefinitionInfo(DEFINITION_BIZ.DEFINITION_GAME_DEFAULT, index);
        }
        if (null == definitionInfo) {
            definitionInfo = getDefinitionInfo(DEFINITION_BIZ.DEFINITION_GAME_DEFAULT, "1");
        }
        if (null == definitionInfo) {
            definitionInfo = DefinitionConfig._480P_GAME();
        }
        return definitionInfo;
    }



    /**
     * Portrait variant of the lookup below.
     */
    public synchronized DefinitionInfo getShowDefinitionInfo(int index) {
        return getShowDefinitionInfo(index, true);
    }

    /**
     * Same chain as getGameDefinitionInfo, with isPortrait choosing either the show tables or the
     * landscape show tables and the matching 480P config.
     */
    public synchronized DefinitionInfo getShowDefinitionInfo(int index, boolean isPortrait) {
        DefinitionInfo definitionInfo;
        DEFINITION_BIZ bizKey = isPortrait ? DEFINITION_BIZ.DEFINITION_SHOW : DEFINITION_BIZ.DEFINITION_LANSPACE_SHOW;
        DEFINITION_BIZ bizDefaultKey = isPortrait ? DEFINITION_BIZ.DEFINITION_SHOW_DEFAULT : DEFINITION_BIZ.DEFINITION_LANSPACE_SHOW_DEFAULT;
        definitionInfo = getCompatDefinitionInfo(bizKey, index);
        if (null == definitionInfo) {
            definitionInfo = getCompatDefinitionInfo(bizDefaultKey, index);
        }
        if (null == definitionInfo) {
            definitionInfo = getDefinitionInfo(bizDefaultKey, "1");
        }
        if (null == definitionInfo) {
            if(isPortrait){
                definitionInfo = DefinitionConfig._480P_SHOW();
            }else{
                definitionInfo = DefinitionConfig._480P_LANSPACE_SHOW();
            }

        }
        return definitionInfo;
    }

    /**
     * Exact lookup by the string key; returns null when the type has no table or no entry under
     * that key.
     */
    public synchronized DefinitionInfo getDefinitionInfo(DEFINITION_BIZ type, String index) {
        Map<String, DefinitionInfo> defitionMap = definitionMap.get(type);
        if(defitionMap != null){
            return defitionMap.get(index);
        }
        return null;
    }

    /**
     * Because the list is sorted high to low, the first entry with index <= the requested one is
     * the largest that does not exceed it. It returns null when the list is empty or every index
     * is larger.
     */
    public synchronized DefinitionInfo getCompatDefinitionInfo(DEFINITION_BIZ type, int index) {
        List<DefinitionInfo> definitionInfos = getDefinitionList(type);
        for (DefinitionInfo definitionInfo : definitionInfos) {
            if (definitionInfo.getIndex() <= index) {
                return definitionInfo;
            }
        }
        return null;
    }

    /**
     * 按index从大到小排序返回清晰度列表
     */
    public synchronized List<DefinitionInfo> getDefinitionList(DEFINITION_BIZ type) {
        // Builds the result by insertion sort: each value is placed before the first element with
        // a smaller index.
        List<DefinitionInfo> definitionInfos = new ArrayList<DefinitionInfo>();
        Map<String, DefinitionInfo> definitionMaps = definitionMap.get(type);
        if(definitionMaps != null && definitionMaps.size() > 0){
            Iterator<DefinitionInfo> iterator = definitionMaps.values().iterator();
            DefinitionInfo definitionInfo = null;
            Iterator<DefinitionInfo> subIterator = null;
            while (iterator.hasNext()) {
                definitionInfo = iterator.next();
                // Null values are skipped, so they never reach the result.
                if (null == definitionInfo) {
                    continue;
                }
                int offset = 0;
                // offset counts the elements passed before the break. For example, inserting 4
                // into [5,3] passes 5 (offset 1), then breaks at 3, giving [5,4,3]. Inserting 1
                // never breaks, so offset ends at size and the value is appended.
                for (subIterator = definitionInfos.iterator(); subIterator.hasNext(); offset++) {
                    DefinitionInfo subDefinitionInfo = subIterator.next();
                    if (definitionInfo.getIndex() > subDefinitionInfo.getIndex()) {
                        break;
                    }
                }
                if (offset >= definitionInfos.size()) {
                    definitionInfos.add(definitionInfo);
                } else {
                    definitionInfos.add(offset, definitionInfo);
                }
            }
        }
        return definitionInfos;
    }

}
