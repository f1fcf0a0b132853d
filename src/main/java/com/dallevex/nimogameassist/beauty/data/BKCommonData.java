/*
 * Parses a JSON effect configuration into items that each link a name and an intensity to a render
 * parameter, an effect, a sub-effect, a resource path and the effects it excludes. initData walks
 * the object's "data" array, turns name strings into BKCommon enum constants, and appends one
 * ItemParam per element. getItemName then lists the names in that order. The list belongs to each
 * instance, and every initData call adds to what earlier calls left.
 */
package com.dallevex.nimogameassist.beauty.data;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BKCommonData {

    public ArrayList<ItemParam> mResArrayList = new ArrayList<>();

    public BKCommonData( ) {
    }


    public BKCommonData(String jsonString) {
        initData(jsonString);
    }

    /**
     * A null string leaves the list unchanged. A JSONException, such as a missing "data" key or an
     * element that is not an object, ends parsing but keeps the items already added. An unknown
     * enum name makes valueOf throw IllegalArgumentException, which is not caught here.
     */
    public void initData(String jsonString) {
        if (jsonString != null){
            try {
                JSONObject jObject = new JSONObject(jsonString);
                JSONArray jArray = jObject.getJSONArray("data");
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject jsonData = jArray.getJSONObject(i);
                    ItemParam item = new ItemParam();
                    // optString returns an empty string for an absent key and optDouble returns
                    // NaN, so a missing intensity is stored as NaN, not 0.
                    item.m_name = jsonData.optString("name");
                    item.value = (float)jsonData.optDouble("intensity");
                    String paramIndexName = jsonData.optString("paramIndexName");

                    // Map "RenderParamXxx" names onto BKRenderParams constants
                    if (paramIndexName != null && !paramIndexName.equals("")) {
                        // For example, "RenderParamThinFace" becomes "kThinFace", and
                        // "RenderParamWhiteness" becomes "kWhiteness" and then "kWhiteness2", the
                        // name the enum declares. With no paramIndexName, renderParams stays null.
                        paramIndexName = paramIndexName.replace("RenderParam", "k");
                        if (paramIndexName.contains("Whiteness")){
                            paramIndexName = paramIndexName.replace("Whiteness", "Whiteness2");
                        }
                        item.renderParams = BKCommon.BKRenderParams.valueOf(paramIndexName);
                    }

                    // Unlike renderParams, the effect and sub-effect are never left null: they
                    // fall back to the None constants when the key is empty or absent.
                    item.effectName = BKCommon.HBKEffects.HBKEffectNone;
                    String effectName = jsonData.optString("effectName");
                    if (effectName != null && !effectName.equals("")) {
                        item.effectName = BKCommon.HBKEffects.valueOf(effectName);
                    }

                    String subEffectName = jsonData.optString("subEffectName");
                    item.subEffectName = BKCommon.HBKSubEffects.HBKSubEffectNone;
                    if(subEffectName != null && !subEffectName.equals("")){
                        item.subEffectName = BKCommon.HBKSubEffects.valueOf(subEffectName);
                    }

                    item.path = jsonData.optString("effectPath");

                    if(jsonData.has("clearEffectNames")) {
                        // getJSONArray throws if the value is not an array, and the outer catch
                        // then ends parsing. effectsExclusion stays null when the key is absent;
                        // otherwise it is a list, possibly empty, with empty names skipped.
                        JSONArray jClearEffectNames = jsonData.getJSONArray("clearEffectNames");
                        if (jClearEffectNames != null) {
                            item.effectsExclusion = new ArrayList<>();
                            for (int j = 0; j < jClearEffectNames.length(); j++) {
                                String effectsExclusionName = jClearEffectNames.getString(j);
                                if(effectsExclusionName != null && !effectsExclusionName.equals("")) {
                                    BKCommon.HBKEffects effectsExclusion = BKCommon.HBKEffects.valueOf(effectsExclusionName);
                                    item.effectsExclusion.add(effectsExclusion);
                                }
                            }
                        }
                    }
                    mResArrayList.add(item);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Not static, so each instance needs an enclosing BKCommonData, which initData supplies
     * implicitly.
     */
    public class ItemParam {
        public String m_name;
        public float value;

        public BKCommon.BKRenderParams renderParams;
        public BKCommon.HBKEffects    effectName;

        public BKCommon.HBKSubEffects subEffectName;
        public String path;
        public ArrayList<BKCommon.HBKEffects> effectsExclusion;
    }

    /**
     * Names come back in mResArrayList order, and an instance that parsed nothing returns an empty
     * array.
     */
    public  String[] getItemName() {
        if (mResArrayList != null) {
            String[] result = new String[mResArrayList.size()];
            for (int i = 0; i < mResArrayList.size(); i++) {
                result[i] = mResArrayList.get(i).m_name;
            }
            return result;
        }else {
            return null;
        }
    }

}
