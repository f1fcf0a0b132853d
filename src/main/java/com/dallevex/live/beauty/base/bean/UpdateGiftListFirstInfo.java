/*
 * Declares an empty final class with no fields or methods.
 */
package com.dallevex.live.beauty.base.bean;

public final class UpdateGiftListFirstInfo {
}
