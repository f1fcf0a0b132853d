package com.dallevex.nimogameassist.bean.response;

/**
 * Reply of the anchor's contract: the guild the anchor signed with (code 200 is success).
 */
public class UserSignContractInfoRsp {
    public int code;
    public String message;
    public DataBean data;

    public static class DataBean {
        public ResultBean result;
    }

    public static class ResultBean {
        private long guildId;

        public long getGuildId() {
            return guildId;
        }
    }
}
