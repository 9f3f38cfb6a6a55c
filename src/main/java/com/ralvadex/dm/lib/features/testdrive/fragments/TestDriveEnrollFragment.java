/*
 * Shows a test-drive request on top of the shared service-info screen. The base class supplies the
 * content layout via getContentRes and the menu actions. This class adds data binding, a dealer
 * card and an analytics event. Back, delete and share are all forwarded to the injected
 * TestDriveServiceViewModel.
 */
package com.ralvadex.dm.lib.features.testdrive.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerViewData;
import com.ralvadex.dm.lib.features.dealers.viewholder.DealerViewHolder;
import com.ralvadex.dm.lib.features.services.fragments.ServiceInfoFragment;
import com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveServiceViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class TestDriveEnrollFragment extends ServiceInfoFragment {
    @Inject
    TestDriveServiceViewModel viewModel;
    @Inject
    ValuesFormatter valuesFormatter;

    DealerViewHolder viewHolder;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view holder is created only after super.onViewCreated. setDealer relies on it
        // already being set, and the dealer subscription below can call setDealer.
        this.viewHolder = new DealerViewHolder(view.findViewById(R.id.test_drive_dealer_container),valuesFormatter);
        // Binds the content view from the base class and exposes the view model to the layout as
        // the vm variable.
        ViewDataBinding binding = DataBindingUtil.bind(this.getContent());
        binding.setVariable(BR.vm, viewModel);

        // Every emitted completion state refreshes the menu, together with the view model's
        // current view-only flag.
        this.registerDisposable(this.viewModel.isCompletedObservable().subscribe(completed -> setMenuState(this.viewModel.isViewOnly(), completed)));
        this.registerDisposable(this.viewModel.getDealer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setDealer, Timber::e));

        // The screen-opened event is logged on each view creation, including when the view is
        // recreated.
        this.analytics.log(R.string.TestDrive_CheckDetails_ScreenOpened);
    }

    protected void setDealer(DealerViewData testDriveDealer) {
        this.viewHolder.bind(testDriveDealer);
    }

    @Override
    protected int getContentRes() {
        return R.layout.fragment_testdrive_enroll;
    }

    @Override
    protected void onBack() {
        this.viewModel.onBack();
    }

    @Override
    protected void delete() {
        this.viewModel.delete();
    }

    @Override
    protected void share() {
        this.viewModel.share();
    }

    @Override
    protected int getTitleRes() {
        return R.string.request_button;
    }
}
