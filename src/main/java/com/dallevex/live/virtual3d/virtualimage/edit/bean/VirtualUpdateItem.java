/*
 * Describes one adjustable entry with icon names and URLs, a type, and a list of VirtualUpdateSeek
 * slider settings. Its clone gives the copy its own list of cloned seeks, so moving a slider on
 * the copy leaves the original's seeks untouched. The strings and the type are copied by the
 * shallow Object.clone.
 */
package com.dallevex.live.virtual3d.virtualimage.edit.bean;

import com.dallevex.live.virtualbase.util.VirtualNoProguard;

import java.util.ArrayList;
import java.util.List;

public class VirtualUpdateItem implements Cloneable, VirtualNoProguard {

    private String iconName;

    private String iconUrl;

    private String iconUrlSelect;

    private int type;

    private List<VirtualUpdateSeek> value;

    @Override
    public Object clone() {
        VirtualUpdateItem virtualUpdateItem = null;
        try{
            virtualUpdateItem =(VirtualUpdateItem)super.clone();

            // A null list stays null in the copy, because super.clone already copied that
            // reference.
            if (value != null) {
                List<VirtualUpdateSeek>  list = new ArrayList<>();
                int size =  value.size();
                for (int i = 0; i < size ; i++) {
                    VirtualUpdateSeek temp = value.get(i);
                    Object clone = temp.clone();
                    // VirtualUpdateSeek.clone returns null only when cloning fails, so this check
                    // drops such entries instead of adding null. A null element in the source list
                    // is not allowed, because temp.clone() would throw on it.
                    if (clone instanceof VirtualUpdateSeek) {
                        list.add((VirtualUpdateSeek) clone);
                    }
                }
                virtualUpdateItem.value = list;
            }

        }catch(CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return virtualUpdateItem;
    }

    public String getIconName() {
        return iconName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getIconUrlSelect() {
        return iconUrlSelect;
    }

    public int getType() {
        return type;
    }

    public List<VirtualUpdateSeek> getValue() {
        return value;
    }

    public VirtualUpdateItem setIconName(String iconName) {
        this.iconName = iconName;
        return this;
    }

    public VirtualUpdateItem setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public VirtualUpdateItem setIconUrlSelect(String iconUrlSelect) {
        this.iconUrlSelect = iconUrlSelect;
        return this;
    }

    public VirtualUpdateItem setType(int type) {
        this.type = type;
        return this;
    }

    public VirtualUpdateItem setValue(List<VirtualUpdateSeek> value) {
        this.value = value;
        return this;
    }
}
