/*
 * Carries the details of one invoice query: eight String fields plus an int amount, each with a
 * getter and setter and no further logic. Status and type codes are plain strings, so callers
 * compare them with equals rather than ==.
 */
package com.dd2007.app.shengyijing.bean.advertisement.invoice;

public class QueryInvoiceDetailsBean {
    /**
     * dutyParagraph : 146544dfv55g4654
     * emailAddress
     * invoiceHeadType : 2
     * unitName
     * invoiceType : 0
     * invoiceAmount : 0
     * id : 3f6b859692dd4d3da35d52f6eb5f9f86
     * invoiceState: 1   invoiceUrl:"https://www.baidu.com",
     */

    private String dutyParagraph;
    private String emailAddress;
    private String invoiceHeadType;
    private String unitName;
    private String invoiceType;
    /**
     * invoiceAmount is an int, so it holds whole numbers only. It reads 0 both when unset and when
     * genuinely zero, and a caller cannot tell those two cases apart from this field alone.
     */
    private int invoiceAmount;
    private String id;
    private String invoiceState;
    /**
     * Returned exactly as set, with no format check, so a null or empty value has to be handled
     * before the string is used as an address.
     */
    private String invoiceUrl;

    public String getInvoiceUrl() {
        return invoiceUrl;
    }
    public void setInvoiceUrl(String invoiceUrl) {this.invoiceUrl = invoiceUrl; }
    public String getInvoiceState() {
        return invoiceState;
    }

    public void setInvoiceState(String invoiceState) {
        this.invoiceState = invoiceState;
    }

    public String getDutyParagraph() {
        return dutyParagraph;
    }

    public void setDutyParagraph(String dutyParagraph) {
        this.dutyParagraph = dutyParagraph;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getInvoiceHeadType(){return invoiceHeadType;}

    public void setInvoiceHeadType(String invoiceHeadType) {
        this.invoiceHeadType = invoiceHeadType;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public int getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(int invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
