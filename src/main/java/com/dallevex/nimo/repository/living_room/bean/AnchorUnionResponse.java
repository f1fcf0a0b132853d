/*
 * Response envelope carrying a numeric code, a message and one UnionAnchor payload that describes
 * an anchor's guild membership, contract countries and clan decoration. The outer class and its
 * nested class are both Serializable. Apart from getGuildId, every accessor only reads or writes
 * its field.
 */
package com.dallevex.nimo.repository.living_room.bean;

import java.io.Serializable;
import java.util.List;

public class AnchorUnionResponse implements Serializable {

    public int code;
    /**
     * Unlike code and message, which are public fields that also have accessors, data is reachable
     * only through getData and setData.
     */
    private UnionAnchor data;
    public String message;

    public int getCode() {
        return code;
    }

    public UnionAnchor getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(UnionAnchor data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class UnionAnchor implements Serializable {

        private long anchorId;
        private boolean contracted;
        /**
         * Neither country list has a default, so both getters return null until a setter has been
         * called.
         */
        private List<String> guildContractCountry;
        private List<String> guildContractCountryCode;
        private long guildId;
        private String guildName;
        public String logo;
        /**
         * The rank defaults to 0 and the three decoration strings default to empty. A payload that
         * never received decoration data therefore returns "" from those getters, not null.
         */
        public int iClanDecorationRank = 0;
        private String sClanDecorationIconUrl = "";
        private String sClanDecorationName = "";
        private String sClanDecorationLevelName = "";

        public long getAnchorId() {
            return anchorId;
        }

        public List<String> getGuildContractCountry() {
            return guildContractCountry;
        }

        public List<String> getGuildContractCountryCode() {
            return guildContractCountryCode;
        }

        /**
         * The primitive field is autoboxed into a Long, so the result is never null. A guild id
         * that was never set comes back as 0.
         */
        public Long getGuildId() {
            return guildId;
        }

        public String getGuildName() {
            return guildName;
        }

        public int getIClanDecorationRank() {
            return iClanDecorationRank;
        }

        public String getSClanDecorationIconUrl() {
            return sClanDecorationIconUrl;
        }

        public String getSClanDecorationLevelName() {
            return sClanDecorationLevelName;
        }

        public String getSClanDecorationName() {
            return sClanDecorationName;
        }

        public boolean isContracted() {
            return contracted;
        }

        public void setAnchorId(long anchorId) {
            this.anchorId = anchorId;
        }

        public void setContracted(boolean contracted) {
            this.contracted = contracted;
        }

        public void setGuildContractCountry(List<String> guildContractCountry) {
            this.guildContractCountry = guildContractCountry;
        }

        public void setGuildContractCountryCode(List<String> guildContractCountryCode) {
            this.guildContractCountryCode = guildContractCountryCode;
        }

        public void setGuildId(long guildId) {
            this.guildId = guildId;
        }

        public void setGuildName(String guildName) {
            this.guildName = guildName;
        }

        public void setIClanDecorationRank(int iClanDecorationRank) {
            this.iClanDecorationRank = iClanDecorationRank;
        }

        public void setSClanDecorationIconUrl(String sClanDecorationIconUrl) {
            this.sClanDecorationIconUrl = sClanDecorationIconUrl;
        }

        public void setSClanDecorationLevelName(String sClanDecorationLevelName) {
            this.sClanDecorationLevelName = sClanDecorationLevelName;
        }

        public void setSClanDecorationName(String sClanDecorationName) {
            this.sClanDecorationName = sClanDecorationName;
        }
    }
}
