package com.dd2007.app.ijiujiang.okhttp3.entity.eventbus;

/**
 * Carries no fields: only its class tells subscribers that a house was deleted.
 */
public class EventBus_Success {
}
