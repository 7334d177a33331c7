/*
 * Holds one brochure record as seven String fields, each with a getter and setter pair. An
 * instance can be filled field by field and then passed on or stored whole through Java
 * serialization.
 */
package vj.balaji.insurance.model;

import java.io.Serializable;

public class BrochureItems implements Serializable{
	
	/**
	 * Fixed at 1, so Java serialization does not reject older stored copies when fields are added;
	 * a field missing from the stream comes back null.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Every field starts null, and no setter checks or trims its input, so readers must handle
	 * null or empty values themselves.
	 */
	private String brochure_id;
	private String brochure_type;
	private String brochure_title;
	private String brochure_small_url;
	private String brochure_large_url;
	private String brochure_status;
	/**
	 * The date-time is kept as text and never parsed, so its format is whatever the caller
	 * supplied.
	 */
	private String brochure_DateTime;
	
	
	public String getBrochure_DateTime() {
		return brochure_DateTime;
	}
	public void setBrochure_DateTime(String brochure_DateTime) {
		this.brochure_DateTime = brochure_DateTime;
	}
	public String getBrochure_status() {
		return brochure_status;
	}
	public void setBrochure_status(String brochure_status) {
		this.brochure_status = brochure_status;
	}
	public String getBrochure_large_url() {
		return brochure_large_url;
	}
	public void setBrochure_large_url(String brochure_large_url) {
		this.brochure_large_url = brochure_large_url;
	}
	public String getBrochure_small_url() {
		return brochure_small_url;
	}
	public void setBrochure_small_url(String brochure_small_url) {
		this.brochure_small_url = brochure_small_url;
	}
	public String getBrochure_title() {
		return brochure_title;
	}
	public void setBrochure_title(String brochure_title) {
		this.brochure_title = brochure_title;
	}
	public String getBrochure_type() {
		return brochure_type;
	}
	public void setBrochure_type(String brochure_type) {
		this.brochure_type = brochure_type;
	}
	public String getBrochure_id() {
		return brochure_id;
	}
	public void setBrochure_id(String brochure_id) {
		this.brochure_id = brochure_id;
	}
	
	
	

}
