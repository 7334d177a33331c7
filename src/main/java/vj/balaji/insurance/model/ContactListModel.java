/*
 * Holds one contact entry as serializable Strings with plain accessors: an id, an index, a name, a
 * mobile number and an email. Nothing is validated, so each field is null until set and keeps any
 * text given to it.
 */
package vj.balaji.insurance.model;

import java.io.Serializable;

public class ContactListModel implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private String id;
	private String ClientIndex;
	private String ClientName;
	private String MobileNo;
	private String Email;
	
	public String getClientIndex() {
		return ClientIndex;
	}
	public void setClientIndex(String clientIndex) {
		ClientIndex = clientIndex;
	}
	public String getClientName() {
		return ClientName;
	}
	public void setClientName(String clientName) {
		ClientName = clientName;
	}
	public String getMobileNo() {
		return MobileNo;
	}
	public void setMobileNo(String mobileNo) {
		MobileNo = mobileNo;
	}
	public String getEmail() {
		return Email;
	}
	public void setEmail(String email) {
		Email = email;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
}
