/*
 * Mutable record for a follow prompt tied to a room and a user. Equality and hashing use only the
 * user id, the relationship value and the room id, so two instances match in a set or map whatever
 * their avatar URLs.
 */
package com.dallevex.nimo.impl.bean;

import java.util.Objects;

public class FollowGuideBean {
    public String avatarUrl;
    public int relationship;
    public long roomId;
    public long udbUserId;

    public FollowGuideBean(long roomId, long udbUserId, String avatarUrl, int relationship) {
        this.roomId = roomId;
        this.udbUserId = udbUserId;
        this.avatarUrl = avatarUrl;
        this.relationship = relationship;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FollowGuideBean)) {
            return false;
        }
        FollowGuideBean followGuideBean = (FollowGuideBean) obj;
        // The avatar URL is left out on purpose. This matches hashCode, which hashes the same
        // three fields, so equal objects always get equal hashes.
        if (getUdbUserId() != followGuideBean.getUdbUserId() || getRelationship() != followGuideBean.getRelationship() || this.roomId != followGuideBean.roomId) {
            return false;
        }
        return true;
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public int getRelationship() {
        return this.relationship;
    }

    public long getUdbUserId() {
        return this.udbUserId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(Long.valueOf(getUdbUserId()), Integer.valueOf(getRelationship()), Long.valueOf(this.roomId));
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * This setter and setUdbUserId change fields that hashCode uses. An instance changed while
     * stored in a hash-based collection can no longer be found under its old bucket.
     */
    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }
}
