/*
 * Class with no fields or methods, so it carries no data beyond its type.
 */
package com.dallevex.nimo.impl.event;

public class LivingWorldMarqueeMsgEvent {
}
