/*
 * Holds the token values used for API calls, built lazily by either companion factory. The
 * provider factory calls its provider only on first access. If the provider returns null, it uses
 * an empty token, a null secret and zero times. equals and hashCode cover all four fields.
 */
package com.vk.api.sdk

import auth.AccessToken

/**
 * Инкапсуляция токен-параметров для ходьбы в API
 *
 * @param accessToken  - Ключ доступа пользователя
 * @param secret - Секретный ключ приложения
 * @param expiresInSec  - Срок жизни ключа доступа
 * @param createdMs - Отметка времени, когда был получен ключ доступа
 */
class VKApiCredentials(
    val accessToken: String,
    val secret: String?,
    private val expiresInSec: Int,
    private val createdMs: Long
) {
    companion object {

        /**
         * Plain lazy is synchronized, so the provider runs at most once even when several threads
         * read the value first.
         */
        fun lazyFrom(tokenProvider: () -> AccessToken?) = lazy {
            val token = tokenProvider()
            VKApiCredentials(
                token?.accessToken?: "",
                token?.secret,
                token?.expiresInSec?: 0,
                token?.createdMs?:0L
            )
        }

        /**
         * With NONE there is no locking; the values are already known, so only object creation is
         * deferred.
         */
        fun lazyFrom(accessToken: String,
                     secret: String?,
                     expiresInSec: Int,
                     createdMs: Long) = lazy(LazyThreadSafetyMode.NONE) {
            VKApiCredentials(accessToken, secret, expiresInSec, createdMs)
        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VKApiCredentials) return false

        if (accessToken != other.accessToken) return false
        if (secret != other.secret) return false
        if (expiresInSec != other.expiresInSec) return false
        if (createdMs != other.createdMs) return false

        return true
    }

    override fun hashCode(): Int {
        var result = accessToken.hashCode()
        // A null secret hashes as 0, consistent with equals treating two null secrets as equal.
        result = 31 * result + (secret?.hashCode() ?: 0)
        result = 31 * result + expiresInSec
        result = 31 * result + createdMs.hashCode()
        return result
    }

    override fun toString(): String {
        return "VKApiCredentials(accessToken=$accessToken, secret=$secret, expiresInSec=$expiresInSec, createdMs=$createdMs)"
    }


}
