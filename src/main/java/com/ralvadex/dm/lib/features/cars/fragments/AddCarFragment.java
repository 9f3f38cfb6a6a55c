/*
 * Shows and edits a user's car through EditedUserVehicleViewModel, which is bound into the
 * fragment_add_auto data-binding layout. onViewCreated wires up the toolbar (back navigation and
 * an add-image menu item), one progress dialog and three view model streams. The photo-loading
 * stream toggles the dialog, photo URLs load into the car image, and an attach-file event with
 * code 0 opens an error dialog. onResume subscribes to the car activation state, which drives the
 * same progress dialog, and onPause disposes that subscription, so it is live only while the
 * fragment is resumed.
 */
package com.ralvadex.dm.lib.features.cars.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.dialogs.DealerMobilityProgressDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.sys.OnBackPressedHandler;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.databinding.FragmentAddAutoBinding;
import com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AddCarFragment extends BaseFragment {

    /**
     * This field must be injected before onViewCreated, because it is bound to the layout and
     * subscribed to there.
     */
    @Inject
    EditedUserVehicleViewModel viewModel;

    private FragmentAddAutoBinding binding;
    private DealerMobilityProgressDialog progressDialog;
    private BaseDialog attachErrorDialog;
    private OnBackPressedHandler backPressedHandler;

    /**
     * Handled apart from registerDisposable because it is created in onResume and disposed in
     * onPause.
     */
    Disposable activationDisposable;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The back handler is optional. If the host does not implement OnBackPressedHandler, the
        // toolbar back arrow does nothing.
        if (context instanceof OnBackPressedHandler) {
            backPressedHandler = (OnBackPressedHandler) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_auto, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = DataBindingUtil.bind(view);
        // The view model becomes the binding's car variable, so layout expressions read their
        // values from it.
        binding.setCar(viewModel);

        UIUtils.applyHeightFromWidthDefaultRatio(view.findViewById(R.id.app_bar));

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        Drawable back = getResources().getDrawable(R.drawable.ic_arrow_back_white);
        toolbar.setTitle(R.string.your_car);
        toolbar.setNavigationIcon(back);
        toolbar.setNavigationOnClickListener(v -> {
            if (backPressedHandler != null) backPressedHandler.onBack();
        });
        toolbar.inflateMenu(R.menu.car_add);
        toolbar.getMenu().findItem(R.id.add_image).setOnMenuItemClickListener(item -> {
            viewModel.openPhotoDialog();
            return true;
        });

        // One dialog serves both photo loading and car activation, so either stream turning it off
        // also removes the spinner the other stream is showing.
        progressDialog = new DealerMobilityProgressDialog(getActivity(), R.string.message_loading);
        // Cancelling the loading dialog finishes the whole hosting activity, not just this
        // fragment.
        progressDialog.setOnCancelListener(dialog -> getBaseActivity().finish());

        final ImageView carImageView = view.findViewById(R.id.car_image);

        registerDisposable(
                viewModel.photoLoadingSubject.subscribe(isLoading -> {
                    if (isLoading) {
                        // The isShowing check stops repeated true values from calling show on a
                        // dialog that is already visible.
                        if (!progressDialog.isShowing()) progressDialog.show();
                    } else {
                        progressDialog.hide();
                    }
                }),
                viewModel.photoSubject.subscribe(photoUrl -> {
                    ImageDownloadHelper.loadImage(carImageView, photoUrl);
                }),
                viewModel.getEventAttachFile().subscribe(event -> {
                    // event code 0 means the attachment failed
                    if (event.getEvent() == 0) {
                        showFailLoadDialog();
                    }
                })
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        // Emissions are moved to the main thread because the subscriber touches the dialog.
        activationDisposable = viewModel.getCarActivationRunningState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isRunning -> {
                    if (isRunning) {
                        progressDialog.show();
                    } else {
                        // This path uses dismiss, while the photo-loading path above uses hide.
                        progressDialog.dismiss();
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Because this is disposed on pause and recreated on resume, activation changes that occur
        // while the fragment is paused never reach the dialog.
        if (activationDisposable != null && !activationDisposable.isDisposed()) {
            activationDisposable.dispose();
        }
    }

    public void showFailLoadDialog() {
        // The error dialog is built once and reused, and the isShowing check keeps repeated
        // failure events from calling show again while it is open.
        if (attachErrorDialog == null) {
            attachErrorDialog = new BaseDialog.Builder(getContext())
                    .title(getString(R.string.couldnt_attach_file))
                    .positiveText(R.string.ok)
                    .build();
        }
        if (!attachErrorDialog.getDialog().isShowing()) {
            attachErrorDialog.show();
        }
    }
}
