package settingitem;

/**
 * One button of the live setting board: its icon (a drawable id, also used to tell the buttons
 * apart), whether its red dot shows, and its type, by which the board sorts and dispatches.
 */
public class SettingItem {
    public int groupIndex;
    public boolean checked;
    public int itemType;

    public SettingItem(int groupIndex, int itemType) {
        this(groupIndex, false, itemType);
    }

    public SettingItem(int groupIndex, boolean checked, int itemType) {
        this.groupIndex = groupIndex;
        this.checked = checked;
        this.itemType = itemType;
    }
}
