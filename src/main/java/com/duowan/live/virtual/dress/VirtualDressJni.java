/*
 * Static holder for a dress-texture loading call that takes an array of texture strings.
 */
package com.duowan.live.virtual.dress;

public class VirtualDressJni {
    private static final String TAG = "VirtualDressJni";

    public static void loadDressTexture(String[] virtualTextureArray) {
    }
}
