/*
 * Pairs a VoteBroadData payload with a flag for whether the vote has ended; both fields are public
 * and also reachable through getters and setters.
 */
package com.dallevex.nimogameassist.bean;

import com.calnorel.wup.nimobase.VoteBroadData;

public class VoteBroadAllData {
    public VoteBroadData voteBroadData;
    /**
     * Defaults to false until setEndVote is called.
     */
    public boolean isEndVote;

    public VoteBroadData getVoteBroadData() {
        return voteBroadData;
    }

    public boolean isEndVote() {
        return isEndVote;
    }

    public void setEndVote(boolean endVote) {
        isEndVote = endVote;
    }

    public void setVoteBroadData(VoteBroadData voteBroadData) {
        this.voteBroadData = voteBroadData;
    }
}
