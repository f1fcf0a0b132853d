// Stand-in for com.vk.api.sdk.auth.VKScope (VK SDK, not served here): the access rights a VK sign-in
// asks for. The code names none of them.
package com.vk.api.sdk.auth;

public enum VKScope {
}
