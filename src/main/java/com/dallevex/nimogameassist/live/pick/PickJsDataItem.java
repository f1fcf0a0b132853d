package com.dallevex.nimogameassist.live.pick;

/**
 * One choice the web page hands to the pick dialog (read from JSON): its id, text and icon (the
 * icon URL arrives URL-encoded), whether it is new or pre-selected, how many are left and when
 * it expires (seconds; 0 when it doesn't).
 */
public class PickJsDataItem {
    private String id;
    private String content;
    private String frontIcon;
    private boolean isNew;
    private boolean isSelected;
    private int remain;
    private long expiration;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getFrontIcon() {
        return frontIcon;
    }

    public void setFrontIcon(String frontIcon) {
        this.frontIcon = frontIcon;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public int getRemain() {
        return remain;
    }

    public long getExpiration() {
        return expiration;
    }
}
