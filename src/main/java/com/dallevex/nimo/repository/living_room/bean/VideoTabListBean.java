/*
 * Wraps a list of VideoTabBean entries named aggregateVideoLists.
 */
package com.dallevex.nimo.repository.living_room.bean;

import java.util.ArrayList;

public class VideoTabListBean {
    public ArrayList<VideoTabBean> aggregateVideoLists;
}
