/*
 * Integer codes for sticker kinds: icon, text and gift-count stickers.
 */
package com.dallevex.nimogameassist.ui.openlive.view;

public class StickerConst {
    public static int ICON_STICK=1;
    public static int TEXT_STICK=0;

    public static int TYPE_GIFT_COUNT=2;

}
