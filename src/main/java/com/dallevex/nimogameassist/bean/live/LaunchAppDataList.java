/*
 * Wraps a list of LaunchAppData in one Serializable holder.
 */
package com.dallevex.nimogameassist.bean.live;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LaunchAppDataList implements Serializable {
    private List<LaunchAppData> launchAppDataList = new ArrayList<>();

    /**
     * Stores the caller's list itself in place of the initial empty ArrayList, so passing null
     * leaves the field null.
     */
    public LaunchAppDataList(List<LaunchAppData> launchAppDataList) {
        this.launchAppDataList = launchAppDataList;
    }

    public List<LaunchAppData> getLaunchAppDataList() {
        return launchAppDataList;
    }

    public void setLaunchAppDataList(List<LaunchAppData> launchAppDataList) {
        this.launchAppDataList = launchAppDataList;
    }
}
