/*
 * Models the question type reply: under data, typeList holds entries of the nested class type.
 * Each entry has a text id, a name, a description and two int fields, flag and subType. The class
 * has getters only.
 */
package com.dallevex.nimogameassist.bean.response;

import java.util.List;

/**
 * The question types of the customer service home page.
 */
public class QAQuestionTypeResponse {
    private String status;
    private String message;
    private Data data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Null when unset; entries keep the order in which they were given.
         */
        private List<type> typeList;

        public List<type> getTypeList() {
            return typeList;
        }

        public static class type {
            /**
             * typeId is a String here, while QAQuestionSubTypeResponse and QAHotQuestionResponse
             * hold typeId as an int, so matching across them needs a conversion.
             */
            private String typeId;
            private String typeName;
            private String desc;
            /**
             * flag and subType both default to 0 when unset.
             */
            private int flag;
            private int subType;

            public String getTypeId() {
                return typeId;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getDesc() {
                return desc;
            }

            public int getFlag() {
                return flag;
            }

            public int getSubType() {
                return subType;
            }
        }
    }
}
