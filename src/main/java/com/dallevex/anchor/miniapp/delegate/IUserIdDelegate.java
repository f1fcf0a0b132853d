package com.dallevex.anchor.miniapp.delegate;

import com.dallevex.anchor.MidExtComm.UserId;

/**
 * Host supplies the current user's UserId.
 */
public interface IUserIdDelegate {

    UserId getUserId();
}
