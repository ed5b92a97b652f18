/*
 * Forwards a runtime-permission check to the activity's checkSelfPermission and returns its
 * granted-or-denied code.
 */
package com.la.satellitedirector.dish.pointer.easyset.Fragment;

import com.la.satellitedirector.dish.pointer.easyset.GpsStatus.GpsTestActivity_luxuary;

public final class PermissionCheckHelper {
    public static int checkPermission(GpsTestActivity_luxuary activity, String permission) {
        return activity.checkSelfPermission(permission);
    }
}
