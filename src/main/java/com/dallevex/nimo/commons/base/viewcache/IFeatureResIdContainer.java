package com.dallevex.nimo.commons.base.viewcache;

import java.util.HashSet;

public interface IFeatureResIdContainer {
    String name();

    /**
     * Being a HashSet, duplicates are decided by PreInflaterInfo's equals and hashCode.
     */
    HashSet<PreInflaterInfo> preInflaterSet();
}
