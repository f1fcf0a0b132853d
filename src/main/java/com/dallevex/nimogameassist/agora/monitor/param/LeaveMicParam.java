/*
 * Long-valued BaseShowParam that adds no fields or behaviour.
 */
package com.dallevex.nimogameassist.agora.monitor.param;

public class LeaveMicParam extends BaseShowParam<Long> {}
