package com.dallevex.nimogameassist.bean.response;

import java.util.List;

/**
 * Reply of the show category list of the streamer's country: the categories, in the form of the
 * game list entries.
 */
public class ShowTypeListRsp {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public static class ResultBean {
            private List<GameListSettingRsp.GameList.GameDetailListBean> gameDetailList;

            public List<GameListSettingRsp.GameList.GameDetailListBean> getGameDetailList() {
                return gameDetailList;
            }
        }
    }
}
