/*
 * Looks up a drawable resource id from a short image name.
 */
package com.dallevex.live.virtual3d.virtualimage.helper;

import android.text.TextUtils;

import com.dallevex.live.virtual3d.virtualimage.constant.VirtualImageConstant;
import com.dallevex.live.virtualbase.delegate.VirtualContextDelegate;

public class VirtualImageUtil {
    /**
     * 获取drawable里的图片对应的resId
     *
     * @param name 图片名称
     */
    public static int getResIdByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return -1;
        }
        // The name is lower-cased and the shared prefix is added, so "Smile" and "smile" resolve
        // to the same resource.
        String source = VirtualImageConstant.getPrefix() + name.toLowerCase();
        // getIdentifier returns 0 when no drawable matches, which differs from the -1 returned for
        // an empty name.
        return VirtualContextDelegate.getContext().getResources().getIdentifier(source, "drawable", VirtualContextDelegate.getContext().getPackageName());
    }

}
