package app.music;

/**
 * Mutable holder for one music URL, null until set.
 */
public class MusicUrlHolder {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
