/*
 * Holds one incentive report row as serializable Strings with plain accessors. The row has an id
 * and type with amt, ComPer, ExCharge, FnlAmount, Commision and the three Inc_ values.
 */
package vj.balaji.insurance.model;

import java.io.Serializable;

public class ViewIncentiveReportModel implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private String id;
	/**
	 * Each value is stored as given, and nothing computes FnlAmount or Inc_Per from the other
	 * fields. A caller that changes an input must therefore also set any figure derived from it.
	 */
	private String type;
	private String amt;
	private String ComPer;
	private String ExCharge;
	private String FnlAmount;
	private String Commision;
	/**
	 * Target and achieved values are text, so "90" compares greater than "100" as strings; parse
	 * both before comparing them.
	 */
	private String Inc_Target;
	private String Inc_Achieve;
	private String Inc_Per;
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getAmt() {
		return amt;
	}
	public void setAmt(String amt) {
		this.amt = amt;
	}
	public String getComPer() {
		return ComPer;
	}
	public void setComPer(String comPer) {
		ComPer = comPer;
	}
	public String getExCharge() {
		return ExCharge;
	}
	public void setExCharge(String exCharge) {
		ExCharge = exCharge;
	}
	public String getFnlAmount() {
		return FnlAmount;
	}
	public void setFnlAmount(String fnlAmount) {
		FnlAmount = fnlAmount;
	}
	public String getCommision() {
		return Commision;
	}
	public void setCommision(String commision) {
		Commision = commision;
	}
	public String getInc_Target() {
		return Inc_Target;
	}
	public void setInc_Target(String inc_Target) {
		Inc_Target = inc_Target;
	}
	public String getInc_Achieve() {
		return Inc_Achieve;
	}
	public void setInc_Achieve(String inc_Achieve) {
		Inc_Achieve = inc_Achieve;
	}
	public String getInc_Per() {
		return Inc_Per;
	}
	public void setInc_Per(String inc_Per) {
		Inc_Per = inc_Per;
	}
	
	
	
}
