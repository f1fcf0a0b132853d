package com.dallevex.nimogameassist.bean.response.openlive;

/**
 * Reply of the room's gift total for the ranking entry; gifts is null when the server sends none.
 */
public class OpenRankAllGiftResponse {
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
            private Long gifts;

            public Long getGifts() {
                return gifts;
            }
        }
    }
}
