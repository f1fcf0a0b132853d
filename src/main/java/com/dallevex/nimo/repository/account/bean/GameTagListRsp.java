/*
 * Models a server response that holds a status code, a message and a list of game entries. Each
 * entry carries an id, names, an address, a type label, several icon and logo URLs, status and
 * sort numbers, and creation and update times. The response owns a DataBean, which owns the entry
 * list. Every accessor reads or writes its field unchanged, with no validation or defaults, and
 * unset values stay null or zero.
 */
package com.dallevex.nimo.repository.account.bean;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, Java derives one from the class structure, so changing the
 * fields makes previously serialized instances unreadable.
 */
public class GameTagListRsp implements Serializable{

    private int code;
    private String message;
    /**
     * Null until setData is called, so code that reads getData().getGameDetailList() must check
     * for null first.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * The getter returns the stored list itself, so changes made through it are visible in
         * this bean.
         */
        private List<GameDetailListBean> gameDetailList;

        public List<GameDetailListBean> getGameDetailList() {
            return gameDetailList;
        }

        public void setGameDetailList(List<GameDetailListBean> gameDetailList) {
            this.gameDetailList = gameDetailList;
        }

        /**
         * Every field is a primitive or a String, so an entry serializes without depending on the
         * runtime type of any held object.
         */
        public static class GameDetailListBean implements Serializable {

            /**
             * Held as an int, unlike the long ids in the room beans, so it cannot hold values
             * above 2147483647.
             */
            private int id;
            private String name;
            private String nameLang;
            private String gameAddr;
            /**
             * A String rather than an int code, so comparisons must use equals, not ==.
             */
            private String type;
            private String headImage;
            private String appLogo;
            private String pcLogo;
            private String mobileGamesIcon;
            private int status;
            /**
             * Stored only; nothing in this class orders gameDetailList by this value.
             */
            private int sort;
            /**
             * Both timestamps are plain longs with no unit or conversion applied here.
             */
            private long createTime;
            private long updateTime;
            private String recommendColumnIcon;
            private String recommendGameIcon;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Returns nameLang as stored; there is no fallback to name when it is null.
             */
            public String getNameLang() {
                return nameLang;
            }

            public void setNameLang(String nameLang) {
                this.nameLang = nameLang;
            }

            public String getGameAddr() {
                return gameAddr;
            }

            public void setGameAddr(String gameAddr) {
                this.gameAddr = gameAddr;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            public String getAppLogo() {
                return appLogo;
            }

            public void setAppLogo(String appLogo) {
                this.appLogo = appLogo;
            }

            public String getPcLogo() {
                return pcLogo;
            }

            public void setPcLogo(String pcLogo) {
                this.pcLogo = pcLogo;
            }

            public String getMobileGamesIcon() {
                return mobileGamesIcon;
            }

            public void setMobileGamesIcon(String mobileGamesIcon) {
                this.mobileGamesIcon = mobileGamesIcon;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public String getRecommendColumnIcon() {
                return recommendColumnIcon;
            }

            public void setRecommendColumnIcon(String recommendColumnIcon) {
                this.recommendColumnIcon = recommendColumnIcon;
            }

            public String getRecommendGameIcon() {
                return recommendGameIcon;
            }

            public void setRecommendGameIcon(String recommendGameIcon) {
                this.recommendGameIcon = recommendGameIcon;
            }
        }
    }
}
