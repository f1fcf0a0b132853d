package com.dallevex.nimogameassist.bean.response;

import java.util.List;

/**
 * The feedback types the user picks from when submitting a question, each under a parent type.
 */
public class QAQuestionSubTypeResponse {
    private String status;
    private String message;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private int typeId;
        private int parentId;

        public String getName() {
            return name;
        }

        public int getTypeId() {
            return typeId;
        }

        public int getParentId() {
            return parentId;
        }
    }
}
