/*
 * Holds the state of one setting item: its group index, an item type, a checked flag, a default
 * index and visibility. Equality and hashing use only groupIndex.
 */
package setting;

import com.dallevex.nimogameassist.openlive.settingboard.ItemCons;

public class ItemSetting {

    public ItemSetting(int groupIndex, @ItemCons int itemType) {
        this.groupIndex = groupIndex;
        this.itemType = itemType;
    }

    public ItemSetting(int index, boolean checked, @ItemCons int itemType) {
        this.groupIndex = index;
        this.checked = checked;
        this.itemType = itemType;
    }

    public int groupIndex;
    public int itemType;//ItemCons中定义的item类型
    public boolean checked;
    /**
     * The value -1 means no default index has been set.
     */
    public int defaultIndex = -1;
    public boolean visible = true;

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        ItemSetting temp = null;
        if (obj instanceof ItemSetting) {
            temp = (ItemSetting) obj;
        }
        if (temp == null) {
            return false;
        }
        // Items with the same groupIndex are equal even when itemType, checked or visible differ,
        // so a HashSet keeps only one item per group.
        return this.groupIndex == temp.groupIndex;
    }

    @Override
    public int hashCode() {
        // Returns groupIndex so that hashing agrees with equals.
        return groupIndex;
    }
}
