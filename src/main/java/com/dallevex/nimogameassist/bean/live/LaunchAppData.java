package com.dallevex.nimogameassist.bean.live;

import java.io.Serializable;

/**
 * An installed app the anchor can launch from the live room: its label, package and how often it
 * was launched from here (the list is sorted by that count). Serializable, as the saved list is.
 */
public class LaunchAppData implements Serializable {
    private String name;
    private String appPackage;
    private int numberOfTimes;

    public LaunchAppData(String name, String appPackage, int numberOfTimes) {
        this.name = name;
        this.appPackage = appPackage;
        this.numberOfTimes = numberOfTimes;
    }

    public String getName() {
        return name;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public int getNumberOfTimes() {
        return numberOfTimes;
    }

    public void setNumberOfTimes(int numberOfTimes) {
        this.numberOfTimes = numberOfTimes;
    }
}
