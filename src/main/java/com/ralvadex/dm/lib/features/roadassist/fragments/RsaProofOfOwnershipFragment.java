/*
 * Shows the proof-of-ownership screen. Taps on the prove button are passed to the view model. The
 * proof expiration date that the view model emits is written into the title. The subscription is
 * made in onViewCreated after txtTitle is looked up. It is delivered on the main thread and handed
 * to registerDisposable, and stream errors are only logged.
 */
package com.ralvadex.dm.lib.features.roadassist.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.features.roadassist.viewmodels.ProofOfOwnershipViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class RsaProofOfOwnershipFragment extends BaseFragment {

    /**
     * Must be set by the time onViewCreated runs, since both the click handler and the date
     * subscription read it.
     */
    @Inject
    ProofOfOwnershipViewModel viewModel;

    private TextView txtTitle;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rsa_proof_ownership, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btn_prove_it).setOnClickListener(v -> viewModel.proveOwnership());
        txtTitle = view.findViewById(R.id.txt_title);

        // Subscribing only after txtTitle is found means setOwnershipExpirationDate never writes
        // to an unset view. observeOn moves delivery to the main thread because the callback
        // updates a view.
        registerDisposable(viewModel.getProofExpirationDateObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setOwnershipExpirationDate, Timber::e));
    }

    /**
     * Formats the date through DateFormatUtils and passes the result as the format argument of the
     * notification title string.
     */
    protected void setOwnershipExpirationDate(ZonedDateTime dateTime) {
        String dateString = DateFormatUtils.getDate(dateTime);
        String title = getString(R.string.proof_of_ownership_notification_title, dateString);
        txtTitle.setText(title);
    }
}
