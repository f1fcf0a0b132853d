/*
 * Carries a first nickname for updating a custom text effect.
 */
package com.dallevex.live.beauty.base.bean

class UpdateCustomTextEffect (val firstNickName: String)
