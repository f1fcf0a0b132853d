/*
 * Holds one managed user's id, name, last-time value and release flag as a mutable bean; every
 * accessor reads or writes its field directly with no checks, so a fresh instance has null
 * strings, zero time and false.
 */
package com.dallevex.nimogameassist.bean.setting;

public class ManagementUserBean {
    private String id;
    private String name;
    private long lastTime;
    private boolean hasRelease;

    public String getId() {
        return id;
    }

    public long getLastTime() {
        return lastTime;
    }

    public String getName() {
        return name;
    }

    public boolean isHasRelease() {
        return hasRelease;
    }

    public void setHasRelease(boolean hasRelease) {
        this.hasRelease = hasRelease;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public void setName(String name) {
        this.name = name;
    }
}
