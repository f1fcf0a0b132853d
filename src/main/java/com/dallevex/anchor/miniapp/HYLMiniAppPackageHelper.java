/*
 * Lists the React Native package classes the mini-app runtime registers. get returns the common
 * package first, followed by the three community packages from getCommunitySupport, four in total.
 */
package com.dallevex.anchor.miniapp;

import com.BV.LinearGradient.LinearGradientPackage;
import com.facebook.react.ReactPackage;
import com.horcrux.svg.SvgPackage;
import com.dallevex.anchor.miniapp.common.HYLMiniAppCommonPackage;
import com.zmxv.RNSound.RNSoundPackage;

import java.util.ArrayList;
import java.util.List;

/**
 * 提供一些项目中需要用到的package，比如，一些社区版本的rn库
 *
 */

public class HYLMiniAppPackageHelper {

    /**
     * 获取当前项目中的所有需要的package的class列表
     */
    public static List<Class<? extends ReactPackage>> get() {
        // A new list on each call, so callers may add to or reorder it without affecting anyone
        // else.
        List<Class<? extends ReactPackage>> list=new ArrayList<>();
        list.add(HYLMiniAppCommonPackage.class);
        list.addAll(getCommunitySupport());
        return list;
    }

    public static List<Class<? extends ReactPackage>> getCommunitySupport(){
        List<Class<? extends ReactPackage>> list=new ArrayList<>();
        list.add(LinearGradientPackage.class);
        list.add(RNSoundPackage.class);
        list.add(SvgPackage.class);
        return list;
    }

}
