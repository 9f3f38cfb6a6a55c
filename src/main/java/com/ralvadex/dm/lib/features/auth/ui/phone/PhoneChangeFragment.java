/*
 * Phone change form inside an accept-or-cancel screen. Every text change goes to
 * PhoneChangeViewModel, whose validity stream enables the save action, and the country streams
 * fill the input's prefix and the flag image. Save submits the phone, and cancel leaves through
 * the view model's router. Tapping the country row opens the picker through the view model.
 */
package com.ralvadex.dm.lib.features.auth.ui.phone;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.AcceptOrNotFragment;
import com.ralvadex.dm.lib.commons.ui.textwatcher.SimpleTextWatcher;
import com.ralvadex.dm.lib.features.auth.ui.widgets.PhoneNumberWithFixedCountryEditText;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class PhoneChangeFragment extends AcceptOrNotFragment {

    protected PhoneNumberWithFixedCountryEditText phoneInput;
    protected ImageView imgFlag;

    @Inject
    PhoneChangeViewModel viewModel;

    @Override
    protected int getTitleRes() {
        return R.string.phone_changing_title;
    }

    @Override
    protected int getContentRes() {
        return R.layout.fragment_phone_change;
    }

    @Override
    public void save() {
        viewModel.submitPhone();
    }

    @Override
    public void cancel() {
        viewModel.close();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerViewModel(viewModel);

        phoneInput = view.findViewById(R.id.inputPhone);
        imgFlag = view.findViewById(R.id.img_flag);
        // The chosen country comes back to the view model's router result listener, not to this
        // fragment.
        view.findViewById(R.id.layout_select_country).setOnClickListener(v -> viewModel.changeCountry());

        // setSaveEnable is inherited. The validity subject starts false, so save stays disabled
        // until setPhone reports a valid number.
        registerDisposable(viewModel.isPhoneValid()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setSaveEnable, Timber::e),
                viewModel.getCountryCode()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setCountryCode, Timber::e),
                viewModel.getCountryFlag()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setCountryFlag, Timber::e));

        // Every edit, including clearing the field, stores the text and revalidates it in the view
        // model.
        phoneInput.setTextWatcher(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                viewModel.setPhone(s.toString());
            }
        });
    }

    protected void setCountryCode(String code) {
        // The country dial code becomes the input's fixed text.
        phoneInput.setFixedText(code);
    }

    protected void setCountryFlag(Integer flagId) {
        imgFlag.setImageResource(flagId);
    }
}
