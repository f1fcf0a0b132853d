package com.dallevex.nimogameassist.bean.live;

import java.util.List;

/**
 * The custom turntable of an account: its title and options, one row per account, kept in the app
 * database by CustomTurntableModelDao (the options as JSON through CustomTurntableOptionConverter).
 */
public class CustomTurntableModel {

    private Long udbId;
    private String title;
    private List<String> options;

    public CustomTurntableModel(Long udbId, String title, List<String> options) {
        this.udbId = udbId;
        this.title = title;
        this.options = options;
    }

    public CustomTurntableModel() {
    }

    public Long getUdbId() {
        return udbId;
    }

    public void setUdbId(Long udbId) {
        this.udbId = udbId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }
}
