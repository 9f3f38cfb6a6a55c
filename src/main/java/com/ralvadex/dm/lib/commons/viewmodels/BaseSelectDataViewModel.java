/*
 * Base for screens that pick an item from a list: subclasses give the title, load data from
 * arguments and handle back navigation. By default the screen shows a back control and no skip
 * action.
 */
package com.ralvadex.dm.lib.commons.viewmodels;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

public abstract class BaseSelectDataViewModel extends ListOnlyViewModel {

    public BaseSelectDataViewModel(BaseActivity activity, AccessManager accessManager) {
        super(activity, accessManager);
    }

    /**
     * Инициализация фрагмента с заголовком
     */
    @StringRes
    public abstract int getTitleRes();

    /**
     * Подгрузка данных в адаптер
     */
    public abstract void init(@Nullable Bundle arguments);

    /**
     * Переход к предыдущему шагу
     */
    public abstract void navigateBack();

    public NavigationState getNavigationState() {
        return NavigationState.BACK;
    }

    public boolean showSkip() {
        return false;
    }

    /**
     * Does nothing unless overridden; pairs with showSkip, which returns false by default.
     */
    public void onSkip() {

    }

    public enum NavigationState {
        BACK, CLOSE, HIDE
    }
}
