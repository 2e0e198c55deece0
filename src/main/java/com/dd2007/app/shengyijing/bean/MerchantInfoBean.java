package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;

/**
 * 商家信息
 */
public class MerchantInfoBean implements Serializable {

}
