/*
 * Shows dialogs about sharing a car between users: invitations, disconnections, invitation errors
 * and a guest's phone change. The invitation, master-disconnect and phone-change dialogs each
 * inflate a custom layout, fill its views and wrap it in a MaterialDialog with a light theme. Each
 * wires the layout's own buttons to dismiss the dialog and, where given, run a callback. The error
 * and guest-disconnect alerts instead use BaseDialog with the alert background and user-deleted
 * icon. All methods are static and show the dialog immediately, returning nothing.
 */
package com.ralvadex.dm.lib.features.cars;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.melvitec.sdk.model.UserResponseItem;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.ui.transformations.CropCircleTransformation;
import com.ralvadex.dm.lib.features.model.ext.UserVehicleExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.squareup.picasso.Picasso;

public class ManageUsersDialog {

    /**
     * Convenience overload that shows the invitation with no callback, so the button only
     * dismisses it.
     */
    public static void showInvitationToCar(@NonNull Context context,
                                           @NonNull UserVehicle userVehicle,
                                           @Nullable String message) {
        showInvitationToCar(context, userVehicle, message, null);
    }

    @SuppressLint("InflateParams")
    public static void showInvitationToCar(@NonNull Context context,
                                           final @NonNull UserVehicle userVehicle,
                                           @Nullable String message,
                                           @Nullable Runnable onOk) {
        // Inflated with a null parent because the view becomes the dialog's custom view. Layout
        // params on the layout's root element are therefore not applied by the inflater.
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_car_connect, null);

        // A null message hides the description view entirely instead of leaving an empty gap.
        if (message != null) {
            TextView desc = view.findViewById(R.id.desc);
            desc.setText(message);
        } else {
            view.findViewById(R.id.desc).setVisibility(View.GONE);
        }

        // Fills or hides the brand and model views from the vehicle's data. The layout's brand and
        // model views must be TextViews.
        carInfo(userVehicle, view.findViewById(R.id.brand), view.findViewById(R.id.model));

        // The thumbnail is loaded only when both the image and its URL exist. Otherwise the
        // ImageView keeps whatever the layout defines.
        if (userVehicle.getImage() != null && userVehicle.getImage().getUrl() != null)
            Picasso.get()
                    .load(userVehicle.getImage().getUrl())
                    .transform(new CropCircleTransformation())
                    .into((ImageView) view.findViewById(R.id.thumbnail));

        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        // The false argument keeps MaterialDialog from wrapping the custom view in a ScrollView.
        builder.customView(view, false)
                .theme(Theme.LIGHT)
                .backgroundColor(ContextCompat.getColor(context, R.color.bg_ui));

        final MaterialDialog dialog = builder.build();

        // The transparent window background and the non-cancelable flags are applied only when the
        // window exists. Without a window the dialog keeps the default cancelable behaviour.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }

        // The callback runs before dismissal, so onOk executes while the dialog is still showing.
        view.findViewById(R.id.button).setOnClickListener(v -> {
            if (onOk != null) {
                onOk.run();
            }

            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Each view is shown only when its value is present. The visibility is set in both branches,
     * so a reused view does not keep a stale visibility.
     */
    protected static void carInfo(@NonNull UserVehicle userVehicle, TextView brandView, TextView modelView) {
        Optional<String> brand = UserVehicleExt.getVehicleBrandName(userVehicle);
        Optional<String> model = UserVehicleExt.getVehicleModelName(userVehicle);

        if (brand.isPresent()) {
            brandView.setText(brand.get());
            brandView.setVisibility(View.VISIBLE);
        } else {
            brandView.setVisibility(View.GONE);
        }

        if (model.isPresent()) {
            modelView.setText(model.get());
            modelView.setVisibility(View.VISIBLE);
        } else {
            modelView.setVisibility(View.GONE);
        }
    }


    /**
     * Brand and model may be null. TextView.setText(null) displays empty text rather than failing.
     */
    @SuppressLint("InflateParams")
    public static void showDisconnectedFromMaster(final @NonNull Context context,
                                                  final @NonNull String message,
                                                  final @Nullable String brand,
                                                  final @Nullable String model) {

        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_car_disconnect, null);

        ((TextView) view.findViewById(R.id.desc)).setText(message);
        ((TextView) view.findViewById(R.id.brand_name)).setText(brand);
        ((TextView) view.findViewById(R.id.model_name)).setText(model);

        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.customView(view, false)
                .theme(Theme.LIGHT)
                .backgroundColor(ContextCompat.getColor(context, R.color.transparent));

        final MaterialDialog dialog = builder.build();

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        view.findViewById(R.id.button).setOnClickListener(v -> dialog.dismiss());
        // Only outside touches are blocked. setCancelable is not called, so the back key can still
        // dismiss this dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Shared by the two wrappers below. The title and icon are fixed, and only the description
     * string resource varies.
     */
    @SuppressLint("InflateParams")
    public static void showInvitationError(final @NonNull Context context,
                                           @StringRes int messageId) {
        new BaseDialog.Builder(context)
                .icon(ContextCompat.getDrawable(context, R.drawable.ic_72_user_deleted_light))
                .background(ContextCompat.getColor(context, R.color.notify_alert))
                .description(context.getString(messageId))
                .title(context.getString(R.string.user_already_exists))
                .positiveText(R.string.ok).build().show();
    }

    @SuppressLint("InflateParams")
    public static void showInvitationToCarIsFailed(final @NonNull Context context) {
        showInvitationError(context, R.string.user_already_exists_desc);
    }

    @SuppressLint("InflateParams")
    public static void showUserAlreadyInvited(final @NonNull Context context) {
        showInvitationError(context, R.string.user_already_attached_desc);
    }

    /**
     * The same alert style as showInvitationError, but it takes a ready-made message and a
     * disconnected title.
     */
    public static void showDisconnectedCarFromGuest(final @NonNull Context context,
                                                    final @NonNull String message) {
        new BaseDialog.Builder(context)
                .icon(ContextCompat.getDrawable(context, R.drawable.ic_72_user_deleted_light))
                .background(ContextCompat.getColor(context, R.color.notify_alert))
                .description(message)
                .title(context.getString(R.string.user_disconnected))
                .positiveText(R.string.ok).build().show();
    }

    public static void showGuestChangedPhone(final @NonNull Context context,
                                             final @NonNull UserResponseItem guest,
                                             final @NonNull String currentPhone,
                                             final @NonNull String previousPhone,
                                             final @NonNull Runnable onManageUsers) {
        // Empty or null name parts become "" and the result is trimmed. For example, first "Ann"
        // with no last name gives "Ann " and then "Ann". With both parts empty, " " becomes "".
        String fullName = (TextUtils.isEmpty(guest.getFirstName()) ? "" : guest.getFirstName()) + " " +
                (TextUtils.isEmpty(guest.getLastName()) ? "" : guest.getLastName());
        String message = context.getString(R.string.user_has_changed_phone_number, fullName.trim());

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_guest_change_phone, null);

        ((TextView) view.findViewById(R.id.desc)).setText(message);
        TextView previousPhoneView = view.findViewById(R.id.oldPhone);
        previousPhoneView.setText(previousPhone);
        // ORing keeps the TextView's existing paint flags while adding strike-through to mark the
        // old number.
        previousPhoneView.setPaintFlags(previousPhoneView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ((TextView) view.findViewById(R.id.newPhone)).setText(currentPhone);

        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.customView(view, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.bg_ui))
                .theme(Theme.LIGHT);
        final MaterialDialog dialog = builder.build();

        // Neither button runs code besides dismissing, except manage users. The dialog is
        // cancelable, so it can also close without onManageUsers running.
        view.findViewById(R.id.button_ok).setOnClickListener(v -> dialog.dismiss());
        // The dialog is dismissed before onManageUsers runs, so a screen opened by the callback
        // does not appear under this dialog.
        view.findViewById(R.id.button_manage_users).setOnClickListener(v -> {
            dialog.dismiss();
            onManageUsers.run();
        });
        dialog.show();
    }
}
