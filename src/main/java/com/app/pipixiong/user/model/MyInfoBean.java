/*
 * Holds one read-only value; getServicePhone returns null when it was never filled.
 */
package com.app.pipixiong.user.model;

/**
 * App contact info; servicePhone is the customer-service QQ number.
 */
public class MyInfoBean {
    private String servicePhone;

    public String getServicePhone() {
        return servicePhone;
    }
}
