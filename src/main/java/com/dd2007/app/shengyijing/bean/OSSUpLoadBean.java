package com.dd2007.app.shengyijing.bean;

/**
 * Fields are public and carry no accessors, so a JSON mapper fills them by name; renaming a field
 * breaks the mapping to the upload response.
 */
public class OSSUpLoadBean {
    /**
     * entityName : string
     * fileName : string
     * fileSuffix : string
     * filepath : string
     * type : string
     * fileSize : 0
     * active : 0
     * createTime :
     * createPerson :
     * updateTime :
     * updatePerson :
     * remark :
     * id : string
     */

    public String entityName;
    public String fileName;
    public String fileSuffix;
    public String filepath;
    public String type;
    /**
     * Held as int, so a file size above Integer.MAX_VALUE (about 2 GB) cannot be represented here.
     */
    public int fileSize;
    public int active;
    public String createTime;
    public String createPerson;
    public String updateTime;
    public String updatePerson;
    public String remark;
    public String id;

    /**
     * fileId : string
     */

    public String fileId;
}
