/*
 * Decides whether a model item has usable 2D emotions by matching its emotion keys against the
 * emotion repository.
 */
package com.duowan.live.virtual.fragment.utils;

import com.duowan.live.virtual.model.ModelItem;
import com.dallevex.live.virtualbase.bean.VirtualActorEmotion;

import java.util.List;

import app.virtual.resource.VirtualEmotionRepository;

public class VirtualEmotionsUtils {
    public static boolean hasEmotion(ModelItem item){
        if(item == null){
            return  false;
        }
        // True only when the item has at least one key, reports is2D, and the repository, loaded
        // first, matches a key ignoring case; every other path returns false.
        if(item.emotions2D != null && item.emotions2D.length > 0){
            if(item.is2D()){
                VirtualEmotionRepository.loadEmotions();
                List<VirtualActorEmotion> temp = VirtualEmotionRepository.findEmotionsIgnoreCase(item.emotions2D);
                if(temp != null && temp.size() > 0){
                    return true;
                }else{
                    return false;
                }
            }else{
                return false;
            }
        }
        return false;
    }
}
