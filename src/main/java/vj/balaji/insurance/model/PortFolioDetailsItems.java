package vj.balaji.insurance.model;

import java.io.Serializable;

/**
 * One insured member of a group policy in the "Group Detail Report": the member's full name and
 * sum assured.
 */
public class PortFolioDetailsItems implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String sa;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSa() {
        return sa;
    }

    public void setSa(String sa) {
        this.sa = sa;
    }
}
