package com.dallevex.anchor.miniapp.delegate;

import com.duowan.HUYA.UserId;

/**
 * Supplies the host's current UserId object to the mini app layer.
 */
public interface IUserIdDelegate {

    UserId getUserId();
}
