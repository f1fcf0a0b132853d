/*
 * Holds one MicPosRects layout per mic sequence in a singleton map. The constructor seeds five
 * sequences with defaults from MicItemPosConfig. initMicPosRects may then overwrite the first and
 * second mic from a JSON string. The getters and setters read and write that same map, so every
 * caller sees the latest layout.
 */
package com.dallevex.nimogameassist.agora.manager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallevex.nimogameassist.agora.config.MicItemPosConfig;
import com.dallevex.nimogameassist.agora.model.MicConts;
import com.dallevex.nimogameassist.agora.model.MicPosRects;
import com.dallevex.nimogameassist.common.log.LogManager;

import java.util.HashMap;
import java.util.Map;

public class MicLayoutPosManager {
    private static final String FIRST_MIC_KEY = "firstMic";
    private static final String SECOND_MIC_KEY = "secondMic";

    private static volatile MicLayoutPosManager instance;

    private MicLayoutPosManager() {
        micPosRectMap.put(MicConts.MIC_SEQUENCE.ANCHOR_MIC, MicItemPosConfig.ANCHOR_DEFLUAT_MIC_RECT());
        micPosRectMap.put(MicConts.MIC_SEQUENCE.SINGLE_ANCHOR_MIC, MicItemPosConfig.SINGLE_DEFLUAT_ANCHOR_MIC_RECT());
        micPosRectMap.put(MicConts.MIC_SEQUENCE.ANCHOR_MY_MIC, MicItemPosConfig.ANCHOR_DEFLUAT_MY_MIC_RECT());
        micPosRectMap.put(MicConts.MIC_SEQUENCE.FIRST_MIC, MicItemPosConfig.FRIST_DEFLUAT_MIC_RECT());
        micPosRectMap.put(MicConts.MIC_SEQUENCE.SECOND_MIC, MicItemPosConfig.SECOND_DEFLUAT_MIC_RECT());
    }

    public static MicLayoutPosManager getInstance() {
        if (instance == null) {
            synchronized (MicLayoutPosManager.class) {
                if (instance == null) {
                    instance = new MicLayoutPosManager();
                }
            }
        }
        return instance;
    }

    public void initMicPosRects(String initMicPosRects) {
        LogManager.i(6, "MicLayoutPos", initMicPosRects);
        // Null or empty input keeps the current layouts.
        if (initMicPosRects == null || initMicPosRects.length() <= 0) {
            return;
        }
        // Any exception, such as from malformed JSON, is caught and ignored. The map keeps
        // whatever it held, including an update made before the failure.
        try {
            Gson gson = new Gson();
            // The JSON must be an object whose values parse as MicPosRects. Only the firstMic and
            // secondMic keys are used; any other key is ignored.
            Map<String, MicPosRects> micPosRects = gson.fromJson(initMicPosRects, (new TypeToken<Map<String, MicPosRects>>() {
            }).getType());
            if (micPosRects != null) {
                if (micPosRects.containsKey(FIRST_MIC_KEY)) {
                    MicPosRects firstMic = micPosRects.get(FIRST_MIC_KEY);
                    // An entry is applied only when its v-rect, layout rect and a-rect are all
                    // present. For example, a firstMic entry lacking its a-rect leaves the
                    // existing first-mic layout in place.
                    if (firstMic != null && firstMic.getvRect() != null && firstMic.getLayoutRect() != null && firstMic.getaRect() != null)
                        setFirstSequence(micPosRects.get(FIRST_MIC_KEY));
                }
                if (micPosRects.containsKey(SECOND_MIC_KEY)) {
                    MicPosRects secondMic = micPosRects.get(SECOND_MIC_KEY);
                    if (secondMic != null && secondMic.getvRect() != null && secondMic.getLayoutRect() != null && secondMic.getaRect() != null)
                        setSecondSequence(micPosRects.get(SECOND_MIC_KEY));
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 默认的麦位布局
     */
    private Map<MicConts.MIC_SEQUENCE, MicPosRects> micPosRectMap = new HashMap<>();
    /**
     * Returns null for a sequence that was never seeded or set.
     */
    public MicPosRects getSequence(MicConts.MIC_SEQUENCE sequence){
        return micPosRectMap.get(sequence);
    }

    public MicPosRects getSingleAchorSequence(){
        return micPosRectMap.get(MicConts.MIC_SEQUENCE.SINGLE_ANCHOR_MIC);
    }

    public void setFirstSequence(MicPosRects micPosRects){
        micPosRectMap.put(MicConts.MIC_SEQUENCE.FIRST_MIC, micPosRects);
    }
    public void setSecondSequence(MicPosRects micPosRects){
        micPosRectMap.put(MicConts.MIC_SEQUENCE.SECOND_MIC, micPosRects);
    }
    public MicPosRects getFirstSequence(){
        return micPosRectMap.get(MicConts.MIC_SEQUENCE.FIRST_MIC);
    }
    public MicPosRects getSecondSequence(){
        return micPosRectMap.get(MicConts.MIC_SEQUENCE.SECOND_MIC);
    }

    /**
     * Returns the live map, not a copy, so changes made through it alter what every getter
     * returns.
     */
    public Map<MicConts.MIC_SEQUENCE, MicPosRects> getAllMicPosRects() {
        return micPosRectMap;
    }

    /**
     * Can add sequences beyond the five seeded ones, or replace a default with any value,
     * including null.
     */
    public void setSequence(MicConts.MIC_SEQUENCE key, MicPosRects micPosRects){
        micPosRectMap.put(key, micPosRects);
    }

}
