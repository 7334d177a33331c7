package vj.balaji.insurance.model;

import java.io.Serializable;

/**
 * One choice of a selection spinner (e.g. the mode of payment of a service request).
 */
public class SearchPolicySelectionModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
