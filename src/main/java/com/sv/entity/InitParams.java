/*
 * Holds SDK start-up settings, built with the nested Builder and read back through getters.
 */
package com.sv.entity;

public class InitParams {
    private String baseUrl;
    private String secretKey;
    private String defaultAdConfig = "";
    /**
     * spName and configKey have no setters and the builder does not carry them, so every instance
     * keeps these initial values.
     */
    private String spName = "sda";
    private String configKey = "dfz";

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getConfigKey() {
        return configKey;
    }

    public String getDefaultAdConfig() {
        return defaultAdConfig;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getSpName() {
        return spName;
    }

    private InitParams() {
    }

    /**
     * Only the three builder fields are copied. defaultAdConfig starts as an empty string in the
     * builder and becomes null only if null is passed to setDefaultAdConfig.
     */
    private InitParams(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.secretKey = builder.secretKey;
        this.defaultAdConfig = builder.defaultAdConfig;
    }

    public static final class Builder {
        private String baseUrl;
        private String secretKey;
        private String defaultAdConfig = "";

        public Builder() {
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setSecretKey(String secretKey) {
            this.secretKey = secretKey;
            return this;
        }

        public Builder setDefaultAdConfig(String defaultAdConfig) {
            this.defaultAdConfig = defaultAdConfig;
            return this;
        }

        public InitParams build() {
            return new InitParams(this);
        }
    }
}
