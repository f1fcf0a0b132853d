package com.dallevex.nimogameassist.openlive.settingboard;

/**
 * Entry on the settings board. Two entries count as equal when their iconId matches, whatever
 * their text, index or flags.
 */
public class ItemData {

    public int iconId;
    public int textId;
    public int index;
    /**
     * -1 means no size was given. Only the constructors that take a size set it.
     */
    public int size = -1;
    public boolean isDotVisible;
    public boolean enable = true;

    public int unreadNumber;

    public ItemData(int iconId, boolean isDotVisible) {

        this.iconId = iconId;
        this.isDotVisible = isDotVisible;
    }

    public ItemData(int iconId, boolean isDotVisible, int index) {

        this.iconId = iconId;
        this.isDotVisible = isDotVisible;
        this.index = index;
    }

    public ItemData(int iconId, int textId, boolean isDotVisible) {

        this.iconId = iconId;
        this.textId = textId;
        this.isDotVisible = isDotVisible;
    }

    public ItemData(int iconId, int textId, boolean isDotVisible, int index) {

        this.iconId = iconId;
        this.textId = textId;
        this.isDotVisible = isDotVisible;
        this.index = index;
    }

    public ItemData(int iconId) {

        this.iconId = iconId;
    }

    /**
     * The second int is the index, not a text id.
     */
    public ItemData(int iconId, int index) {
        this.iconId = iconId;
        this.index = index;
    }

    /**
     * A third int argument selects this unread-count form, which always hides the dot. A boolean
     * selects the dot form.
     */
    public ItemData(int iconId, int textId, int unreadNumber) {

        this.iconId = iconId;
        this.textId = textId;
        this.isDotVisible = false;
        this.unreadNumber = unreadNumber;
    }

    public ItemData(int iconId, int textId, int unreadNumber, int index) {

        this.iconId = iconId;
        this.textId = textId;
        this.isDotVisible = false;
        this.unreadNumber = unreadNumber;
        this.index = index;
    }

    public ItemData(int iconId, int textId, int size, boolean isDotVisible) {

        this.iconId = iconId;
        this.textId = textId;
        this.size = size;
        this.isDotVisible = isDotVisible;
    }

    public ItemData(int iconId, int textId, int size, boolean isDotVisible, int index) {

        this.iconId = iconId;
        this.textId = textId;
        this.size = size;
        this.index = index;
        this.isDotVisible = isDotVisible;
    }

    /**
     * Matches on iconId alone, so list lookups such as indexOf or remove find an entry by its
     * icon.
     */
    @Override
    public boolean equals(Object obj) {
        if (null == obj) {
            return false;
        }

        ItemData info = null;
        if (obj instanceof ItemData) {
            info = (ItemData) obj;
        }

        if (null == info) {
            return false;
        }

        return iconId == info.iconId;
    }

    @Override
    public int hashCode() {
        return iconId;
    }
}
