/*
 * Profile form with name, surname, optional email and a person-title dropdown. Every keystroke is
 * pushed into UserDataViewModel, and the fragment renders the view model's streams on the main
 * thread: the save-button state, the title text and its visibility, email visibility, and the
 * initial field values. A title tap asks the view model for the title list. The view model answers
 * with an event that opens a list dialog, and the chosen title goes back to the view model. Save
 * and cancel from the base fragment are forwarded to viewModel.save and viewModel.close.
 */
package com.ralvadex.dm.lib.features.auth.ui.name;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.UserTitle;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.EntityListAdapter;
import com.ralvadex.dm.lib.commons.dialogs.DmBaseListDialog;
import com.ralvadex.dm.lib.commons.fragments.AcceptOrNotFragment;
import com.ralvadex.dm.lib.commons.ui.DropDownView;
import com.ralvadex.dm.lib.commons.ui.textwatcher.SimpleTextWatcher;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class UserDataFragment extends AcceptOrNotFragment {
    @Inject
    UserDataViewModel viewModel;

    private EditText nameEditView;
    private EditText surnameEditView;
    private EditText emailEditView;
    private TextInputLayout emailEditContainerView;
    private DropDownView personTitleDropdownView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model reads the user and the email-required flag from these arguments. Without
        // arguments it keeps its empty defaults and the title stays hidden.
        if (getArguments() != null) {
            viewModel.init(getArguments());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        nameEditView = view.findViewById(R.id.name_edit);
        // Each watcher forwards the full current text, so the view model always holds the field's
        // latest value rather than a diff.
        nameEditView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                viewModel.setName(editable.toString());
            }
        });
        surnameEditView = view.findViewById(R.id.surname_edit);
        surnameEditView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                viewModel.setSurname(editable.toString());
            }
        });
        personTitleDropdownView = view.findViewById(R.id.person_title_dropdown);
        personTitleDropdownView.setTitle(getString(R.string.profile_edit_person_title));
        // The view model emits a selection event only when it finds titles for the user, so a tap
        // can open nothing.
        personTitleDropdownView.setOnClick(viewModel::choseTitle);
        emailEditContainerView = view.findViewById(R.id.email_edit_container);
        emailEditView = view.findViewById(R.id.email_edit);
        emailEditView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                viewModel.setEmail(editable.toString());
            }
        });

        registerViewModel(viewModel);
        // The initial-value streams replay their latest value on subscribe. setText in those
        // handlers also fires the watchers above, which copies the pre-filled values into the view
        // model and recomputes the save state.
        registerDisposable(
                viewModel.isCanSave().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setSaveEnable, Timber::e),
                viewModel.getTitle().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setPersonTitle, Timber::e),
                viewModel.getTitleVisibility().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setPersonTitleVisibility, Timber::e),
                viewModel.observeShowTitleSelectionEvent().observeOn(AndroidSchedulers.mainThread()).subscribe(this::openTitleSelectionDialog, Timber::e),
                viewModel.isEmailRequired().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setEmailVisibility, Timber::e),
                viewModel.getInitialName().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setInitialName, Timber::e),
                viewModel.getInitialSurname().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setInitialSurname, Timber::e),
                viewModel.getInitialEmail().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setInitialEmail, Timber::e)
        );
    }

    protected void setPersonTitle(String title) {
        // Receives the title name mapped by the view model from its current title.
        personTitleDropdownView.setContent(title);
    }

    protected void setPersonTitleVisibility(boolean isVisible) {
        personTitleDropdownView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    protected void setEmailVisibility(boolean isVisible) {
        emailEditContainerView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    protected void setInitialName(String name) {
        nameEditView.setText(name);
    }
    protected void setInitialSurname(String surname) {
        surnameEditView.setText(surname);
    }
    protected void setInitialEmail(String email) {
        emailEditView.setText(email);
    }

    /**
     * The dialog lists event.titles by their names.
     */
    protected void openTitleSelectionDialog(ShowTitleSelectionEvent event) {
        DmBaseListDialog<UserTitle> dialog = new DmBaseListDialog<>(getContext(),
                new EntityListAdapter<>(getContext(), event.titles, UserTitle::getName),
                getString(R.string.profile_edit_person_title));

        dialog.setSelectCallback(new DmBaseListDialog.SelectCallback<UserTitle>() {
            @Override
            public void onSelect(UserTitle item) {
                // A selection updates the view model's title, which flows back through getTitle
                // into setPersonTitle.
                viewModel.setTitle(item);
            }

            // Cancelling leaves the current title unchanged.
            @Override
            public void onCancel() {

            }
        });

        dialog.show();
    }

    @Override
    protected int getContentRes() {
        return R.layout.fragment_auth_user_data;
    }

    @Override
    protected int getTitleRes() {
        return R.string.fill_profile;
    }


    @Override
    public void save() {
        viewModel.save();
    }

    @Override
    public void cancel() {
        viewModel.close();
    }
}
