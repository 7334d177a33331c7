/*
 * Carries one policy search or selection result as String fields with getter and setter pairs,
 * serializable as a whole. It repeats, in the same order, the twenty leading field names of
 * BrokerageModel. On top of those it adds start, login and index fields, a total count, premium
 * and expiry-date fields, and three renewal fields. The two classes share no base class, so a
 * change to a common field in one is not carried over to the other.
 */
package vj.balaji.insurance.model;

import java.io.Serializable;

public class SelectedSearchModel implements Serializable{

	/**
	 * Fixed at 1, so older serialized copies still load after fields are added, with the new
	 * fields read back as null; the static getter below returns this same value.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * No field is validated or defaulted; each stays null until its setter runs and keeps any text
	 * given to it, empty strings included.
	 */
	private String id;
	private String policyType;	
	private String policyStartDate;
	private String policyDueDate;
	private String policyName;
	private String policyNo;
	private String policyRegNo;
	/**
	 * Premium and sum values are text. A caller totalling them must parse first, since joining
	 * "100" and "50" gives "10050", and a value like "1,200" fails a plain numeric parse.
	 */
	private String policyTotalPremium;
	private String company;
	private String product;
	private String premium;
	private String sa;
	private String MobileNo;
	private String AgencyName;
	private String RegNo;
	private String portfolioRportOrDetail;
	private String policyCount;
	private String ncb;
	private String discount;
	private String baName;
	/**
	 * These three values are stored as given, and nothing in this class relates them to the policy
	 * dates above.
	 */
	private String stDate;
	private String loginDate;
	private String mustIndex;
	
	/**
	 * The total count is text, so "9" sorts after "10" and must be parsed before any sum.
	 */
	private String totalNOP;
	private String policyDate;
	private String ODPremium;
	/**
	 * Each expiry date is an independent string, and nothing checks its format or compares it with
	 * the policy dates. Any expiry or reminder logic therefore lives in the caller.
	 */
	private String PUCExpiryDate;
	private String RoadTaxToDate;
	private String FitnessExpDate;
	private String NationalPermitExpDate;
	private String StatePermitExpDate;
	
	/**
	 * Status, image name and image path are set separately, so a caller must keep name and path
	 * consistent itself; nothing here joins them into one location.
	 */
	private String PolicyRenewalStatus;
	private String RenewalImageName;
	private String RenewalImagePath;
	
	

	/**
	 * Capitalised fields are assigned without this. This relies on the parameter name differing in
	 * case, as with pUCExpiryDate and oDPremium. Renaming a parameter to exactly match its field
	 * would make the assignment change nothing.
	 */
	public String getStatePermitExpDate() {
		return StatePermitExpDate;
	}
	public void setStatePermitExpDate(String statePermitExpDate) {
		StatePermitExpDate = statePermitExpDate;
	}
	public String getNationalPermitExpDate() {
		return NationalPermitExpDate;
	}
	public void setNationalPermitExpDate(String nationalPermitExpDate) {
		NationalPermitExpDate = nationalPermitExpDate;
	}
	public String getFitnessExpDate() {
		return FitnessExpDate;
	}
	public void setFitnessExpDate(String fitnessExpDate) {
		FitnessExpDate = fitnessExpDate;
	}
	public String getRoadTaxToDate() {
		return RoadTaxToDate;
	}
	public void setRoadTaxToDate(String roadTaxToDate) {
		RoadTaxToDate = roadTaxToDate;
	}
	public String getPUCExpiryDate() {
		return PUCExpiryDate;
	}
	public void setPUCExpiryDate(String pUCExpiryDate) {
		PUCExpiryDate = pUCExpiryDate;
	}
	public String getODPremium() {
		return ODPremium;
	}
	public void setODPremium(String oDPremium) {
		ODPremium = oDPremium;
	}
	public String getPolicyDate() {
		return policyDate;
	}
	public void setPolicyDate(String policyDate) {
		this.policyDate = policyDate;
	}
	public String getTotalNOP() {
		return totalNOP;
	}
	public void setTotalNOP(String totalNOP) {
		this.totalNOP = totalNOP;
	}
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
	public String getPolicyDueDate() {
		return policyDueDate;
	}
	public void setPolicyDueDate(String policyDueDate) {
		this.policyDueDate = policyDueDate;
	}
	public String getPolicyRegNo() {
		return policyRegNo;
	}
	public void setPolicyRegNo(String policyRegNo) {
		this.policyRegNo = policyRegNo;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getPolicyStartDate() {
		return policyStartDate;
	}
	public void setPolicyStartDate(String policyStartDate) {
		this.policyStartDate = policyStartDate;
	}
	public String getPolicyType() {
		return policyType;
	}
	public void setPolicyType(String policyType) {
		this.policyType = policyType;
	}
	public String getPolicyTotalPremium() {
		return policyTotalPremium;
	}
	public void setPolicyTotalPremium(String policyTotalPremium) {
		this.policyTotalPremium = policyTotalPremium;
	}
	public String getCompany() {
		return company;
	}
	public void setCompany(String company) {
		this.company = company;
	}
	public String getProduct() {
		return product;
	}
	public void setProduct(String product) {
		this.product = product;
	}
	public String getPremium() {
		return premium;
	}
	public void setPremium(String premium) {
		this.premium = premium;
	}
	public String getSa() {
		return sa;
	}
	public void setSa(String sa) {
		this.sa = sa;
	}
	public String getMobileNo() {
		return MobileNo;
	}
	public void setMobileNo(String mobileNo) {
		MobileNo = mobileNo;
	}
	public String getAgencyName() {
		return AgencyName;
	}
	public void setAgencyName(String agencyName) {
		AgencyName = agencyName;
	}
	public String getRegNo() {
		return RegNo;
	}
	public void setRegNo(String regNo) {
		RegNo = regNo;
	}
	public String getPortfolioRportOrDetail() {
		return portfolioRportOrDetail;
	}
	public void setPortfolioRportOrDetail(String portfolioRportOrDetail) {
		this.portfolioRportOrDetail = portfolioRportOrDetail;
	}
	public String getPolicyCount() {
		return policyCount;
	}
	public void setPolicyCount(String policyCount) {
		this.policyCount = policyCount;
	}
	public String getNcb() {
		return ncb;
	}
	public void setNcb(String ncb) {
		this.ncb = ncb;
	}
	public String getDiscount() {
		return discount;
	}
	public void setDiscount(String discount) {
		this.discount = discount;
	}
	public String getBaName() {
		return baName;
	}
	public void setBaName(String baName) {
		this.baName = baName;
	}
	public String getStDate() {
		return stDate;
	}
	public void setStDate(String stDate) {
		this.stDate = stDate;
	}
	public String getLoginDate() {
		return loginDate;
	}
	public void setLoginDate(String loginDate) {
		this.loginDate = loginDate;
	}
	public String getMustIndex() {
		return mustIndex;
	}
	public void setMustIndex(String mustIndex) {
		this.mustIndex = mustIndex;
	}
	/**
	 * Static, so it is called on the class and returns 1 whatever instance exists. Java
	 * serialization reads the field itself, not this method.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	public String getPolicyRenewalStatus() {
		return PolicyRenewalStatus;
	}
	public void setPolicyRenewalStatus(String policyRenewalStatus) {
		PolicyRenewalStatus = policyRenewalStatus;
	}
	public String getRenewalImageName() {
		return RenewalImageName;
	}
	public void setRenewalImageName(String renewalImageName) {
		RenewalImageName = renewalImageName;
	}
	public String getRenewalImagePath() {
		return RenewalImagePath;
	}
	public void setRenewalImagePath(String renewalImagePath) {
		RenewalImagePath = renewalImagePath;
	}
	
	
	
	
}
