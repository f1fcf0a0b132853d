/*
 * Serializable holder for a list of ThirdAccountData entries, each carrying an account type,
 * avatar and direct URLs, a display int and a nickname, all through plain getters and setters.
 */
package com.dallevex.nimo.repository.mine.bean;

import java.io.Serializable;
import java.util.List;

public class AnchorThirdAccountListDataBean implements Serializable {

    /**
     * Null until setAccountDetail is called; the setter stores the given list reference, so the
     * caller and the bean share it.
     */
    private List<ThirdAccountData> accountDetail;

    public List<ThirdAccountData> getAccountDetail() {
        return accountDetail;
    }

    public void setAccountDetail(List<ThirdAccountData> accountDetail) {
        this.accountDetail = accountDetail;
    }

    /**
     * Static nested, so it can be created and serialized without an enclosing instance; it must
     * stay Serializable for the outer list to serialize.
     */
    public static class ThirdAccountData implements Serializable {

        private int accountType;
        private String avatarUrl;
        private String directUrl;
        private int display;
        private String nickname;

        public int getAccountType() {
            return accountType;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getDirectUrl() {
            return directUrl;
        }

        public int getDisplay() {
            return display;
        }

        public String getNickname() {
            return nickname;
        }

        public void setAccountType(int accountType) {
            this.accountType = accountType;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setDirectUrl(String directUrl) {
            this.directUrl = directUrl;
        }

        public void setDisplay(int display) {
            this.display = display;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
