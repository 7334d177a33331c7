/*
 * Holds one customer's name, contact details and birth date as plain strings with paired accessors
 * that store and return values unchanged. Nothing here parses or checks the date, so code that
 * splits or parses it must handle null or malformed text.
 */
package vj.balaji.insurance.model;

import java.io.Serializable;

/**
 * One customer of the birthday list. customerBirthDate is yyyy-MM-dd; the mobile number may be
 * null.
 */
public class BirthDayCalendarModel implements Serializable {

    /**
     * A fixed version lets added or removed fields still deserialize; fields missing from the
     * stream come back null.
     */
    private static final long serialVersionUID = 1L;

    private String customerName;
    private String customerMobile;
    private String customerEmail;
    private String customerBirthDate;

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public String getCustomerBirthDate() {
        return customerBirthDate;
    }

    public void setCustomerBirthDate(String customerBirthDate) {
        this.customerBirthDate = customerBirthDate;
    }
}
