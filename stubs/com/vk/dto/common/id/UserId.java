// Stand-in for com.vk.dto.common.id.UserId (VK SDK, not served here): a VK user or group id.
package com.vk.dto.common.id;

public final class UserId {
    private final long value;

    public UserId(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UserId && ((UserId) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return Long.toString(value);
    }
}
