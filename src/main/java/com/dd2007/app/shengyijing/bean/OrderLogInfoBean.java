/*
 * Holds four text values, a delivery type id and name, an item and a source, each with a plain
 * getter and setter. Nothing is checked, converted or linked, so the id and name can disagree and
 * any value may be null or empty.
 */
package com.dd2007.app.shengyijing.bean;

public class OrderLogInfoBean {

    /**
     * deliveryTypeId : 00AA7A7DC4A81C3BECFC07E81FB8DF43
     * item :
     * deliveryTypeName : 本地配送2
     * source :
     */

    private String deliveryTypeId;
    private String item;
    private String deliveryTypeName;
    private String source;

    public String getDeliveryTypeId() {
        return deliveryTypeId;
    }

    public void setDeliveryTypeId(String deliveryTypeId) {
        this.deliveryTypeId = deliveryTypeId;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getDeliveryTypeName() {
        return deliveryTypeName;
    }

    public void setDeliveryTypeName(String deliveryTypeName) {
        this.deliveryTypeName = deliveryTypeName;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public String toString() {
        // Unset fields print inside quotes as deliveryTypeId='null', so this output cannot tell a
        // null field from the literal text null.
        return "OrderLogInfoBean{" +
                "deliveryTypeId='" + deliveryTypeId + '\'' +
                ", item='" + item + '\'' +
                ", deliveryTypeName='" + deliveryTypeName + '\'' +
                ", source='" + source + '\'' +
                '}';
    }
}
