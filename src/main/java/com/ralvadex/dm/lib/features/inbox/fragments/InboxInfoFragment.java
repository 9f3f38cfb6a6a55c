/*
 * Displays the title, text and creation date of one inbox message. Once the view is created, it
 * binds three TextViews and subscribes to the title, message and date streams of
 * InboxInfoViewModel on the main thread. It then initialises the view model with the fragment
 * arguments. Each stream delivers an Optional, and an empty value leaves its TextView unchanged.
 */
package com.ralvadex.dm.lib.features.inbox.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.features.inbox.viewmodels.InboxInfoViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;

import timber.log.Timber;

public class InboxInfoFragment extends BaseFragment {
    @Inject InboxInfoViewModel viewModel;

    protected TextView txtTitle;
    protected TextView txtMessage;
    protected TextView txtDate;

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                                 @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_inbox_info, container, false);
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        registerViewModel(viewModel);

        // The TextView fields must be assigned before the subscriptions below, because the setters
        // write to them whenever a value arrives.
        txtTitle = view.findViewById(R.id.txt_title);
        txtMessage = view.findViewById(R.id.txt_message);
        txtDate = view.findViewById(R.id.txt_date);
        registerDisposable(
                viewModel.getTitle().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setTitle, Timber::e),
                viewModel.getMessage().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setMessage, Timber::e),
                viewModel.getCreationDate().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setCreationDate, Timber::e));
        // Unlike InboxFragment, init runs every time the view is created, including after a
        // recreation.
        viewModel.init(getArguments());
    }

    protected void setTitle(Optional<String> title) {
        if (title.isPresent()) txtTitle.setText(title.get());
    }

    protected void setMessage(Optional<String> message) {
        if (message.isPresent()) txtMessage.setText(message.get());
    }

    protected void setCreationDate(Optional<LocalDateTime> creationDate) {
        // The date text is formatted by DateFormatUtils.getDateTime.
        if (creationDate.isPresent()) txtDate.setText(DateFormatUtils.getDateTime(creationDate.get()));
    }
}
