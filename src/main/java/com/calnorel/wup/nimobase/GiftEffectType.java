/*
 * Plain int codes for gift effect types, 111 through 118, with no lookup or conversion. Two of the
 * codes are marked deprecated.
 */
package com.calnorel.wup.nimobase;

public class GiftEffectType
{
    /**
     * Deprecated codes still compile where used; the annotation only makes the compiler warn.
     */
    @Deprecated
    public static final int EFFECT_TYPE_SENDER           = 111;
    public static final int EFFECT_TYPE_MESSAGE          = 112;
    public static final int EFFECT_TYPE_CHAT_BANNER      = 113;
    public static final int EFFECT_TYPE_ROOM_BANNER      = 114;
    public static final int EFFECT_TYPE_BULLET           = 115;
    public static final int EFFECT_TYPE_WORLD_BANNER     = 116;
    @Deprecated
    public static final int EFFECT_TYPE_ANIM             = 117;
    public static final int EFFECT_TYPE_LAGRE_ANIM       = 118;
}
