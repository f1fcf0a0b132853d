package com.dallevex.component.user.api;

/**
 * The user service the video-edit SDK registers in its ServiceCenter.
 */
public interface IUserService {
}
