/*
 * Serializable holder for a list of TransitionInfo. The setter stores the given list and the
 * getter returns that same list.
 */
package com.duowan.live.anchor.uploadvideo.sdk.data;

import java.io.Serializable;
import java.util.List;

public class TransitionList implements Serializable {

    private List<TransitionInfo> transitionList;

    public List<TransitionInfo> getTransitionList() {
        return transitionList;
    }

    public void setTransitionList(List<TransitionInfo> list) {
        transitionList = list;
    }
}
