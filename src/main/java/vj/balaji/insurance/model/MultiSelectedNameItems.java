/*
 * Wraps a single name string; the fixed serialVersionUID leaves that one field as its entire
 * serialized state.
 */
package vj.balaji.insurance.model;

import java.io.Serializable;

/**
 * One chosen name in a multi-selection list.
 */
public class MultiSelectedNameItems implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
