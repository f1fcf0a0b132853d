// Stand-in for com.vk.sdk.api.apps.dto.AppsAppTypeDto (VK SDK API models, not served here): the kind of
// a VK app. The code names none of the kinds.
package com.vk.sdk.api.apps.dto;

public enum AppsAppTypeDto {
}
