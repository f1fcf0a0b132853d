/*
 * Carries the settings of one TCP request as read-only values, assembled through the nested
 * Builder, whose setters each store one value and return the same Builder so calls can be chained
 * before build.
 */
package com.dallevex.mtp.nsdt

class TcpConfig(
    val host: String,
    val port: Int,
    val timeout: Int,
    val body: String?,
    val readFullPack: Boolean
) {

    /**
     * Shows the body only by its length, so a null body prints as bodyLen='null', and leaves
     * readFullPack out.
     */
    override fun toString(): String {
        return "TcpConfig{" +
                "host=" + host +
                ", port=" + port +
                ", timeout=" + timeout +
                ", bodyLen='" + body?.length + '\'' +
                '}'
    }

    class Builder {
        /**
         * Has no default, so build throws UninitializedPropertyAccessException unless setHost was
         * called first.
         */
        private lateinit var host: String
        private var port: Int = 0
        private var timeout: Int = 0
        private var body: String? = null
        private var readFullPack: Boolean = false

        constructor() {
        }

        fun setHost(host: String): Builder {
            this.host = host
            return this
        }

        fun setPort(port: Int): Builder {
            this.port = port
            return this
        }

        fun setTimeout(timeout: Int): Builder {
            this.timeout = timeout
            return this
        }

        fun setBody(body: String?): Builder {
            this.body = body
            return this
        }

        fun isReadFullPack(readFullPack: Boolean): Builder {
            this.readFullPack = readFullPack
            return this
        }


        fun build(): TcpConfig {
            return TcpConfig(host, port, timeout, body, readFullPack)
        }

    }
}
