package com.ralvadex.dm.lib.commons.sys;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class PermissionsHelper {

    /**
     * Default request code, passed back with the permission result callback.
     */
    private static final int REQUEST_PERMISSIONS = 565;

    /**
     * Check that all permissions are accepted by user. If not - request permissions
     *
     * @param activity that wants to use permissions
     * @param permissionNames android.Manifest.permission names
     * @return true if permissions accepted
     */
    public static boolean checkPermissions(Activity activity, String... permissionNames) {
        return checkPermissions(activity, REQUEST_PERMISSIONS, permissionNames);
    }

    /**
     * Check that all permissions are accepted by user. If not - request permissions with custom request code
     *
     * @param activity that wants to use permissions
     * @param requestCode custom request code
     * @param permissionNames android.Manifest.permission names
     * @return true if permissions accepted
     */
    public static boolean checkPermissions(Activity activity, int requestCode, String... permissionNames) {
        // All listed permissions must be granted; an empty list returns true and requests nothing.
        Boolean hasPermissions = true;
        for (String permissionName : permissionNames) {
            hasPermissions &= ContextCompat.checkSelfPermission(activity, permissionName)
                    == PackageManager.PERMISSION_GRANTED;
        }
        // Requests the whole list, granted ones included. The answer arrives later in the
        // activity's result callback, so false means not granted yet.
        if (!hasPermissions){
            ActivityCompat.requestPermissions(activity, permissionNames, requestCode);
        }
        return hasPermissions;
    }

    /**
     * Check that all permissions for calendar are accepted by user. If not - request permissions
     *
     * @param activity that wants to use permissions
     * @return true if permissions accepted
     */
    public static boolean checkCalendarPermissions(Activity activity) {
        // The array fills the varargs, so the default request code is used.
        return checkPermissions(
                activity,
                new String[]{
                        Manifest.permission.WRITE_CALENDAR,
                        Manifest.permission.READ_CALENDAR,
                }
        );
    }

    /**
     * Check that all permissions for photos are accepted by user. If not - request permissions
     *
     * @param activity that wants to use permissions
     * @return true if permissions accepted
     */
    public static boolean checkPhotoPermissions(Activity activity) {
        boolean hasPermissions = true;

        // Below JELLY_BEAN returns true without checking or requesting.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            hasPermissions = checkPermissions(
                    activity,
                    new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    }
            );
        }

        return hasPermissions;
    }

    /**
     * Special method for fragment
     */
    public static boolean checkCameraPermissionsInFragment(Fragment fragment) {
        boolean hasPermissions = true;

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            String[] permissionNames = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
            for (String permissionName : permissionNames) {
                // Needs the fragment to be attached; getActivity is null otherwise.
                hasPermissions &= ContextCompat.checkSelfPermission(fragment.getActivity(), permissionName)
                        == PackageManager.PERMISSION_GRANTED;
            }

            if(!hasPermissions) {
                // Requested through the fragment so the result reaches the fragment's own
                // callback, with the default request code.
                fragment.requestPermissions(permissionNames, REQUEST_PERMISSIONS);
            }
        }

        return hasPermissions;
    }
}
