/*
 * Holds the values VoteDialog passes to onSave; all six fields are set only in the constructor and
 * read back through getters.
 */
package vote;

import com.google.gson.Gson;

/**
 * 投票空态提交数据
 */
public class VoteInfo2 {

    private String title;
    private String subtitle;
    private String imageUrl;
    private String url;
    private int count;
    private boolean enabled;

    public VoteInfo2(String title, String subtitle, String imageUrl, String url, int count, boolean enabled) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.url = url;
        this.count = count;
        this.enabled = enabled;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String toJson() {
        // Serialises the fields through a new Gson instance keyed by field name; with Gson's
        // default settings, null strings are left out.
        return new Gson().toJson(this);
    }
}
