/*
 * Models a list of project and space entries: data holds one DataBean per entry, carrying project
 * ids and names, the space and its full name, the person's id and type, and several int settings.
 * DataBean implements Serializable so an entry can be passed whole, and most fields have setters,
 * so callers can build or adjust an entry rather than only read one.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class ProjectBean extends BaseResult {

    /**
     * data stays null unless filled from outside; callers must handle that before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String projectId;
        private String projectName;
        /**
         * projectType, type, zySign, idcardSet and captureIdcardSet are primitive ints, so an
         * absent value reads as 0 and looks the same as an explicit 0.
         */
        private int projectType;
        /**
         * houseId has a getter but no setter, so an entry built only through setters has it null.
         */
        private String houseId;
        private String spaceId;
        /**
         * spaceName, personId and related can be set but have no getter in this class, so values
         * written to them are not readable through these methods.
         */
        private String spaceName;
        private String spaceType;
        private String fullName;
        private String personId;
        private String personType;
        private String related;
        private int type;
        private int zySign;
        private int idcardSet;
        private int captureIdcardSet;
        /**
         * committeesString is read-only here and stays null on entries built only through setters.
         */
        private String committeesString;

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public int getProjectType() {
            return projectType;
        }

        public void setProjectType(int projectType) {
            this.projectType = projectType;
        }

        public String getHouseId() {
            return houseId;
        }

        public String getSpaceId() {
            return spaceId;
        }

        public void setSpaceId(String spaceId) {
            this.spaceId = spaceId;
        }

        public void setSpaceName(String spaceName) {
            this.spaceName = spaceName;
        }

        public String getSpaceType() {
            return spaceType;
        }

        public void setSpaceType(String spaceType) {
            this.spaceType = spaceType;
        }

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public void setPersonId(String personId) {
            this.personId = personId;
        }

        public String getPersonType() {
            return personType;
        }

        public void setPersonType(String personType) {
            this.personType = personType;
        }

        public void setRelated(String related) {
            this.related = related;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getZySign() {
            return zySign;
        }

        public void setZySign(int zySign) {
            this.zySign = zySign;
        }

        public int getIdcardSet() {
            return idcardSet;
        }

        public void setIdcardSet(int idcardSet) {
            this.idcardSet = idcardSet;
        }

        public int getCaptureIdcardSet() {
            return captureIdcardSet;
        }

        public void setCaptureIdcardSet(int captureIdcardSet) {
            this.captureIdcardSet = captureIdcardSet;
        }

        public String getCommitteesString() {
            return committeesString;
        }
    }
}
