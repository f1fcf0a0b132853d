// Stand-in for com.vk.sdk.api.base.dto.BaseImageDto (VK SDK API models, not served here): an image's
// address and size.
package com.vk.sdk.api.base.dto;

public class BaseImageDto {
    public String url;
    public int width;
    public int height;
}
