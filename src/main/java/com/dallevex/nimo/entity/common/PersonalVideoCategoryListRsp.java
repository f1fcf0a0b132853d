package com.dallevex.nimo.entity.common;

import java.util.List;

/**
 * The games a posted video can be tagged with, as the server answers: code and data.gameDetailList.
 */
public class PersonalVideoCategoryListRsp {
    public int code;
    public String message;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<GameDetailListBean> gameDetailList;

        public List<GameDetailListBean> getGameDetailList() {
            return gameDetailList;
        }

        /**
         * One game: its id and name.
         */
        public static class GameDetailListBean {
            public long id;
            public String name;

            public long getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
