/*
 * Extends GGBaseBean with a Serializable Data record of a home binding. It holds an int state with
 * a refuse reason, project and space ids and names, a tenant id and name, two int id card
 * settings, and nested Owner, Tenant and a list of Member. Every field is read-only except tenant,
 * which has a setter.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.GGBaseBean;

import java.io.Serializable;
import java.util.List;

public class NewHomeBean extends GGBaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Serializable, but serializing a Data instance also needs Owner and Tenant to be
     * serializable; Member is, as its declaration shows.
     */
    public static class Data implements Serializable {

        /**
         * Reads 0 when absent.
         */
        private int state;
        private String refuseReason;
        private String projectId;
        private String projectName;
        private String projectAddress;
        private String spaceId;
        private String spaceType;
        private String fullName;
        private String tenantId;
        private String tenantName;
        private int captureIdcardSet;
        private int idcardSet;
        private Owner owner;
        private Tenant tenant;
        private List<Member> member;

        public int getState() {
            return state;
        }

        public String getRefuseReason() {
            return refuseReason;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getProjectAddress() {
            return projectAddress;
        }

        public String getSpaceId() {
            return spaceId;
        }

        public String getSpaceType() {
            return spaceType;
        }

        public String getFullName() {
            return fullName;
        }

        public String getTenantId() {
            return tenantId;
        }

        public String getTenantName() {
            return tenantName;
        }

        public int getCaptureIdcardSet() {
            return captureIdcardSet;
        }

        public int getIdcardSet() {
            return idcardSet;
        }

        public Owner getOwner() {
            return owner;
        }

        public Tenant getTenant() {
            return tenant;
        }

        /**
         * Replaces only the Tenant reference. The tenantId and tenantName strings are separate and
         * are not updated here, so they can fall out of step.
         */
        public void setTenant(Tenant tenant) {
            this.tenant = tenant;
        }

        public List<Member> getMember() {
            return member;
        }
    }
}
