// Stand-in for com.vk.sdk.api.base.dto.BaseBoolIntDto (VK SDK API models, not served here): a boolean
// sent as 0 or 1.
package com.vk.sdk.api.base.dto;

import com.google.gson.annotations.SerializedName;

public enum BaseBoolIntDto {
    @SerializedName("0")
    NO(0),
    @SerializedName("1")
    YES(1);

    private final int value;

    BaseBoolIntDto(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
