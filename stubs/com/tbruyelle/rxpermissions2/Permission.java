/*
 * Stands in for the RxPermissions library's Permission: a permission's name, whether the app holds
 * it, and whether a rationale should be shown for it.
 */
package com.tbruyelle.rxpermissions2;

public class Permission {

    public final String name;

    public final boolean granted;

    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
