/*
 * Process-wide list of WebpFrameData reached through a lazily created singleton; put appends a
 * frame and get reads one by index. Neither the creation nor the list is synchronized.
 */
package com.duowan.live.webp;

import com.dallevex.webp.WebpFrameData;

import java.util.ArrayList;
import java.util.List;

public class WebpFrameDataList {
    private List<WebpFrameData> list = new ArrayList<>();
    private static WebpFrameDataList mInstance;

    public static WebpFrameDataList getInstance() {
        if (mInstance == null) {
            mInstance = new WebpFrameDataList();
        }
        return mInstance;
    }

    public WebpFrameData get(int index) {
        return list.get(index);
    }

    public int getSize() {
        return list.size();
    }

    public void put(WebpFrameData data) {
        list.add(data);
    }
}
