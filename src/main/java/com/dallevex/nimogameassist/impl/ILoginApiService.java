/*
 * A service registered with init type SYN whose onCreate only runs the base AbsService behavior.
 */
package com.dallevex.nimogameassist.impl;

import com.dallevex.live.service.AbsService;
import com.dallevex.live.service.InitServiceType;

@InitServiceType(type = "SYN")
public class ILoginApiService extends AbsService {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
