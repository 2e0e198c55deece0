package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;

/**
 * IM 账号查询结果
 */
public class ImAccountResponse implements Serializable {

}
