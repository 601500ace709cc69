/*
 * Holds the immutable SDK settings, a base URL and a secret key that both default to empty.
 * Because the constructor is private, the fluent Builder is the only way to create one.
 */
package com.sv.event.model

class InitParams private constructor(
    val baseUrl: String = "",
    val secretKey: String = ""
) {

    data class Builder constructor(
        private var baseUrl: String = "",
        private var secretKey: String = ""
    ) {

        fun setBaseUrl(url: String): Builder {
            this.baseUrl = url
            return this
        }

        fun setSecretKey(key: String): Builder {
            this.secretKey = key
            return this
        }

        /**
         * Copies the builder's current values, so later setter calls do not change instances
         * already built.
         */
        fun build(): InitParams {
            return InitParams(baseUrl, secretKey)
        }
    }
}
