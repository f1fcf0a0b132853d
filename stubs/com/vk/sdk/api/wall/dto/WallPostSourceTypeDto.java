// Stand-in for com.vk.sdk.api.wall.dto.WallPostSourceTypeDto (VK SDK API models, not served here):
// where a wall post came from. The code names none of the kinds.
package com.vk.sdk.api.wall.dto;

public enum WallPostSourceTypeDto {
}
