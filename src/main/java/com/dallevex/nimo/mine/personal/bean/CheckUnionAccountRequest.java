/*
 * Adds no parameters of its own; it only overrides isRequireEncode to false and getKeyType to 0.
 */
package com.dallevex.nimo.mine.personal.bean;

import com.dallevex.nimo.repository.common.request.AccountBaseRequest;

public class CheckUnionAccountRequest extends AccountBaseRequest {
    @Override
    public boolean isRequireEncode() {
        return false;
    }

    @Override
    public int getKeyType() {
        return 0;
    }
}
