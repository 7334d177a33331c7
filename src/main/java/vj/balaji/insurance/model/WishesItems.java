package vj.balaji.insurance.model;

import java.io.Serializable;

/**
 * One wish template: id is the Wishes table's UniqueIndex, message its Template text.
 */
public class WishesItems implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String message;

    public void setId(String id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
