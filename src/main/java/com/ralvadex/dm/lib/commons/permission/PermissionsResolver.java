/*
 * Static helpers for runtime permissions on an Activity: a synchronous check, an RxPermissions
 * request, a three-way state lookup, and the dialog and settings intent used when a permission can
 * no longer be requested in place. PermissionDialogFragment uses the package-private
 * createSettingsIntent for its button.
 */
package com.ralvadex.dm.lib.commons.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public class PermissionsResolver {

  /**
   * Returns true only if every listed permission is granted. If no permissions are passed, the
   * loop does not run and the result is true.
   */
  public static boolean hasPermission(Activity activity, String ...permissions) {
    for (String permission: permissions) {
      if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED)
        return false;
    }
    return true;
  }

  public static Observable<Boolean> request(Activity activity, String ...permissions) {
    return new RxPermissions(activity).request(permissions);
  }

  public static Observable<PermissionState> getPermissionStateObservable(Activity activity, String permissionName) {
    RxPermissions rxPermissions = new RxPermissions(activity);
    // A granted permission maps to GRANTED. Otherwise, if a rationale should be shown, the user
    // has denied it before and can be asked again, which gives DENIED. If not, the permission is
    // either blocked for good or was never requested, and Android cannot tell these apart, so both
    // give BLOCKED_OR_NEVER_ASKED.
    return Observable.just(rxPermissions.isGranted(permissionName)).flatMap(isGranted->{
      if (!isGranted) return rxPermissions.shouldShowRequestPermissionRationale(activity, permissionName)
              .flatMap(shouldAsk->{
                if (shouldAsk) return Observable.just(PermissionState.DENIED);
                return Observable.just(PermissionState.BLOCKED_OR_NEVER_ASKED);
              });
      return Observable.just(PermissionState.GRANTED);
    });
  }

  public static PermissionDialogFragment getBlockedPermissionDialogFragment(@NonNull String title, @NonNull String description, Pair<Integer, String>... steps) {
    return PermissionDialogFragment.newInstance(title, description, steps);
  }
 
  /**
   * Builds an intent for this app's details page in system settings, using a package URI made from
   * the context's package name.
   */
  static Intent createSettingsIntent(@NonNull Context context) {
    Intent intent = new Intent();
    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    Uri uri = Uri.fromParts("package", context.getPackageName(), null);
    intent.setData(uri);
    return intent;
  }

}
