package com.ralvadex.dm.lib.commons.viewmodels;

/**
 * A screen that keeps its view models and follows their progress.
 */
public interface ViewModelBinder {
    void registerViewModel(BaseViewModel viewModel);
}
