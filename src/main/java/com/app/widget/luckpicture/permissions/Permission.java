/*
 * Immutable value holding one permission's name, whether it was granted, and whether a rationale
 * should be shown. Equality and hashing cover all three fields, so two results for the same name
 * with different outcomes are distinct.
 */
package com.app.widget.luckpicture.permissions;

public class Permission {

    public final String name;
    public final boolean granted;
    /**
     * shouldShowRequestPermissionRationale在当api < 23 的时候，都会返回false
     * shouldShowRequestPermissionRationale在当用户第一次申请，或者选择了（拒绝并且不再提醒）的时候，返回false
     * shouldShowRequestPermissionRationale只有当用户第一次拒绝了，才会返回ture
     */
    public final boolean shouldShowRequestPermissionRationale;

    /**
     * The two-argument form sets the rationale flag to false.
     */
    Permission(String name, boolean granted) {
        this(name, granted, false);
    }

    Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Permission that = (Permission) o;

        if (granted != that.granted) return false;
        if (shouldShowRequestPermissionRationale != that.shouldShowRequestPermissionRationale)
            return false;
        // Names are compared last, and a null name on this side throws NullPointerException here
        // and in hashCode.
        return name.equals(that.name);

    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination; for example granted=true and rationale=false give
        // (h*31+1)*31+0, where h is the name's hash.
        int result = name.hashCode();
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRequestPermissionRationale ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Permission{" +
                "name='" + name + '\'' +
                ", granted=" + granted +
                ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale +
                '}';
    }
}
