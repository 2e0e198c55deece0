package com.dd2007.app.ijiujiang.okhttp3.entity.eventbus;

/**
 * 一卡通
 */
@SuppressWarnings("unused")
public class EventOneCardRefresh {
}
