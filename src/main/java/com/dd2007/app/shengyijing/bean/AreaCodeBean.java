package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;

/**
 * 根据市名称查询的区域码
 */
public class AreaCodeBean implements Serializable {

}
