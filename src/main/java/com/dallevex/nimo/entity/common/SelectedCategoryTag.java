package com.dallevex.nimo.entity.common;

/**
 * The tags that the web page hands back when the user picks video tags there
 * (SelectedCategoryTagFromWebEvent carries them as a JSON list of SelectedCategoryTagRsp).
 */
public final class SelectedCategoryTag {

    /**
     * One picked tag: its id and its shown name.
     */
    public static final class SelectedCategoryTagRsp {
        private String tagId;
        private String tagName;

        public String getTagId() {
            return tagId;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }
}
