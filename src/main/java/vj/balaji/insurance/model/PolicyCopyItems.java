package vj.balaji.insurance.model;

import java.io.Serializable;

/**
 * One document of a policy: policyName is the file name ("Image1"), policyURL the document's
 * address ("ImagePath").
 */
public class PolicyCopyItems implements Serializable {

    private static final long serialVersionUID = 1L;

    private String policyName;
    private String policyURL;

    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public String getPolicyURL() {
        return policyURL;
    }

    public void setPolicyURL(String policyURL) {
        this.policyURL = policyURL;
    }
}
