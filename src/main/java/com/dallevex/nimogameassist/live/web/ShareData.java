package com.dallevex.nimogameassist.live.web;

/**
 * What a web page asks to share. The field names are the keys of the page's share call, which
 * fills them by name.
 */
public class ShareData {
    public String title;
    public String content;
    public String link;
    public String image_url;

    public String getLink() {
        return link;
    }
}
