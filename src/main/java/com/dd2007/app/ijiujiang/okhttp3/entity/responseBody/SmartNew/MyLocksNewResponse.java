/*
 * Carries a project name, an install area name, an integer visitorProject, a list of guard devices
 * and a list of MyLocksNewBean as data, on top of BaseResult. The guard-device list has two
 * getter/setter pairs over one field. toString prints the names and both lists but not
 * visitorProject.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

public class MyLocksNewResponse extends BaseResult {
    private String projectName;
    private String installAreaName;
    private int visitorProject;

    /**
     * Both getGuardDeviceEntity/setGuardDeviceEntity and getListGuardDevices/setListGuardDevices
     * read and write this one field, so a value set through either pair is returned by both
     * getters.
     */
    private List<MyLocksNewBean.GuardListBean> listGuardDevices;


    public String getInstallAreaName() {
        return installAreaName;
    }

    public void setInstallAreaName(String installAreaName) {
        this.installAreaName = installAreaName;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public List<MyLocksNewBean.GuardListBean> getGuardDeviceEntity() {
        return listGuardDevices;
    }

    public void setGuardDeviceEntity(List<MyLocksNewBean.GuardListBean> listGuardDevices) {
        this.listGuardDevices = listGuardDevices;
    }

    private List<MyLocksNewBean> data;

    public List<MyLocksNewBean> getData() {
        return data;
    }

    public void setData(List<MyLocksNewBean> data) {
        this.data = data;
    }

    public int getVisitorProject() {
        return visitorProject;
    }

    public void setVisitorProject(int visitorProject) {
        this.visitorProject = visitorProject;
    }

    public List<MyLocksNewBean.GuardListBean> getListGuardDevices() {
        return listGuardDevices;
    }

    public void setListGuardDevices(List<MyLocksNewBean.GuardListBean> listGuardDevices) {
        this.listGuardDevices = listGuardDevices;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as "null" and prints each list through its own
        // toString.
        return "MyLocksNewResponse{" +
                "projectName='" + projectName + '\'' +
                ", installAreaName='" + installAreaName + '\'' +
                ", listGuardDevices=" + listGuardDevices +
                ", data=" + data +
                '}';
    }
}
