package vj.balaji.insurance.model;

import java.io.Serializable;

/**
 * One selected name shown by SelectedNameAdapter.
 */
public class SelectedNameItems implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    public String getName() {
        return name;
    }
}
