package com.dallevex.nimogameassist.ui.liveroom.statue;

import android.graphics.drawable.Drawable;

/**
 * One entry of the live room's popup tool list (LiveRoomPupopAdapter): its id (handed to the click
 * callback), its row type (2 = the luck row with a count text, else the standard row), icon, title
 * and whether it shows a red dot.
 */
public class LivePlayItemData {
    private int itemId;
    private int itemType;
    private Drawable drawable;
    private String title;
    private boolean showRed;

    public int getItemId() {
        return itemId;
    }

    public int getItemType() {
        return itemType;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowRed() {
        return showRed;
    }
}
