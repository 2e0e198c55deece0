/*
 * Holds no fields, so an instance signals only through its type.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.eventbus;

public class SelectHomeEvent {
}
