package com.dallevex.nimogameassist.dynamic.event;

/**
 * Posted on the event bus once the dynamic config has been applied (SreManager, SreConfigManager);
 * it carries nothing.
 */
public class OnDynamicResultEvent {
}
