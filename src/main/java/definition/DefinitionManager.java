/*
 * Keeps a single shared registry of encoding profiles grouped by DEFINITION_BIZ, each group a map
 * from the decimal string of a profile's index to the profile. The constructor registers four live
 * groups empty and fills four default groups from DefinitionPresets; each parse call then adds one
 * profile to a live group from a '|'-separated line. The game and show getters try the live group,
 * then the matching default group, then key "1" in that default group, then a new preset, while
 * the PC getter matches exact keys instead. Every instance method is synchronized, so reads and
 * writes of the maps never interleave.
 */
package definition;

import com.dallevex.nimogameassist.core.definition.DefinitionConst.DEFINITION_BIZ;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefinitionManager {
    private Map<DEFINITION_BIZ, Map<String, DefinitionInfo>> definitionsByBiz = new HashMap<>();
    /**
     * volatile lets the unlocked null check in getInstance see a fully built instance, and the
     * second check inside the lock stops two racing threads from each building one.
     */
    private static volatile DefinitionManager instance = null;

    private DefinitionManager() {

        definitionsByBiz.put(DEFINITION_BIZ.DEFINITION_GAME, new HashMap<String, DefinitionInfo>());
        definitionsByBiz.put(DEFINITION_BIZ.DEFINITION_SHOW, new HashMap<String, DefinitionInfo>());
        definitionsByBiz.put(DEFINITION_BIZ.DEFINITION_LANSPACE_SHOW, new HashMap<String, DefinitionInfo>());
        definitionsByBiz.put(DEFINITION_BIZ.DEFINITION_GAME_PC, new HashMap<String, DefinitionInfo>());

        // Keys come from each preset's index, so this game default group gets "1", "2" and "3" for
        // 360P, 480P and 720P; a preset added here needs an index not already in its group, or it
        // silently replaces the earlier one.
        Map<String, DefinitionInfo> defaults = new HashMap<>();
        DefinitionInfo info = DefinitionPresets.create360P();
        defaults.put(String.valueOf(info.getIndex()), info);
        info = DefinitionPresets.create480P();
        defaults.put(String.valueOf(info.getIndex()), info);
        info = DefinitionPresets.create720P();
        defaults.put(String.valueOf(info.getIndex()), info);
        definitionsByBiz.put(DEFINITION_BIZ.DEFINITION_GAME_DEFAULT, defaults);

        defaults = new HashMap<>();
        info = DefinitionPresets.create480PAnchor();
        defaults.put(String.valueOf(info.getIndex()), info);
        info = DefinitionPresets.create720PAnchor();
        defaults.put(String.valueOf(info.getIndex()), info);
        definitionsByBiz.put(DEFINITION_BIZ.DEFINITION_SHOW_DEFAULT, defaults);

        defaults = new HashMap<>();
        info = DefinitionPresets.create480PPortrait();
        defaults.put(String.valueOf(info.getIndex()), info);
        info = DefinitionPresets.create720PPortrait();
        defaults.put(String.valueOf(info.getIndex()), info);
        definitionsByBiz.put(DEFINITION_BIZ.DEFINITION_LANSPACE_SHOW_DEFAULT, defaults);

        defaults = new HashMap<>();
        info = DefinitionPresets.create480PCompact();
        defaults.put(String.valueOf(info.getIndex()), info);
        info = DefinitionPresets.create720PCompact();
        defaults.put(String.valueOf(info.getIndex()), info);
        info = DefinitionPresets.create1080P();
        defaults.put(String.valueOf(info.getIndex()), info);
        definitionsByBiz.put(DEFINITION_BIZ.DEFINITION_GAME_PC_DEFAULT, defaults);
    }

    public static DefinitionManager getInstance() {
        if (instance == null) {
            synchronized (DefinitionManager.class) {
                if (instance == null) {
                    instance = new DefinitionManager();
                }
            }
        }

        return instance;
    }

    // Expects '|'-separated fields: index|type|width|height|minBitrate|curBitrate|maxBitrate|fps|showName
    // optionally followed by |anchorLinkWidth|anchorLinkHeight
    private synchronized void parseDefinition(DEFINITION_BIZ biz, String jsonStr) {
        // Null or empty input, and lines with fewer than nine fields, are dropped without any
        // message.
        if (jsonStr == null || jsonStr.length() <= 0) {
            return;
        }

        // split takes a regular expression, so the pipe must be escaped; split also drops trailing
        // empty fields, which can push a line under the field count.
        String[] definitionArr = jsonStr.split("\\|");
        if (definitionArr.length < 9) {
            return;
        }

        try {
            DefinitionInfo info = new DefinitionInfo();
            info.setIndex(Integer.parseInt(definitionArr[0].trim()));
            info.setType(Integer.parseInt(definitionArr[1].trim()));
            info.setWidth(Integer.parseInt(definitionArr[2].trim()));
            info.setHeight(Integer.parseInt(definitionArr[3].trim()));
            info.setMinBitrate(Integer.parseInt(definitionArr[4].trim()));
            info.setCurBitrate(Integer.parseInt(definitionArr[5].trim()));
            info.setMaxBitrate(Integer.parseInt(definitionArr[6].trim()));
            info.setFps(Integer.parseInt(definitionArr[7].trim()));
            info.setShowName(String.valueOf(definitionArr[8]));

            // A line of exactly ten fields keeps the anchor sizes at 0 and ignores the tenth
            // field.
            if (definitionArr.length >= 11) {
                info.setAnchorLinkWidth(Integer.parseInt(definitionArr[9].trim()));
                info.setAnchorLinkHeight(Integer.parseInt(definitionArr[10].trim()));
            }

            // The profile is stored only after every field parsed, so a bad number leaves the
            // group unchanged, and an entry with the same index is replaced. Example:
            // "2|0|480|864|750|1000|1400|24|480P" goes in under key "2".
            definitionsByBiz.get(biz).put(String.valueOf(info.getIndex()), info);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void clearDefinitions(DEFINITION_BIZ biz) {
        if (definitionsByBiz.get(biz) != null) {
            definitionsByBiz.get(biz).clear();
        }
    }

    public synchronized void clearGameDefinitions() {
        clearDefinitions(DEFINITION_BIZ.DEFINITION_GAME);
    }

    public synchronized void clearLanspaceShowDefinitions() {
        clearDefinitions(DEFINITION_BIZ.DEFINITION_LANSPACE_SHOW);
    }

    public synchronized void clearShowDefinitions() {
        clearDefinitions(DEFINITION_BIZ.DEFINITION_SHOW);
    }

    public synchronized DefinitionInfo getDefinitionByIndex(DEFINITION_BIZ biz, int index) {
        // The list is ordered highest index first, so the first match is the largest index not
        // above the request. Example: with indices 3, 2 and 1, a request of 2 returns 2, a request
        // of 5 returns 3 and a request of 0 returns null.
        List<DefinitionInfo> sortedDefinitions = getDefinitionList(biz);
        for (DefinitionInfo info : sortedDefinitions) {
            if (info.getIndex() <= index) {
                return info;
            }
        }

        return null;
    }

    public synchronized DefinitionInfo getDefinitionByKey(DEFINITION_BIZ biz, String key) {
        Map<String, DefinitionInfo> sourceMap = definitionsByBiz.get(biz);
        DefinitionInfo info = null;
        return sourceMap != null ? sourceMap.get(key) : info;
    }

    // Returns the definitions sorted by index, highest first
    public synchronized List<DefinitionInfo> getDefinitionList(DEFINITION_BIZ biz) {
        // Builds a new list by insertion, putting each profile before the first entry with a
        // smaller index: values arriving as 1, 3, 2 give [1], then [3, 1], then [3, 2, 1]. The
        // list holds the stored objects themselves, so changing one changes the registry.
        List<DefinitionInfo> sortedDefinitions = new ArrayList<DefinitionInfo>();
        Map<String, DefinitionInfo> sourceMap = definitionsByBiz.get(biz);
        if (sourceMap != null && sourceMap.size() > 0) {
            for (DefinitionInfo info : sourceMap.values()) {
                if (info != null) {
                    int i = 0;
                    for (; i < sortedDefinitions.size(); i++) {
                        DefinitionInfo sinfo = sortedDefinitions.get(i);
                        if (info.getIndex() > sinfo.getIndex()) {
                            break;
                        }
                    }

                    if (i >= sortedDefinitions.size()) {
                        sortedDefinitions.add(info);
                    } else {
                        sortedDefinitions.add(i, info);
                    }
                }
            }
        }

        return sortedDefinitions;
    }

    public synchronized DefinitionInfo getGameDefinition(int index) {
        DefinitionInfo info = getDefinitionByIndex(DEFINITION_BIZ.DEFINITION_GAME, index);
        if (info == null) {
            info = getDefinitionByIndex(DEFINITION_BIZ.DEFINITION_GAME_DEFAULT, index);
        }

        // Reached only when no default entry is at or below the request; a request of 0 skips the
        // 1, 2, 3 defaults and gets the 360P profile under key "1" here.
        if (info == null) {
            info = getDefinitionByKey(DEFINITION_BIZ.DEFINITION_GAME_DEFAULT, "1");
        }

        // A new 480P preset is returned only if the game default group lacks key "1", for example
        // after it was cleared.
        return info != null ? info : DefinitionPresets.create480P();
    }

    public synchronized DefinitionInfo getGamePcDefinition(int index) {
        DefinitionInfo def = null;
        Map<String, DefinitionInfo> defMap = definitionsByBiz.get(DEFINITION_BIZ.DEFINITION_GAME_PC);
        if (defMap != null) {
            // An empty live PC group falls back to the PC default group, but a live group with any
            // entries is used alone.
            if (defMap.size() == 0) {
                defMap = definitionsByBiz.get(DEFINITION_BIZ.DEFINITION_GAME_PC_DEFAULT);
            }
            // Matching is by exact key, not by the largest index at or below the request: index 3
            // against the defaults gives 1080P.
            def = defMap.get(String.valueOf(index));
            // Without an exact match, the first value in HashMap iteration order is returned,
            // which is not tied to index; if both groups are empty the result is null.
            if (def == null && defMap.size() > 0) {
                for (DefinitionInfo info : defMap.values()) {
                    def = info;
                    break;
                }
            }
        } else {
            def = DefinitionPresets.create720PCompact();
        }

        return def;
    }

    public synchronized DefinitionInfo getShowDefinition(int index) {
        return getDefinition(index, true);
    }

    public synchronized DefinitionInfo getDefinition(int index, boolean fg) {
        DefinitionInfo info;
        // fg chooses the show groups when true and the lanspace show groups when false; the lookup
        // chain then follows getGameDefinition.
        DEFINITION_BIZ biz = fg ? DEFINITION_BIZ.DEFINITION_SHOW : DEFINITION_BIZ.DEFINITION_LANSPACE_SHOW;
        DEFINITION_BIZ defaultBiz = fg ? DEFINITION_BIZ.DEFINITION_SHOW_DEFAULT : DEFINITION_BIZ.DEFINITION_LANSPACE_SHOW_DEFAULT;
        info = getDefinitionByIndex(biz, index);
        if (info == null) {
            info = getDefinitionByIndex(defaultBiz, index);
        }

        if (info == null) {
            // With the default groups unchanged this finds nothing, since both hold only keys "2"
            // and "3", so a request of 1 falls through to a new preset.
            info = getDefinitionByKey(defaultBiz, "1");
        }

        return info != null ? info : (fg ? DefinitionPresets.create480PAnchor() : DefinitionPresets.create480PPortrait());
    }

    /**
     * Each parse call adds or replaces one profile; load several by calling once per line, and
     * call the matching clear method first to replace the whole set.
     */
    public synchronized void parseGameDefinitions(String jsonStr) {
        parseDefinition(DEFINITION_BIZ.DEFINITION_GAME, jsonStr);
    }

    public synchronized void parseGamePcDefinitions(String jsonStr) {
        parseDefinition(DEFINITION_BIZ.DEFINITION_GAME_PC, jsonStr);
    }

    public synchronized void parseLanspaceShowDefinitions(String jsonStr) {
        parseDefinition(DEFINITION_BIZ.DEFINITION_LANSPACE_SHOW, jsonStr);
    }

    public synchronized void parseShowDefinitions(String jsonStr) {
        parseDefinition(DEFINITION_BIZ.DEFINITION_SHOW, jsonStr);
    }
}
