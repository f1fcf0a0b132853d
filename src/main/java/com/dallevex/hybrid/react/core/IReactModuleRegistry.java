package com.dallevex.hybrid.react.core;

import com.facebook.react.ReactPackage;

import java.util.List;

/**
 * Names the extra React packages the host app adds for a mini app's instance.
 */
public interface IReactModuleRegistry {

    List<Class<? extends ReactPackage>> packages(int appId, String uniquesId);
}
