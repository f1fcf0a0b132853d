/*
 * Serializable response shape for the splash-image call, holding a code, a message and a data
 * object. The data nests as FlashResult, which holds a key type and a FlashListView, which in turn
 * holds the list of FlashViewInfo entries. Reaching an item therefore takes
 * getData().getResult().getFlashList(), and any of these levels may be null.
 */
package com.dallevex.nimogameassist.bean.splash;

import java.io.Serializable;
import java.util.List;

public class FlashViewRsp implements Serializable {

    private int code;

    private String message;

    private FlashResult data;

    public int getCode() {
        return code;
    }

    public FlashResult getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(FlashResult data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class FlashListView implements Serializable {
        private List<FlashViewInfo> flashList;

        public void setFlashList(List<FlashViewInfo> flashList) {
            this.flashList = flashList;
        }

        public List<FlashViewInfo> getFlashList() {
            return flashList;
        }

        /**
         * Only this nested class pins its serial version; the other Serializable classes here get
         * a computed one.
         */
        private static final long serialVersionUID = 2672880502577570879L;

    }

    public static class FlashResult implements Serializable {

        private FlashListView result;

        private int keyType;

        public int getKeyType() {
            return keyType;
        }

        public FlashListView getResult() {
            return result;
        }

        public void setKeyType(int keyType) {
            this.keyType = keyType;
        }

        public void setResult(FlashListView result) {
            this.result = result;
        }
    }
}
