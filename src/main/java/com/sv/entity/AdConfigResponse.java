/*
 * Gson model of the ad config response: a list of scenes and a list of units. Each unit holds an
 * ID, a strategy string and an ordered list of per-network entries. The @SerializedName values
 * must match the JSON keys exactly. All leaf values, including ones that look numeric such as
 * order and ecpm, are kept as strings, so callers convert them themselves.
 */
package com.sv.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 广告配置请求返回实体
 */
public class AdConfigResponse {


    /**
     * scenes
     */
    @SerializedName("scenes")
    private List<?> scenes;
    /**
     * units
     */
    @SerializedName("units")
    private List<UnitsDTO> units;

    /**
     * The element type is unbounded, so Gson fills this list with generic values such as maps,
     * lists, strings or doubles rather than a model class.
     */
    public List<?> getScenes() {
        return scenes;
    }

    /**
     * Null when the JSON has no units key, because Gson leaves fields without a matching key at
     * their default.
     */
    public List<UnitsDTO> getUnits() {
        return units;
    }

    public void setScenes(List<?> scenes) {
        this.scenes = scenes;
    }

    public void setUnits(List<UnitsDTO> units) {
        this.units = units;
    }

    /**
     * One ad unit entry. Each field is null when its key is missing from the JSON.
     */
    public static class UnitsDTO {
        /**
         * 广告unity唯一标识
         */
        @SerializedName("auid")
        private String auid;
        /**
         * 广告序列(帮助有序加载广告)
         */
        @SerializedName("params")
        private List<ParamsDTO> params;
        /**
         * 广告策略
         */
        @SerializedName("strategy")
        private String strategy;

        public String getAuid() {
            return auid;
        }

        public List<ParamsDTO> getParams() {
            return params;
        }

        public String getStrategy() {
            return strategy;
        }

        public void setAuid(String auid) {
            this.auid = auid;
        }

        public void setParams(List<ParamsDTO> params) {
            this.params = params;
        }

        public void setStrategy(String strategy) {
            this.strategy = strategy;
        }

        /**
         * One network entry within a unit. Gson accepts JSON numbers for these String fields by
         * converting them to text, so "per": 50 and "per": "50" both arrive as "50".
         */
        public static class ParamsDTO {
            @SerializedName("adid")
            private String adid;
            /**
             * plat
             */
            @SerializedName("plat")
            private String plat;
            /**
             * per
             */
            @SerializedName("per")
            private String per;
            /**
             * order
             */
            @SerializedName("order")
            private String order;
            /**
             * type
             */
            @SerializedName("type")
            private String type;
            @SerializedName("ecpm")
            private String ecpm;

            @Override
            public String toString() {
                // Quotes every value, so a null field prints as 'null' and looks the same as the
                // literal string "null".
                return "ParamsDTO{" +
                        "adid='" + adid + '\'' +
                        ", plat='" + plat + '\'' +
                        ", per='" + per + '\'' +
                        ", order='" + order + '\'' +
                        ", type='" + type + '\'' +
                        ", ecpm='" + ecpm + '\'' +
                        '}';
            }

            public String getAdid() {
                return adid;
            }

            public String getEcpm() {
                return ecpm;
            }

            /**
             * Being a string, order compares as text unless it is parsed: "10" sorts before "2".
             */
            public String getOrder() {
                return order;
            }

            public String getPer() {
                return per;
            }

            public String getPlat() {
                return plat;
            }

            public String getType() {
                return type;
            }

            public void setAdid(String adid) {
                this.adid = adid;
            }

            public void setEcpm(String ecpm) {
                this.ecpm = ecpm;
            }

            public void setOrder(String order) {
                this.order = order;
            }

            public void setPer(String per) {
                this.per = per;
            }

            public void setPlat(String plat) {
                this.plat = plat;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
