/*
 * Lets the user enter a credit's initial payment, then accept or dismiss it through the inherited
 * save and cancel actions. onViewCreated binds the layout to the injected CreditViewModel and
 * wires data both ways. Typed amounts go to the view model, and the view model's currency code,
 * hint and amount are written back into the field. Save is enabled from the view model's
 * request-filled flag, and save and cancel both hand off to the view model.
 */
package com.ralvadex.dm.lib.features.credit.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.AcceptOrNotFragment;
import com.ralvadex.dm.lib.commons.sys.rx.RxUtils;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;
import com.ralvadex.dm.lib.commons.widget.CurrencyEditText;
import com.ralvadex.dm.lib.databinding.FragmentCreditDetailsBinding;
import com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class CreditDetailsFragment extends AcceptOrNotFragment {

    @Inject
    PriceFormatter priceFormatter;
    @Inject
    CreditViewModel viewModel;

    private FragmentCreditDetailsBinding binding;

    private CurrencyEditText initialPaymentFieldView;
    private TextInputLayout initialPaymentContainerView;

    @Override
    protected int getContentRes() {
        return R.layout.fragment_credit_details;
    }



    @Override
    protected int getTitleRes() {
        return R.string.credit_details;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the content returned by getContent and exposes the view model to the layout as the
        // vm variable, so layout expressions read from the same instance that the streams below
        // drive.
        binding = DataBindingUtil.bind(getContent());
        binding.setVariable(BR.vm, viewModel);

        analytics.log(R.string.Credit_CreditDetails_ScreenOpened);

        // The save action follows whether the request is filled, and the value is moved onto the
        // main thread before it touches the UI.
        registerDisposable(
                RxUtils.toFlowable(viewModel.getIsRequestFilled())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setSaveEnable)
        );

        // Both views must be looked up before the subscriptions below, because the setters those
        // subscriptions call use these fields.
        initialPaymentFieldView = view.findViewById(R.id.initial_payment_field);
        initialPaymentContainerView = view.findViewById(R.id.initial_payment_container);

        initialPaymentFieldView.setPriceFormatter(priceFormatter);
        // Each text change is forwarded to the view model. Passing Timber::e as the error handler
        // logs failures instead of leaving the stream without an error consumer.
        registerDisposable(
                initialPaymentFieldView
                        .getTextChanges()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel::onPaymentAmountChanged, Timber::e)
        );

        // Three view model streams are written back into the field and its container.
        // distinctUntilChanged drops consecutive equal values, so a currency code or amount equal
        // to the previous one does not rewrite the field.
        registerDisposable(
                viewModel
                        .getCurrencyCodeObservable()
                        .distinctUntilChanged()
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setCurrencyCode, Timber::e),
                viewModel
                        .getInitialPaymentHint()
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setCurrencyHint, Timber::e),
                viewModel
                        .getInitialPaymentAmount()
                        .distinctUntilChanged()
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setCreditValue, Timber::e)
        );
    }

    protected void setCurrencyCode(@NonNull String code) {
        initialPaymentFieldView.setCurrencyCode(code);
    }

    protected void setCurrencyHint(@NonNull String hint) {
        initialPaymentContainerView.setHint(hint);
    }

    protected void setCreditValue(@NonNull String value) {
        this.initialPaymentFieldView.setText(value);
    }

    @Override
    public void save() {
        viewModel.acceptDetails();
    }

    @Override
    public void cancel() {
        viewModel.onBack();
    }
}
