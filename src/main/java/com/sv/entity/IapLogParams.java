/*
 * Holds the fields of one in-app purchase log event: callers fill the nested Builder with the
 * fields that apply, build() copies them into the private constructor, and toBundle() turns the
 * set fields into an Android Bundle for logging. Fields are boxed types so that null means not
 * set, and toBundle writes a key only for non-null fields, so an event built with nothing set
 * yields an empty Bundle. The outer class has no setters, so its values are fixed once built.
 */
package com.sv.entity;

import android.os.Bundle;

import java.util.ArrayList;

public class IapLogParams {
    private String croid;           //内购订单id
    private String product_id;      //商品id，为单个商品的时候使用
    private String order_id;        //google订单id
    private String plat_alias;      //平台别名
    private Boolean test;           //是否为沙盒测试

    private Integer comboid;        //套系ID
    private String combo_name;      //套系名称
    private Integer plat;           //平台
    private Float amount;           //总价
    private Float price;            //单价
    private Integer code;           //错误码
    private String err_msg;         //描述
    private String other_data;      //med_source
    private String plat_data;       //用于自定义
    private String extra_data;      //备用字段1
    private String extra_data2;     //备用字段2
    private ArrayList<String> product_ids;      //商品id的集合，为多个的场景下使用

    /**
     * Each field is written with the typed put that matches its boxed type, and the null check in
     * front of each put keeps auto-unboxing from failing. Keys that are never put are simply
     * absent, so a reader can tell an unset value from zero or false: setCode(0) gives code=0,
     * while no setCode call gives no code key at all.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (croid != null) {
            bundle.putString("croid", croid);
        }
        if (comboid != null) {
            bundle.putInt("comboid", comboid);
        }
        if (combo_name != null) {
            bundle.putString("combo_name", combo_name);
        }
        if (product_id != null) {
            bundle.putString("product_id", product_id);
        }
        if (order_id != null) {
            bundle.putString("order_id", order_id);
        }
        if (plat != null) {
            bundle.putInt("plat", plat);
        }
        if (plat_alias != null) {
            bundle.putString("plat_alias", plat_alias);
        }
        if (amount != null) {
            bundle.putFloat("amount", amount);
        }
        if (price != null) {
            bundle.putFloat("price", price);
        }
        if (test != null) {
            bundle.putBoolean("test", test);
        }
        if (code != null) {
            bundle.putInt("code", code);
        }
        if (err_msg != null) {
            bundle.putString("err_msg", err_msg);
        }
        if (other_data != null) {
            // This value goes under the key med_source, not under the field name, so readers of
            // the bundle must look for that key.
            bundle.putString("med_source", other_data);
        }
        if (plat_data != null) {
            bundle.putString("reload", plat_data);
        }
        if (extra_data != null) {
            bundle.putString("reload", extra_data);
        }
        if (extra_data2 != null) {
            bundle.putString("reload", extra_data2);
        }
        if (product_ids != null) {
            // The list is copied element by element into a String array so it can be stored with
            // putStringArray; an empty list gives an empty array, and null elements are copied as
            // null.
            String[] content = new String[product_ids.size()];
            for (int i = 0; i < product_ids.size(); i++) {
                content[i] = product_ids.get(i);
            }
            bundle.putStringArray("reload", content);
        }
        return bundle;
    }

    /**
     * Each builder field is copied by plain assignment, so product_ids is the same list object the
     * builder holds, and later changes to that list show up in this instance and in its bundle.
     */
    private IapLogParams(Builder builder) {
        croid=builder.croid;
        comboid = builder.comboid;
        combo_name = builder.combo_name;
        product_id = builder.product_id;
        order_id = builder.order_id;
        plat = builder.plat;
        plat_alias = builder.plat_alias;
        amount = builder.amount;
        price = builder.price;
        test = builder.test;
        code = builder.code;
        err_msg = builder.err_msg;
        other_data = builder.other_data;
        plat_data = builder.plat_data;
        extra_data = builder.extra_data;
        extra_data2 = builder.extra_data2;
        product_ids = builder.product_ids;
    }

    /**
     * Each setter stores its argument, null included, and returns the same builder for chaining.
     * build() may be called more than once, and each call makes a new IapLogParams from the values
     * held at that moment.
     */
    public static final class Builder {
        private String croid;
        private Integer comboid;
        private String combo_name;
        private String product_id;
        private String order_id;
        private Integer plat;
        private String plat_alias;
        private Float amount;
        private Float price;
        private Boolean test;
        private Integer code;
        private String err_msg;
        private String other_data;
        private String plat_data;
        private String extra_data;
        private String extra_data2;
        private ArrayList<String> product_ids;

        public Builder() {
        }

        public Builder setCroid(String croid) {
            this.croid = croid;
            return this;
        }

        public Builder setComboid(Integer comboid) {
            this.comboid = comboid;
            return this;
        }

        public Builder setCombo_name(String combo_name) {
            this.combo_name = combo_name;
            return this;
        }

        public Builder setProduct_id(String product_id) {
            this.product_id = product_id;
            return this;
        }

        public Builder setOrder_id(String order_id) {
            this.order_id = order_id;
            return this;
        }

        public Builder setPlat(Integer plat) {
            this.plat = plat;
            return this;
        }

        public Builder setPlat_alias(String plat_alias) {
            this.plat_alias = plat_alias;
            return this;
        }

        public Builder setAmount(Float amount) {
            this.amount = amount;
            return this;
        }

        public Builder setPrice(Float price) {
            this.price = price;
            return this;
        }

        public Builder setTest(Boolean test) {
            this.test = test;
            return this;
        }

        public Builder setCode(Integer code) {
            this.code = code;
            return this;
        }

        public Builder setErr_msg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        public Builder setOther_data(String other_data) {
            this.other_data = other_data;
            return this;
        }

        public Builder setPlat_data(String plat_data) {
            this.plat_data = plat_data;
            return this;
        }

        public Builder setExtra_data(String extra_data) {
            this.extra_data = extra_data;
            return this;
        }

        public Builder setExtra_data2(String extra_data2) {
            this.extra_data2 = extra_data2;
            return this;
        }

        public Builder setProduct_ids(ArrayList<String> product_ids) {
            this.product_ids = product_ids;
            return this;
        }

        public IapLogParams build() {
            return new IapLogParams(this);
        }
    }
}
