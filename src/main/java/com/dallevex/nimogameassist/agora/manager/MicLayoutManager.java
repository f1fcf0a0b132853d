/*
 * Keeps, in a lazily created singleton, a set of position rectangles for each mic sequence. The
 * constructor fills presets for five sequences. parseLayoutJson can then replace the FIRST_MIC and
 * SECOND_MIC entries from a JSON object keyed "firstMic" and "secondMic", and the setters replace
 * them directly. Other sequences keep their presets.
 */
package com.dallevex.nimogameassist.agora.manager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallevex.nimogameassist.agora.model.MicConts;
import com.dallevex.nimogameassist.agora.model.MicPosRects;

import layout.MicPosRectPresets;
import log.core.LogManager;

import java.util.HashMap;
import java.util.Map;

public class MicLayoutManager {

    /**
     * Keyed by mic sequence; until a setter stores something else, each key holds its constructor
     * preset.
     */
    private Map<MicConts.MIC_SEQUENCE, MicPosRects> rectsByMic = new HashMap<>();
    private static volatile MicLayoutManager instance;

    private MicLayoutManager() {
        rectsByMic.put(MicConts.MIC_SEQUENCE.ANCHOR_MIC, MicPosRectPresets.fullScreenRects());
        rectsByMic.put(MicConts.MIC_SEQUENCE.SINGLE_ANCHOR_MIC, MicPosRectPresets.fullSizeRects());
        rectsByMic.put(MicConts.MIC_SEQUENCE.ANCHOR_MY_MIC, MicPosRectPresets.rightHalfRects());
        rectsByMic.put(MicConts.MIC_SEQUENCE.FIRST_MIC, MicPosRectPresets.cornerRects());
        rectsByMic.put(MicConts.MIC_SEQUENCE.SECOND_MIC, MicPosRectPresets.bottomCornerRects());
    }

    public static MicLayoutManager getInstance() {
        if (instance == null) {
            synchronized (MicLayoutManager.class) {
                if (instance == null) {
                    instance = new MicLayoutManager();
                }
            }
        }
        return instance;
    }

    public void parseLayoutJson(String json) {
        // The raw text is logged before the empty check, so empty input is logged too.
        LogManager.log(6, "MicLayoutPos", json);

        // Null or empty input leaves all rects unchanged.
        if (json != null && json.length() > 0) {
            // Any exception thrown while parsing, such as for malformed JSON, is swallowed and the
            // current rects stay.
            try {
                Gson gson = new Gson();
                Map<String, MicPosRects> retMap = gson.fromJson(json, new TypeToken<Map<String, MicPosRects>>() {
                }.getType());

                if (retMap == null) {
                    return;
                }

                // An entry is applied only when it is present with non-null vRect, layoutRect and
                // aRect. For example, a firstMic entry whose aRect is null is skipped while a
                // complete secondMic entry is still applied; other keys are ignored.
                if (retMap.containsKey("firstMic") && retMap.get("firstMic") != null
                        && retMap.get("firstMic").getvRect() != null
                        && retMap.get("firstMic").getLayoutRect() != null
                        && retMap.get("firstMic").getaRect() != null) {
                    setFirstMicRects(retMap.get("firstMic"));
                }
                if (retMap.containsKey("secondMic") && retMap.get("secondMic") != null
                        && retMap.get("secondMic").getvRect() != null
                        && retMap.get("secondMic").getLayoutRect() != null
                        && retMap.get("secondMic").getaRect() != null) {
                    setSecondMicRects(retMap.get("secondMic"));
                }

            } catch (Exception e) {
                //ignore
            }
        }
    }

    /**
     * Stores the value as given, without the null checks that parseLayoutJson applies.
     */
    public void setFirstMicRects(MicPosRects firstMicRects) {
        this.rectsByMic.put(MicConts.MIC_SEQUENCE.FIRST_MIC, firstMicRects);
    }

    public void setSecondMicRects(MicPosRects secondMicRects) {
        this.rectsByMic.put(MicConts.MIC_SEQUENCE.SECOND_MIC, secondMicRects);
    }
}
