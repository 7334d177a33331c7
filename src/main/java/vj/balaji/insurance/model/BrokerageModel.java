/*
 * Carries one row of policy and brokerage data as String fields with getter and setter pairs and
 * no other logic. It can be filled field by field and sent or stored whole through Java
 * serialization. Amounts, counts and dates are all held as text, so any parsing, arithmetic or
 * formatting is left to the code that reads them.
 */
package vj.balaji.insurance.model;

import java.io.Serializable;

public class BrokerageModel implements Serializable{

	/**
	 * Fixed at 1, so Java serialization still loads older stored copies after fields are added;
	 * any field absent from the stream is read back as null.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Nothing validates input: each field starts null and keeps whatever string it is given,
	 * including empty or badly formed values.
	 */
	private String id;
	private String policyType;	
	private String policyStartDate;
	private String policyDueDate;
	private String policyName;
	private String policyNo;
	private String policyRegNo;
	/**
	 * The premium and sum fields are text, so a value such as "1,200.50" or "" is stored
	 * unchanged. A caller adding two of them must parse them first, or joining "100" and "50"
	 * gives "10050" rather than 150.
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
	/**
	 * The count is text too, so comparing "9" and "10" as strings puts "10" first.
	 */
	private String policyCount;
	private String ncb;
	private String discount;
	private String baName;
	
	/**
	 * These amounts are stored independently and nothing here derives one from another, so a
	 * caller that changes one must set the related ones itself.
	 */
	private String BrokerageAmt;
	private String TDSAmt;
	private String FinalAmt;
	
	/**
	 * The same holds for this second group: each value is set on its own and none is recomputed
	 * when another changes.
	 */
	private String SubBrokerageAmt;
	private String ExtraChargeAmt;
	private String FinalSBAmt;
	private String TotalLiabilityPrem;
	
	private String LoginDate;
	
	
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
	/**
	 * Fields with a capital first letter are assigned without this. This works only because the
	 * parameter name differs in case; giving the parameter the field's exact name would make the
	 * assignment change nothing.
	 */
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
	public String getBrokerageAmt() {
		return BrokerageAmt;
	}
	public void setBrokerageAmt(String brokerageAmt) {
		BrokerageAmt = brokerageAmt;
	}
	public String getTDSAmt() {
		return TDSAmt;
	}
	public void setTDSAmt(String tdsAmt) {
		TDSAmt = tdsAmt;
	}
	public String getFinalAmt() {
		return FinalAmt;
	}
	public void setFinalAmt(String finalAmt) {
		FinalAmt = finalAmt;
	}
	public String getSubBrokerageAmt() {
		return SubBrokerageAmt;
	}
	public void setSubBrokerageAmt(String subBrokerageAmt) {
		SubBrokerageAmt = subBrokerageAmt;
	}
	public String getExtraChargeAmt() {
		return ExtraChargeAmt;
	}
	public void setExtraChargeAmt(String extraChargeAmt) {
		ExtraChargeAmt = extraChargeAmt;
	}
	public String getFinalSBAmt() {
		return FinalSBAmt;
	}
	public void setFinalSBAmt(String finalSBAmt) {
		FinalSBAmt = finalSBAmt;
	}
	public String getTotalLiabilityPrem() {
		return TotalLiabilityPrem;
	}
	public void setTotalLiabilityPrem(String totalLiabilityPrem) {
		TotalLiabilityPrem = totalLiabilityPrem;
	}
	public String getLoginDate() {
		return LoginDate;
	}
	public void setLoginDate(String loginDate) {
		LoginDate = loginDate;
	}
	
	
	
	
}
