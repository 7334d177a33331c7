package vj.balaji.insurance.model;

import java.io.Serializable;

/**
 * One spinner entry shown by SpinnerAdapter.
 */
public class SpinnerItems implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    public String getName() {
        return name;
    }
}
