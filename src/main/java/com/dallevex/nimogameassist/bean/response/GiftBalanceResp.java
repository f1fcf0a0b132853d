package com.dallevex.nimogameassist.bean.response;

/**
 * Reply of the gift balance query: the diamond and the gem account, each with the balance
 * that may be spent (a decimal string).
 */
public class GiftBalanceResp {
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
        private GemBean diamond;
        private GemBean gem;

        public GemBean getDiamond() {
            return diamond;
        }

        public GemBean getGem() {
            return gem;
        }

        public static class GemBean {
            private String useableBalance;

            public String getUseableBalance() {
                return useableBalance;
            }
        }
    }
}
