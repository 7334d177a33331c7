package vj.balaji.insurance.model;

/**
 * One row of the client or policy picker in the claim forms. For a client row only name is set;
 * for a policy row name holds the policy number and the other fields come from the same row.
 * regNo, sa, manuYear and model are filled for motor policies only.
 */
public class ClientSelectionItems {

    private String name;
    private String productName;
    private String companyName;
    private String companyMail;
    private String startDate;
    private String endDate;
    private String regNo;
    private String sa;
    private String manuYear;
    private String model;

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getProductName() {
        return productName;
    }
    public void setProductName(String productName) {
        this.productName = productName;
    }
    public String getCompanyName() {
        return companyName;
    }
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
    public String getCompanyMail() {
        return companyMail;
    }
    public void setCompanyMail(String companyMail) {
        this.companyMail = companyMail;
    }
    public String getStartDate() {
        return startDate;
    }
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
    public String getEndDate() {
        return endDate;
    }
    public void setEndDate(String endDate) {
        this.endDate = endDate;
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
    public String getManuYear() {
        return manuYear;
    }
    public void setManuYear(String manuYear) {
        this.manuYear = manuYear;
    }
    public String getModel() {
        return model;
    }
    public void setModel(String model) {
        this.model = model;
    }
}
