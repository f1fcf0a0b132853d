/*
 * Maps each BeautyIndex to the beauty-effect settings read from an asset JSON file. The
 * constructor fills paramKeyMap with a fixed table from BeautyIndex to an effect and sub-effect
 * pair. init then reads br_beauty_effects_config.json, hands it to BKCommonData, and files each
 * parsed entry under its effect and sub-effect in itemParamMap. The two getItemParam overloads
 * walk both maps in turn, so they return null until init has run and loaded a matching entry.
 */
package com.dallevex.nimogameassist.beauty.data;

import android.content.Context;
import android.content.res.AssetManager;

import com.dallevex.nimogameassist.beauty.IBeautyHelper;
import com.dallevex.nimogameassist.beauty.model.BeautyParam;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class BeautyData {

    /**
     * The outer key is the effect and the inner key the sub-effect; an entry with the same pair as
     * an earlier one replaces it.
     */
    private Map<BKCommon.HBKEffects,Map<BKCommon.HBKSubEffects,BKCommonData.ItemParam>>
            itemParamMap = new HashMap<>();
    private BKCommonData mBKCommonData;
    private Map<IBeautyHelper.BeautyIndex, ParamKey> paramKeyMap = new HashMap<>();

    public BeautyData() {
        bindEffects();
    }

    /**
     * Adds into the existing map without clearing it, so calling this again overwrites matching
     * pairs and keeps the rest.
     */
    public void init(Context context) {
        String json = getJson(context, "br_beauty_effects_config.json");
        mBKCommonData = new BKCommonData(json);
        if (mBKCommonData.mResArrayList == null) {
            return;
        }
        for (BKCommonData.ItemParam param : mBKCommonData.mResArrayList) {
            Map<BKCommon.HBKSubEffects, BKCommonData.ItemParam> map = itemParamMap.get(param.effectName);
            if (map == null) {
                map = new HashMap<>();
                itemParamMap.put(param.effectName, map);
            }
            // A null sub-effect is rewritten to HBKSubEffectNone on the parsed object itself, so
            // it matches the ParamKeys that use None, such as the one for RUDDY.
            if(param.subEffectName == null){
                param.subEffectName = BKCommon.HBKSubEffects.HBKSubEffectNone;
            }
            map.put(param.subEffectName, param);
        }
    }

    /**
     * Joins the file's lines without their line breaks, decoding with the platform default
     * charset; try-with-resources closes the reader. On an IOException, including a missing file,
     * the trace is printed and whatever text was read so far is returned, possibly an empty
     * string.
     */
    public String getJson(Context context,String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Returns null for a null argument or when any lookup step misses. Example: a BeautyParam with
     * beautyIndex BIG_EYE gives ParamKey (HBKEffectFacialWarp, HBKSubFaceWarpTypeEnlargeEyes),
     * then itemParamMap's FacialWarp map, then its EnlargeEyes entry.
     */
    public BKCommonData.ItemParam getItemParam(BeautyParam beautyParam){
        if (beautyParam == null) {
            return null;
        }
        ParamKey paramKey = paramKeyMap.get(beautyParam.beautyIndex);
        BKCommonData.ItemParam itemParam = null;
        if (paramKey != null) {
            Map<BKCommon.HBKSubEffects, BKCommonData.ItemParam> map = itemParamMap.get(paramKey.effects);
            if(map != null && paramKey.subEffects != null){
               itemParam = map.get(paramKey.subEffects);
            }
        }
        return itemParam;
    }

    /**
     * Does the same two-step lookup as the BeautyParam overload, keyed by the index directly.
     */
    public BKCommonData.ItemParam getItemParam(IBeautyHelper.BeautyIndex beautyIndex){
        if (beautyIndex == null) {
            return null;
        }
        ParamKey paramKey = paramKeyMap.get(beautyIndex);
        BKCommonData.ItemParam itemParam = null;
        if (paramKey != null) {
            Map<BKCommon.HBKSubEffects, BKCommonData.ItemParam> map = itemParamMap.get(paramKey.effects);
            if(map != null && paramKey.subEffects != null){
                itemParam = map.get(paramKey.subEffects);
            }
        }
        return itemParam;
    }

    /**
     * RUDDY, SMOOTH and WHITE each map to a whole effect with HBKSubEffectNone. The five
     * face-shape indices share HBKEffectFacialWarp and differ only by sub-effect. Any BeautyIndex
     * left out here always resolves to null.
     */
    private void bindEffects(){
        ParamKey paramKey;

        paramKey = new ParamKey(BKCommon.HBKEffects.HBKEffectColorAdjust,
                BKCommon.HBKSubEffects.HBKSubEffectNone);
        paramKeyMap.put(IBeautyHelper.BeautyIndex.RUDDY,paramKey);

        paramKey = new ParamKey(BKCommon.HBKEffects.HBKEffectSkinGrind,
                BKCommon.HBKSubEffects.HBKSubEffectNone);
        paramKeyMap.put(IBeautyHelper.BeautyIndex.SMOOTH,paramKey);

        paramKey = new ParamKey(BKCommon.HBKEffects.HBKEffectSkinWhite,
                BKCommon.HBKSubEffects.HBKSubEffectNone);
        paramKeyMap.put(IBeautyHelper.BeautyIndex.WHITE,paramKey);

        paramKey = new ParamKey(BKCommon.HBKEffects.HBKEffectFacialWarp,
                BKCommon.HBKSubEffects.HBKSubFaceWarpTypeEnlargeEyes);
        paramKeyMap.put(IBeautyHelper.BeautyIndex.BIG_EYE,paramKey);

        paramKey = new ParamKey(BKCommon.HBKEffects.HBKEffectFacialWarp,
                BKCommon.HBKSubEffects.HBKSubFaceWarpTypeThinFace);
        paramKeyMap.put(IBeautyHelper.BeautyIndex.THIN_FACE,paramKey);

        paramKey = new ParamKey(BKCommon.HBKEffects.HBKEffectFacialWarp,
                BKCommon.HBKSubEffects.HBKSubFaceWarpTypeSmallFace);
        paramKeyMap.put(IBeautyHelper.BeautyIndex.SMALL_FACE,paramKey);

        paramKey = new ParamKey(BKCommon.HBKEffects.HBKEffectFacialWarp,
                BKCommon.HBKSubEffects.HBKSubFaceWarpTypeThinNose);
        paramKeyMap.put(IBeautyHelper.BeautyIndex.THIN_NOSE,paramKey);

        paramKey = new ParamKey(BKCommon.HBKEffects.HBKEffectFacialWarp,
                BKCommon.HBKSubEffects.HBKSubFaceWarpTypeMouthShape);
        paramKeyMap.put(IBeautyHelper.BeautyIndex.SMALL_MOUTH,paramKey);
    }


    /**
     * Only ever used as a map value, never as a key, so it needs no equals or hashCode.
     */
    class ParamKey {
        BKCommon.HBKEffects effects;
        BKCommon.HBKSubEffects subEffects;

        ParamKey(BKCommon.HBKEffects effects, BKCommon.HBKSubEffects subEffects) {
            this.effects = effects;
            this.subEffects = subEffects;
        }
    }
}
