package vj.balaji.insurance.model;

import java.io.Serializable;

/**
 * One row of the name selection dialog. productId holds the row's _id as a decimal integer
 * string, which the adapter parses; selectedUser is "Client" or "Group" in the portfolio report.
 */
public class NameSelectionItems implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String productId;
    private String selectedUser;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSelectedUser() {
        return selectedUser;
    }

    public void setSelectedUser(String selectedUser) {
        this.selectedUser = selectedUser;
    }
}
