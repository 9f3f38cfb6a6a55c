/*
 * Base list-selection screen driven by a subclass-supplied BaseSelectDataViewModel, bound into
 * fragment_base_list as vm. onViewCreated registers and binds the view model and configures the
 * toolbar from its navigation state, title and skip flag. Only then does it call init with the
 * fragment arguments. Subclasses may override setUpToolbar or add menu items to the protected
 * toolbar after super.onViewCreated.
 */
package com.ralvadex.dm.lib.commons.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel;

public abstract class SelectDataFragment extends BaseFragment {

    protected BaseSelectDataViewModel viewModel;

    protected Toolbar toolbar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_base_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = getViewModel();
        registerViewModel(viewModel);
        ViewDataBinding dataBinding = DataBindingUtil.bind(view);
        dataBinding.setVariable(BR.vm, viewModel);
        toolbar = view.findViewById(R.id.toolbar);
        setUpToolbar(toolbar);
        // init runs last, after binding and toolbar setup. It receives the fragment arguments,
        // which are null if none were set.
        viewModel.init(getArguments());
    }

    protected void setUpToolbar(@NonNull Toolbar toolbar) {
        // HIDE hides the toolbar and returns before any listener, title or menu is set. BACK and
        // CLOSE differ only in the icon. A state matching no case keeps the current icon but still
        // gets the listener, title and menu.
        switch (viewModel.getNavigationState()) {
            case HIDE:
                toolbar.setVisibility(View.GONE);
                return;
            case BACK:
                toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
                break;
            case CLOSE:
                toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_close_brand);
                break;
        }
        toolbar.setNavigationOnClickListener(item -> viewModel.navigateBack());
        toolbar.setTitle(viewModel.getTitleRes());
        toolbar.inflateMenu(R.menu.data_skip);

        // The skip item is visible only when showSkip returns true. Its clicks go to onSkip and
        // are reported as handled.
        toolbar.getMenu().findItem(R.id.skip).setVisible(viewModel.showSkip());
        toolbar.getMenu().findItem(R.id.skip).setOnMenuItemClickListener(item ->{
            viewModel.onSkip();
            return true;
        });
    }

    protected abstract BaseSelectDataViewModel getViewModel();
}
