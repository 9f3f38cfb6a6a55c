/*
 * Edits the user's first name, last name and personal title inside EditActivity. Text fields push
 * each change into EditUserNameViewModel, and the model's streams write values back to the views,
 * show or hide the title picker and open the title list dialog. Save-enabled state is subscribed
 * only once the activity's menu exists. A successful save passes the server-returned User to the
 * base class's save.
 */
package com.ralvadex.dm.lib.features.profile.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.User;
import com.melvitec.sdk.model.UserTitle;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.EntityListAdapter;
import com.ralvadex.dm.lib.commons.dialogs.DmBaseListDialog;
import com.ralvadex.dm.lib.commons.sys.DoneCallback;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.ui.DropDownView;
import com.ralvadex.dm.lib.commons.ui.textwatcher.SimpleTextWatcher;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.profile.UserEditFragment;
import com.ralvadex.dm.lib.features.profile.viewmodels.EditUserNameViewModel;
import com.ralvadex.dm.lib.features.profile.viewmodels.TitleSelectionEvent;

import javax.inject.Inject;

public class UserNameEditFragment extends UserEditFragment {

    @Inject EditUserNameViewModel viewModel;
    @Inject AccessManager accessManager;

    /**
     * Looked up in onViewCreated; the filter predicates read them, so they must not be used before
     * the view exists.
     */
    private EditText nameField, lastNameField;
    private DropDownView personTitleDropdown;

    public static UserNameEditFragment newInstance() {
        return new UserNameEditFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_name_edit, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        nameField = view.findViewById(R.id.editTextName);
        lastNameField = view.findViewById(R.id.editTextLastName);
        personTitleDropdown = view.findViewById(R.id.personTitleDropdown);

        // Every keystroke reaches the view model, which echoes values back through getName.
        nameField.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                viewModel.setName(editable.toString());
            }
        });

        lastNameField.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                viewModel.setLastName(editable.toString());
            }
        });

        // Placeholder text shown until the view model emits a title.
        personTitleDropdown.setContent(getString(R.string.profile_edit_person_title));
        // The tap only asks the view model; the dialog opens when observeTitleSelection emits.
        personTitleDropdown.setOnClick(() -> viewModel.choseTitle());

        userEditHandler.setDoneCallback(new DoneCallback() {
            public void save() {
                saveName();
            }

            public void cancel() {
                getActivity().finish();
            }
        });
        userEditHandler.setTitle(getString(R.string.profile_edit_name_title));

        registerViewModel(viewModel);
        // The name filters stop echo loops, because setText fires the text watcher again. For
        // example, typing "Ann" sends "Ann" to the model, the model emits "Ann", the field already
        // holds "Ann", so the filter drops it and the cursor is left alone.
        registerDisposable(
                viewModel.getName().filter(this::isNameChanged).subscribe(this::setName),
                viewModel.getLastName().filter(this::isLastNameChanged).subscribe(this::setLastName),
                viewModel.getTitle().subscribe(this::setPersonTitle),
                viewModel.isTitleVisible().subscribe(this::setTitleVisibility),
                viewModel.observeTitleSelection().subscribe(this::openTitleSelectionDialog)
        );
    }

    protected boolean isNameChanged(String name) {
        return !nameField.getText().toString().equals(name);
    }

    protected void setName(String name) {
        nameField.setText(name);
    }

    protected boolean isLastNameChanged(String lastName) {
        return !lastNameField.getText().toString().equals(lastName);
    }

    protected void setLastName(String lastName) {
        lastNameField.setText(lastName);
    }

    protected void setPersonTitle(String title) {
        personTitleDropdown.setContent(title);
    }

    protected void setTitleVisibility(boolean visible) {
        personTitleDropdown.setVisibility(
                visible ? View.VISIBLE : View.GONE
        );
    }

    /**
     * Lists event.titles by their names; choosing one hands it to the view model, and cancelling
     * changes nothing.
     */
    protected void openTitleSelectionDialog(final TitleSelectionEvent event) {
        DmBaseListDialog<UserTitle> dialog;

        dialog = new DmBaseListDialog<>(getContext(),
                new EntityListAdapter<>(getContext(), event.titles, UserTitle::getName),
                getString(R.string.profile_edit_person_title)
        );

        dialog.setSelectCallback(new DmBaseListDialog.SelectCallback<UserTitle>() {
            @Override
            public void onSelect(UserTitle selectedItem) {
                viewModel.setTitle(selectedItem);
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }

    @Override
    public void onOptionsMenuCreated() {
        // Subscribed here rather than in onViewCreated, because EditActivity calls this only after
        // the save item exists and has been disabled.
        registerDisposable(viewModel.getSaveEnabled().subscribe(userEditHandler::setSaveMenuItemEnable));
    }

    /**
     * The progress observer shows progress and handles errors. On success the User returned by the
     * save request, not a locally built one, is passed on.
     */
    protected void saveName() {
        registerDisposable(
                viewModel.save().subscribeWith(new ProgressSingleDisposableObserver<User>(getBaseActivity(), accessManager) {
                    @Override public void onSuccess(User user) {
                        super.onSuccess(user);
                        save(user);
                    }
                })
        );
    }
}
