/*
 * Sends only the base account parameters, overriding the key type to return 2.
 */
package com.dallevex.nimo.repository.mine.request;

import com.dallevex.nimo.repository.common.request.AccountBaseRequest;

public class CancelAccountCountryRequest extends AccountBaseRequest {
    @Override
    public int getKeyType() {
        return 2;
    }
}
