/*
 * Holds one page of fan-group key rankings, with the viewer's own rank kept apart from the list.
 */
package com.dallevex.nimo.component.rank.repository.bean;

import java.io.Serializable;
import java.util.List;

public class FanGroupKeyRankResult implements Serializable {
    public boolean more;
    public KeyRankBean personalRank;
    public List<KeyRankBean> ranks;

}
