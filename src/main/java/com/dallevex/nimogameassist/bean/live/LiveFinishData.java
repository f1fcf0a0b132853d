package com.dallevex.nimogameassist.bean.live;

/**
 * One statistic of the finished-live page: its position, title, value text and icon.
 */
public class LiveFinishData {
    public int index;
    public String title;
    public String content;
    public int drawableId;

    public LiveFinishData(int index, String title, String content, int drawableId) {
        this.index = index;
        this.title = title;
        this.content = content;
        this.drawableId = drawableId;
    }

    public int getItemId() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
