/*
 * A request that records an int key type, set once by the constructor and read through getKeyType.
 */
package com.dallevex.nimo.minebase.bean;

import com.dallevex.nimo.repository.common.request.AccountBaseRequest;

public class CommonRequest extends AccountBaseRequest {

    public int getKeyType() {
        return keyType;
    }

    public CommonRequest(int type) {
        this.keyType = type;
    }

    /**
     * Package-private and not final, so classes in this package can change it after construction.
     */
    int keyType;
}
