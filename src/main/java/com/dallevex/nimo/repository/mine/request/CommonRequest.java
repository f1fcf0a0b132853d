/*
 * Sends the base account parameters with a key type chosen by the caller at construction.
 */
package com.dallevex.nimo.repository.mine.request;

import com.dallevex.nimo.repository.common.request.AccountBaseRequest;

public class CommonRequest extends AccountBaseRequest {
    /**
     * Package-private and not final, so code in this package can change it after construction.
     */
    int keyType;

    public CommonRequest(int keyType) {
        this.keyType = keyType;
    }

    @Override
    public int getKeyType() {
        return keyType;
    }
}
