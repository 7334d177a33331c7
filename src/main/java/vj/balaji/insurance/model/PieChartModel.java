/*
 * Pairs a Name string with an int colour value for one chart entry.
 */
package vj.balaji.insurance.model;

import java.io.Serializable;

public class PieChartModel implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private String Name;
	private int selectedColor;
	
	/**
	 * These accessor names keep the lower-case s, so callers must spell them exactly.
	 */
	public int getselectedColor() {
		return selectedColor;
	}
	public void setselectedColor(int selectedColor) {
		this.selectedColor = selectedColor;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
}
