/*
 * Holds a command's begin and end times along with optional lists of extra prefix and suffix
 * strings. The setters do no checks, so null lists and a begin later than the end are stored as
 * given.
 */
package app.command;

import java.util.List;

public class CommandInfo {
    private long beginTime;
    private long endTime;
    /**
     * The setters keep the caller's list reference instead of copying it, so later changes the
     * caller makes to that list show up here.
     */
    private List<String> mExtraPrefix;
    private List<String> mExtraSuffix;

    public List<String> getExtraPrefix() {
        return this.mExtraPrefix;
    }

    public List<String> getExtraSuffix() {
        return this.mExtraSuffix;
    }

    public void setExtraPrefix(List<String> extraPrefix) {
        this.mExtraPrefix = extraPrefix;
    }

    public void setExtraSuffix(List<String> extraSuffix) {
        this.mExtraSuffix = extraSuffix;
    }

    public long getBeginTime() {
        return this.beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    @Override
    public String toString() {
        return "CommandInfo{mExtraPrefix=" + this.mExtraPrefix + ", mExtraSuffix=" + this.mExtraSuffix + ", beginTime=" + this.beginTime + ", endTime=" + this.endTime + '}';
    }
}
