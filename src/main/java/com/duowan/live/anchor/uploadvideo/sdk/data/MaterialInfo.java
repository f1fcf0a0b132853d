/*
 * Holds one selectable material entry: a title, a path, an image name and a name, plus selected
 * and enabled flags that callers toggle through setters.
 */
package com.duowan.live.anchor.uploadvideo.sdk.data;

public class MaterialInfo {

    private String title;
    private String imageName;
    private String path;
    private String name;
    /**
     * Both flags start false, because the constructor does not touch them.
     */
    private boolean selected;

    /**
     * This flag is independent of selected, so an entry can be selected and disabled at the same
     * time.
     */
    private boolean enabled;

    public MaterialInfo(String title, String path, String name) {
        this.title = title;
        this.path = path;
        this.imageName = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getImageName() {
        return imageName;
    }

    public String getTitle(){
        return title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
