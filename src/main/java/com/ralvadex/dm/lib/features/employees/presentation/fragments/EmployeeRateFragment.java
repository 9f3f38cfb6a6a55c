/*
 * Lets the user rate an employee with stars and a text comment and send the rating, with all state
 * kept in an injected EmployeeRateViewModel. Star picks and each comment edit are pushed to the
 * view model, and the view model's rate stream is fed back into the star view. The send action is
 * shown only while the view model reports that sending is allowed, and tapping it calls send. Send
 * errors open an error dialog, and the data state controls only the loading indicator.
 */
package com.ralvadex.dm.lib.features.employees.presentation.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.dialogs.MessageErrorDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.ui.FiveStarRatingView;
import com.ralvadex.dm.lib.features.employees.presentation.viewmodels.EmployeeRateViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class EmployeeRateFragment extends BaseFragment {
    private AppBarLayout appBarView;
    private Toolbar toolbarView;
    private TextView titleView;
    private FiveStarRatingView ratingView;
    private View dividerView;

    private TextInputLayout commentContainerView;
    private EditText commentView;
    private ContentLoadingProgressBar loadingView;

    @Inject
    EmployeeRateViewModel viewModel;

    private MenuItem sendItem;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_employee_rate, container, false);
    }

    protected void onBindViews(View rootView) {
        appBarView = rootView.findViewById(R.id.app_bar);
        toolbarView = rootView.findViewById(R.id.toolbar);
        titleView = rootView.findViewById(R.id.title);
        ratingView = rootView.findViewById(R.id.rating);
        dividerView = rootView.findViewById(R.id.divider);
        commentContainerView = rootView.findViewById(R.id.comment_container);
        commentView = rootView.findViewById(R.id.comment);
        loadingView = rootView.findViewById(R.id.loading);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is registered before any of its streams are subscribed below.
        registerViewModel(viewModel);
        onBindViews(view);
        // The comment listener needs commentView, so onBindViews must run first.
        commentView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only afterTextChanged is used. It hands the full current text to the view model
                // after every edit, so the view model always has the latest comment, including an
                // empty one after the field is cleared.
                viewModel.setReview(s.toString());
            }
        });
        initRate();
        initToolBar();
        // Both subscriptions go to registerDisposable together: each error emission opens a
        // dialog, and each data state updates the progress bar.
        registerDisposable(
                viewModel.getError().subscribe(
                        aVoid -> showErrorSendDialog(),
                        throwable -> Timber.e(throwable)
                ),
                viewModel.getDataState().subscribe(
                        dataState -> handleDataState(dataState),
                        throwable -> Timber.e(throwable)
                )
        );
    }

    protected void initToolBar(){
        toolbarView.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        toolbarView.setNavigationOnClickListener(view -> {
            getActivity().onBackPressed();
            // The keyboard is hidden after going back, with the toolbar view as the reference
            // view.
            UIUtils.hideKeyboard(getContext(), toolbarView);
        });
        toolbarView.inflateMenu(R.menu.employee_rate);
        sendItem = toolbarView.getMenu().findItem(R.id.menu_send);
        // Send stays hidden until isCanSendRate emits true, so the action is not offered until the
        // view model allows it.
        sendItem.setVisible(false);
        toolbarView.setTitle(R.string.title_leave_rate);
        toolbarView.setOnMenuItemClickListener(item -> {
            // The clicked item is matched by the id of the send item found above.
            if (item.getItemId() == sendItem.getItemId()) {
                viewModel.send();
                return true;
            }
            return false;
        });
        // observeOn moves the emissions to the main thread, because the menu item is changed
        // there.
        registerDisposable(
                viewModel.isCanSendRate()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(canSend -> handleCanSend(canSend), Timber::e)
        );
    }

    protected void initRate(){
        // A star pick goes only to the view model. The star view is then updated through the rate
        // stream subscribed below, so what it shows follows the view model's value.
        ratingView.setOnRateSelectListener(rate -> viewModel.rate(rate));
        registerDisposable(
                viewModel.getRate().subscribe(rate -> handleRate(rate))
        );
    }

    protected void showErrorSendDialog(){
        // Each error emission builds and shows a new dialog.
        new MessageErrorDialog(getContext(), getContext().getString(R.string.rate_gratitude_error))
                .show();
    }

    protected void handleDataState(DataState dataState){
        // Only LOADING shows the progress bar; every other state hides it.
        loadingView.setVisibility(dataState == DataState.LOADING ? View.VISIBLE : View.GONE);
    }

    protected void handleCanSend(boolean canSend){
        // The guard skips the update while sendItem has not been assigned yet.
        if (sendItem != null) {
            sendItem.setVisible(canSend);
        }
    }

    protected void handleRate(int rate){
        ratingView.setRating(rate);
    }
}
