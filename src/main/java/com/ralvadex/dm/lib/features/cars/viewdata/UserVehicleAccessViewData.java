/*
 * Adapts one UserVehicleAccess entry for display in a vehicle's user list. Each getter reads the
 * wrapped access record when it is called, so nothing is cached and values follow the current
 * object. Phone formatting uses the injected PhoneNumberUtil and the placeholder avatar needs the
 * Context. Delete requests are handed to the owner through OnDeleteListener rather than carried
 * out here.
 */
package com.ralvadex.dm.lib.features.cars.viewdata;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.UserVehicleAccess;
import com.melvitec.sdk.model.VehicleAccessType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.model.ModelAbstract;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

public class UserVehicleAccessViewData extends ModelAbstract {
    @NonNull
    private UserVehicleAccess vehiclesUser;
    @NonNull
    private Context context;
    @NonNull
    private OnDeleteListener onDeleteListener;
    private final PhoneNumberUtil phoneNumberUtil;

    public UserVehicleAccessViewData(@NonNull UserVehicleAccess vehiclesUser,
                                     @NonNull Context context,
                                     @NonNull OnDeleteListener onDeleteListener,
                                     PhoneNumberUtil phoneNumberUtil) {
        this.vehiclesUser = vehiclesUser;
        this.context = context;
        this.onDeleteListener = onDeleteListener;
        this.phoneNumberUtil = phoneNumberUtil;
    }

    public String getFullName() {
        // Joins first and last name with one space, so "Ann" and "Lee" give "Ann Lee". It does not
        // check for missing parts itself; isNameVisible is the check the view can use for that.
        return String.format("%s %s", vehiclesUser.getName(), vehiclesUser.getLastName());
    }

    public Boolean isNameVisible() {
        // TextUtils.isEmpty runs before each trim, so a null part ends the chain before trim is
        // called on it. A part made only of spaces, such as "  ", is still tested again after
        // trimming.
        return !TextUtils.isEmpty(vehiclesUser.getName())
                && Utils.isNotNullAndEmpty(vehiclesUser.getName().trim())
                && !TextUtils.isEmpty(vehiclesUser.getLastName())
                && Utils.isNotNullAndEmpty(vehiclesUser.getLastName().trim());
    }

    public String getPhone() {
        return com.ralvadex.dm.lib.commons.sys.utils.TextUtils.formatPhone(phoneNumberUtil, vehiclesUser.getPhone());
    }

    public ImageInfo getPhoto() {
        return vehiclesUser.getImage();
    }

    public Drawable getPlaceholder() {
        return UIUtils.createUserPhotoPlaceholder(
                context,
                vehiclesUser,
                R.color.bg_avatar,
                R.color.txt_secondary,
                R.dimen.text_14
        );
    }

    public void delete() {
        // MASTER entries are never passed to the listener, so calling delete on them does nothing.
        if (vehiclesUser.getAccessType() != VehicleAccessType.MASTER) {
            onDeleteListener.onDelete(vehiclesUser);
        }
    }

    public interface OnDeleteListener {
        void onDelete(UserVehicleAccess vehicleUserAccess);
    }
}
