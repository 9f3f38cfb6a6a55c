/*
 * Edits the user's email inside EditActivity. The view is bound to EditUserEmailViewModel, and the
 * save and cancel actions are registered through the activity's handler. The model's streams drive
 * the save item and choose between "add" and "edit" wording. After a successful save, a User
 * carrying only the new email goes to the base class's save.
 */
package com.ralvadex.dm.lib.features.profile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.User;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.DoneCallback;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.databinding.FragmentUserEmailEditBinding;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.profile.UserEditFragment;
import com.ralvadex.dm.lib.features.profile.viewmodels.EditUserEmailViewModel;

import javax.inject.Inject;

import timber.log.Timber;

public class UserEmailEditFragment extends UserEditFragment {

    @Inject EditUserEmailViewModel editUserEmailViewModel;
    @Inject AccessManager accessManager;

    private FragmentUserEmailEditBinding binding;

    public static UserEmailEditFragment newInstance() {
        return new UserEmailEditFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_email_edit, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentUserEmailEditBinding.bind(view);
        // Initialised before binding so the layout reads prepared values from its first bind.
        editUserEmailViewModel.initEmailEdit();
        binding.setVm(editUserEmailViewModel);

        // Save runs the save request, and close simply finishes the activity without saving.
        userEditHandler.setDoneCallback(new DoneCallback() {
            public void save() {
                saveEmail();
            }

            public void cancel() {
                getActivity().finish();
            }
        });


        registerViewModel(editUserEmailViewModel);


        // Both streams log errors instead of throwing. Save-enabled updates can arrive before the
        // menu exists; EditActivity drops those.
        registerDisposable(
                editUserEmailViewModel.getEmailSaveEnabled().subscribe(userEditHandler::setSaveMenuItemEnable, Timber::e),
                editUserEmailViewModel.isEmailExist().subscribe(this::setEmailExists, Timber::e)
        );
    }

    private void saveEmail() {
        // The save completes without a body, so the updated user is built locally from the value
        // in the model.
        registerDisposable(
                editUserEmailViewModel.save().subscribeWith(new ProgressCompletableObserver(getBaseActivity(), accessManager) {
                    @Override public void onComplete() {
                        super.onComplete();

                        // Only email is set on this User; every other field keeps its constructor
                        // default.
                        User updatedUser = new User();
                        updatedUser.setEmail(editUserEmailViewModel.email.get());
                        save(updatedUser);
                    }
                })
        );
    }

    /**
     * Picks hint and title wording from the stream: true means an email exists and gives "edit"
     * texts, false gives "add" texts.
     */
    void setEmailExists(boolean exists) {
        if (exists) {
            binding.inputLayout.setHint(getString(R.string.profile_edit_email_hint));
            userEditHandler.setTitle(getString(R.string.profile_edit_email_title));
        } else {
            binding.inputLayout.setHint(getString(R.string.profile_add_email_hint));
            userEditHandler.setTitle(getString(R.string.profile_add_email_title));
        }
    }
}
