package com.dallevex.nimogameassist.revenue;

/**
 * Posted on the EventBus to open an H5 page in a dialog over the live room: whether to show it,
 * the page url, and the view type of the dialog ("1" for the guard rank and banner pages).
 */
public class H5OpenDialogBean {
    public boolean show;
    public String url;
    public String viewType;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }
}
