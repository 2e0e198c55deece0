package com.dd2007.app.ijiujiang.okhttp3.entity.eventbus;

/**
 * 发票管理状态修改
 */
public class EventInvoiceManageRefresh {
}
