/*
 * Holds one entry of Name, ReleaseDate, Changes and VersionID as serializable Strings with plain
 * accessors and no validation.
 */
package vj.balaji.insurance.model;

import java.io.Serializable;

public class WhatsNewItems implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private String Name;
	private String ReleaseDate;
	private String Changes;
	/**
	 * The version id is text, so "10" sorts before "9" unless the caller parses it.
	 */
	private String VersionID;
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public String getReleaseDate() {
		return ReleaseDate;
	}
	public void setReleaseDate(String releaseDate) {
		ReleaseDate = releaseDate;
	}
	public String getChanges() {
		return Changes;
	}
	public void setChanges(String changes) {
		Changes = changes;
	}
	public String getVersionID() {
		return VersionID;
	}
	public void setVersionID(String versionID) {
		VersionID = versionID;
	}
	
	
	
}
