/*
 * Declares an empty final class with no fields or methods; instances carry only their type.
 */
package com.dallevex.nimo.gift.event;

public final class GiftPackageUpdateEvent {
}
