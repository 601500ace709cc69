/*
 * Plain holder for an ad value: two int codes named type_num and precision_num, a currency string
 * and a long amount. All four fields are public and mutable, and toString prints them.
 */
package com.sv.entity;

public class AdValue {
    public int type_num;
    public int precision_num;
    public String currency;
    public long value;

    public AdValue(int type_num, int precision_num, String currency, long value){
        this.type_num = type_num;
        this.precision_num = precision_num;
        this.currency = currency;
        this.value = value;
    }

    @Override
    public String toString() {
        return "AdValue{" +
                "type_num=" + type_num +
                ", precision_num=" + precision_num +
                ", currency='" + currency + '\'' +
                ", value=" + value +
                '}';
    }
}
