package com.dallevex.component.user.module;

import com.dallevex.component.user.api.IUserService;
import com.dallevex.live.service.AbsService;

/**
 * The IUserService of the video-edit SDK; the user itself comes from UserApi.
 */
public class UserService extends AbsService implements IUserService {
}
