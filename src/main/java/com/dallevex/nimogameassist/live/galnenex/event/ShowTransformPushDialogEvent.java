/*
 * This class has no fields or methods, so an instance carries no data beyond its type.
 */
package com.dallevex.nimogameassist.live.galnenex.event;

public class ShowTransformPushDialogEvent {
}
