package vj.balaji.insurance.model;

import java.io.Serializable;

/**
 * One RM or RE of the incentive screen: id is the RM or RE id of the policy rows, name its
 * display name.
 */
public class UserTypeModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
