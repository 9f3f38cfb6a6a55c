/*
 * Shows the screen a client sees while barred from service history. The view model is initialised
 * from the fragment arguments and emits a lock duration in seconds. That duration becomes an
 * absolute local date and time inside the description text. The back arrow and the system back
 * press both go to the view model's close, and the support button goes to its support handler.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryBanViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class ServiceHistoryBanFragment extends BaseFragment {
    @Inject
    ServiceHistoryBanViewModel viewModel;
    private ImageView backButtonView;
    private Button supportButtonView;
    private TextView descriptionView;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        analytics.log(R.string.ServiceHistory_BanScreenOpened);
        return inflater.inflate(R.layout.fragment_service_history_ban, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerViewModel(viewModel);
        viewModel.init(getArguments());

        // Views are looked up before the subscription below, so descriptionView is already set
        // when setTimeLock runs on the main thread.
        backButtonView = view.findViewById(R.id.back_button);
        supportButtonView = view.findViewById(R.id.support_button);
        descriptionView = view.findViewById(R.id.info);

        backButtonView.setOnClickListener(it -> viewModel.close());
        supportButtonView.setOnClickListener(it -> viewModel.onSupportClick());

        // Errors from the lock stream are only logged, so on failure the description keeps
        // whatever it showed before.
        registerDisposable(
                viewModel.getTimeLock()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setTimeLock, Timber::e)
        );
    }

    /**
     * The lock is counted from the moment the value arrives, in the device's default zone: a
     * timeLock of 7200 received at 10:00 shows 12:00 the same day. A repeated emission is computed
     * again from the new current time.
     */
    public void setTimeLock(int timeLock) {
        ZonedDateTime banTimeWithOffset = ZonedDateTime.now().plusSeconds(timeLock);
        descriptionView.setText(getString(R.string.service_history_access_ban_description, DateFormatUtils.getDateTime(banTimeWithOffset)));
    }

    @Override
    public boolean onBackPressed() {
        viewModel.close();
        return true;
    }
}
