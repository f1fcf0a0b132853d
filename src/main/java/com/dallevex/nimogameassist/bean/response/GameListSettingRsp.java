/*
 * Response model for a list of games: a string code, a message and a GameList whose gameDetailList
 * holds one GameDetailListBean per game. Callers reach the entries through
 * getData().getGameDetailList(), and either step may return null if the field was never set.
 */
package com.dallevex.nimogameassist.bean.response;

import java.util.List;

public class GameListSettingRsp {

    private String code;
    private String message;
    private GameList data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public GameList getData() {
        return data;
    }

    public void setData(GameList data) {
        this.data = data;
    }

    public static class GameList {
        /**
         * Null when unset. The list keeps the order it was filled in, since nothing here sorts it
         * by orderNum.
         */
        private List<GameDetailListBean> gameDetailList;

        public List<GameDetailListBean> getGameDetailList() {
            return gameDetailList;
        }

        public void setGameDetailList(List<GameDetailListBean> gameDetailList) {
            this.gameDetailList = gameDetailList;
        }

        public static class GameDetailListBean {

            private String appLogo;
            /**
             * cover, isDeleted, pkgUrl and updatedTime are typed Object, so they hold whatever
             * value was assigned. Callers must check the runtime type before using them.
             */
            private Object cover;
            /**
             * createdTime is a primitive long that reads 0 when unset, while updatedTime is an
             * Object that stays null.
             */
            private long createdTime;
            private String gameAddr;
            private long id;
            private Object isDeleted;
            private String mobileGamesIcon;
            private String name;
            /**
             * Primitive int that reads 0 when unset.
             */
            private int orderNum;
            private Object pkgUrl;
            private Object updatedTime;

            public String getAppLogo() {
                return appLogo;
            }

            public void setAppLogo(String appLogo) {
                this.appLogo = appLogo;
            }

            public Object getCover() {
                return cover;
            }

            public void setCover(Object cover) {
                this.cover = cover;
            }

            public long getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(long createdTime) {
                this.createdTime = createdTime;
            }

            public String getGameAddr() {
                return gameAddr;
            }

            public void setGameAddr(String gameAddr) {
                this.gameAddr = gameAddr;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public Object getIsDeleted() {
                return isDeleted;
            }

            public void setIsDeleted(Object isDeleted) {
                this.isDeleted = isDeleted;
            }

            public String getMobileGamesIcon() {
                return mobileGamesIcon;
            }

            public void setMobileGamesIcon(String mobileGamesIcon) {
                this.mobileGamesIcon = mobileGamesIcon;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getOrderNum() {
                return orderNum;
            }

            public void setOrderNum(int orderNum) {
                this.orderNum = orderNum;
            }

            public Object getPkgUrl() {
                return pkgUrl;
            }

            public void setPkgUrl(Object pkgUrl) {
                this.pkgUrl = pkgUrl;
            }

            public Object getUpdatedTime() {
                return updatedTime;
            }

            public void setUpdatedTime(Object updatedTime) {
                this.updatedTime = updatedTime;
            }
        }
    }
}
