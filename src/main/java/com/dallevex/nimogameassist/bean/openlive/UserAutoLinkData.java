package com.dallevex.nimogameassist.bean.openlive;

/**
 * One choice of the auto-link setting (0 everyone, 1 friends, 2 nobody) with its label.
 */
public class UserAutoLinkData {
    private String name;
    private int index;

    public UserAutoLinkData(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }
}
