/*
 * Holds one company row as serializable Strings with plain accessors: its name with SA, ODPremium,
 * Premium, NOP and CompanyWisePolicy values. Amounts and counts are text and are never parsed or
 * summed here.
 */
package vj.balaji.insurance.model;

import java.io.Serializable;

public class ViewCompanyNameSAPremiumModel implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private String id;
	private String CompanyName;
	private String SA;
	private String ODPremium;
	private String Premium;
	private String NOP;
	private String CompanyWisePolicy;
	
	
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getCompanyName() {
		return CompanyName;
	}
	public void setCompanyName(String companyName) {
		CompanyName = companyName;
	}
	public String getSA() {
		return SA;
	}
	/**
	 * Parameters such as sA and nOP differ from their fields only in case, which is what lets the
	 * unqualified assignment reach the field.
	 */
	public void setSA(String sA) {
		SA = sA;
	}
	public String getODPremium() {
		return ODPremium;
	}
	public void setODPremium(String oDPremium) {
		ODPremium = oDPremium;
	}
	public String getPremium() {
		return Premium;
	}
	public void setPremium(String premium) {
		Premium = premium;
	}
	public String getNOP() {
		return NOP;
	}
	public void setNOP(String nOP) {
		NOP = nOP;
	}
	public String getCompanyWisePolicy() {
		return CompanyWisePolicy;
	}
	public void setCompanyWisePolicy(String companyWisePolicy) {
		CompanyWisePolicy = companyWisePolicy;
	}
	
	
	
	
	
	
	
	
}
