/*
 * A plain holder that one side fills through its setters and posts on the event bus, while the
 * receiving screens read it back through its getters. No value is checked, trimmed or given a
 * default, so a String left unset reads as null and a boolean as false.
 */
package webevent;

/**
 * EventBus event that asks the live screens to show (or hide) a web page in the bottom half-page
 * (type "2" is the half page); the flags beside it tell how the page is opened.
 */
public class BottomWebEvent {

    /**
     * The page address, passed on exactly as it was set, with no check for null or for its format.
     */
    private String url;
    /**
     * The only switch between showing the page and hiding it; the other fields only shape how a
     * shown page is opened.
     */
    private boolean show;
    private String type;
    /**
     * Kept as text, as the other flags are, and not as a boolean.
     */
    private String transparent;
    private String gameFlag;
    private String scrollFlag;
    private String screenType;
    private String position;
    private String viewType;
    private String label;
    private String from;
    private String mode;
    /**
     * These four booleans start false, so an event that never sets them asks for none of these
     * behaviours.
     */
    private boolean cancelable;
    private boolean showDialog;
    private boolean openInPage;
    private boolean fullScreen;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTransparent() {
        return transparent;
    }

    public void setTransparent(String transparent) {
        this.transparent = transparent;
    }

    public String getGameFlag() {
        return gameFlag;
    }

    public String getScrollFlag() {
        return scrollFlag;
    }

    public void setScreenType(String screenType) {
        this.screenType = screenType;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }

    public void setOpenInPage(boolean openInPage) {
        this.openInPage = openInPage;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }
}
