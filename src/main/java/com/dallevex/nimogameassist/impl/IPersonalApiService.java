/*
 * A service with init type SYN that, after base setup in onCreate, registers
 * PersonalStreamerApiImpl with FeatureManager so the feature can be looked up later.
 */
package com.dallevex.nimogameassist.impl;

import com.dallevex.live.service.AbsService;
import com.dallevex.live.service.InitServiceType;
import com.dallevex.nimo.impl.FeatureManager;

@InitServiceType(type = "SYN")
public class IPersonalApiService extends AbsService {


    @Override
    public void onCreate() {
        super.onCreate();
        FeatureManager.addFeatureImplClass(PersonalStreamerApiImpl.class);
    }
}
