/*
 * Read-only record of id, name, app name, stream name and domain id strings. It has no setters or
 * constructor, so the shown code never assigns them.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

public class MonitoringBean {

    private String id;
    private String name;
    private String appName;
    private String streamName;
    private String domainId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAppName() {
        return appName;
    }

    public String getStreamName() {
        return streamName;
    }

    public String getDomainId() {
        return domainId;
    }
}
