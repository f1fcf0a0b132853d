/*
 * Request whose only change from its base is overriding getKeyType to return 2.
 */
package com.dallevex.nimo.personalinfo.bean;

import com.dallevex.nimo.repository.common.request.AccountBaseRequest;

public class CancelAccountCountryRequest extends AccountBaseRequest {

    @Override
    public int getKeyType() {
        return 2;
    }

}
