/*
 * Holds one scheme record as serializable String fields with plain accessors and no validation: an
 * index, a name, remarks, a from date, a to date and an update time.
 */
package vj.balaji.insurance.model;

import java.io.Serializable;

public class SchemeModel implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private String SchemeIndex;
	private String SchemeName;
	private String Remarks;
	/**
	 * The dates are text, so nothing checks that they are real dates or that the from date comes
	 * before the to date. String order matches date order only for a year-first format.
	 */
	private String SchemeFromDate;
	private String SchemeToDate;
	private String UpdateDateTime;
	public String getSchemeIndex() {
		return SchemeIndex;
	}
	public void setSchemeIndex(String schemeIndex) {
		SchemeIndex = schemeIndex;
	}
	public String getSchemeName() {
		return SchemeName;
	}
	public void setSchemeName(String schemeName) {
		SchemeName = schemeName;
	}
	public String getRemarks() {
		return Remarks;
	}
	public void setRemarks(String remarks) {
		Remarks = remarks;
	}
	public String getSchemeFromDate() {
		return SchemeFromDate;
	}
	public void setSchemeFromDate(String schemeFromDate) {
		SchemeFromDate = schemeFromDate;
	}
	public String getSchemeToDate() {
		return SchemeToDate;
	}
	public void setSchemeToDate(String schemeToDate) {
		SchemeToDate = schemeToDate;
	}
	public String getUpdateDateTime() {
		return UpdateDateTime;
	}
	public void setUpdateDateTime(String updateDateTime) {
		UpdateDateTime = updateDateTime;
	}
	

}
