/*
 * Carries all the columns of one report row as text, so display code can put each value straight
 * onto a view without conversion. Figures such as premium, sa, discount and ncb are strings too
 * and are never parsed here. Each accessor stores or returns the field unchanged with no checks,
 * so any field never set stays null. Implementing Serializable lets a whole row, or a list of
 * rows, be written with Java serialization.
 */
package vj.balaji.insurance.model;

import java.io.Serializable;

/**
 * One policy row of the portfolio report, its fields as the text shown. policyName is the group
 * or client heading on the first row of each name and "" on the rest; policyCount numbers the
 * rows of that name.
 */
public class PortFolioReportItems implements Serializable {

    /**
     * Keeping this at 1L lets fields be added without breaking streams already written; new fields
     * read back as null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * All eighteen fields are Strings and start null until their setter is called.
     */
    private String agencyName;
    private String baName;
    private String company;
    private String discount;
    private String endDate;
    private String mobileNo;
    private String mustIndex;
    private String name;
    private String ncb;
    /**
     * Kept as text rather than an int, so sorting or adding counts needs parsing first, and a null
     * or non-numeric value would fail that parse.
     */
    private String policyCount;
    private String policyName;
    private String policyNo;
    private String policyType;
    private String premium;
    private String product;
    private String regNo;
    private String sa;
    private String startDate;

    public String getAgencyName() {
        return agencyName;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public String getBaName() {
        return baName;
    }

    public void setBaName(String baName) {
        this.baName = baName;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    /**
     * The value is returned as stored; nothing in this class gives it a meaning or a format.
     */
    public String getMustIndex() {
        return mustIndex;
    }

    public void setMustIndex(String mustIndex) {
        this.mustIndex = mustIndex;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNcb() {
        return ncb;
    }

    public void setNcb(String ncb) {
        this.ncb = ncb;
    }

    public String getPolicyCount() {
        return policyCount;
    }

    public void setPolicyCount(String policyCount) {
        this.policyCount = policyCount;
    }

    /**
     * Returns null if the field was never set, which differs from the empty text of a non-first
     * row. A null check alone therefore does not tell heading rows from the others.
     */
    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getPolicyType() {
        return policyType;
    }

    public void setPolicyType(String policyType) {
        this.policyType = policyType;
    }

    /**
     * Premium, like sa and the other figures, is display text; summing premiums means parsing each
     * one and handling null.
     */
    public String getPremium() {
        return premium;
    }

    public void setPremium(String premium) {
        this.premium = premium;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getRegNo() {
        return regNo;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    public String getSa() {
        return sa;
    }

    public void setSa(String sa) {
        this.sa = sa;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
