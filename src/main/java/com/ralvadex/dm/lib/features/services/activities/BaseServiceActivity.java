package com.ralvadex.dm.lib.features.services.activities;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.OnBackPressedHandler;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;

/**
 * Hosts a request flow: its steps are fragments in R.id.content, each with its own toolbar, and
 * back goes to the flow's view model (the step before) rather than closing the activity.
 */
public abstract class BaseServiceActivity extends BaseActivity {

    private OnBackPressedHandler backHandler;

    @Override
    public void registerViewModel(BaseViewModel viewModel) {
        super.registerViewModel(viewModel);
        if (viewModel instanceof OnBackPressedHandler) {
            backHandler = (OnBackPressedHandler) viewModel;
        }
    }

    @Override
    public void onBackPressed() {
        if (backHandler != null) {
            backHandler.onBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }
}
