/*
 * Keeps a process-wide registry of IFeatureResIdContainer objects keyed by their name(), and
 * pre-inflates a container's layouts on request. register keeps the first container seen for a
 * name. preInflateContainer looks the name up and passes each entry's resId and async flag to
 * PreViewCache, doing nothing for an unknown name.
 */
package com.dallevex.nimo.commons.base.viewcache

import com.dallevex.nimo.utils.LogUtil

import java.util.HashMap

object FeatureLayoutManager{

    private const val TAG = "FeatureLayoutManager"

    private val featureLayoutMap = HashMap<String, IFeatureResIdContainer>()

    fun getFeatureResSet(name: String): IFeatureResIdContainer? {
        return when (name) {
            in featureLayoutMap -> featureLayoutMap[name]
            else -> null
        }

    }

    fun register(iFeatureResSet: IFeatureResIdContainer) {
        val name = iFeatureResSet.name()
        if (name in featureLayoutMap) return
        featureLayoutMap[name] = iFeatureResSet
    }

    fun preInflateContainer(containerName: String) {
        val featureResSet =  getFeatureResSet(containerName)
        LogUtil.i(TAG, "preInflateContainer: name=$containerName, size=${featureResSet?.preInflaterSet()?.size}")
        featureResSet?.preInflaterSet()?.forEach {
            PreViewCache.preInflaterLayout(it.resId, it.async)
        }
    }
}
