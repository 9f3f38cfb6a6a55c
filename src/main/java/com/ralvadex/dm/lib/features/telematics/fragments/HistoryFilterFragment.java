/*
 * Runs the screen for editing the history filter. The toolbar close and reset actions, the period
 * and category buttons and the apply button all forward to the injected HistoryFilterViewModel.
 * The view model's streams flow back into the views: the filter-empty state toggles the reset
 * action, the changed state shows or hides apply, and the period text and the category array fill
 * the two buttons. Category choices come from two parallel arrays, one of category sets and one of
 * labels, which are matched by index for display and in the selection dialog. The dialog is built
 * lazily, reused while the view lives, and dismissed in onDestroyView.
 */
package com.ralvadex.dm.lib.features.telematics.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.melvitec.sdk.model.HistoryItemCategory;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.features.telematics.HistoryUtils;
import com.ralvadex.dm.lib.features.telematics.models.HistoryFilter;
import com.ralvadex.dm.lib.features.telematics.ui.FilterButton;
import com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryFilterViewModel;

import java.util.Arrays;

import javax.inject.Inject;

import timber.log.Timber;

public class HistoryFilterFragment extends BaseFragment
{
    @Inject
    HistoryFilterViewModel viewModel;

    private MenuItem actionReset;
    private TextView buttonApply;
    private FilterButton buttonPeriod;
    private FilterButton buttonCategory;
    /**
     * Built on first request in openCategorySelectDialog and cleared in onDestroyView.
     */
    private Dialog categoryDialog;

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup container,
                                       @Nullable Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_history_filter, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        final Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.filter_reset);
        actionReset = toolbar.getMenu().findItem(R.id.action_reset);
        buttonPeriod = view.findViewById(R.id.btn_period);
        buttonCategory = view.findViewById(R.id.btn_category);
        buttonApply = view.findViewById(R.id.btn_apply);

        registerViewModel(viewModel);

        toolbar.setTitle(R.string.nav_history);
        toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_close_brand);
        toolbar.setNavigationOnClickListener(v -> viewModel.exit());

        // Returning true only for the reset item marks that click as handled; any other menu item
        // reports false.
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_reset)
            {
                viewModel.filterReset();
                return true;
            } else {
                return false;
            }
        });

        buttonPeriod.setOnClickListener(v -> viewModel.periodSelect());
        buttonApply.setOnClickListener(v -> viewModel.filterApply());
        buttonCategory.setOnClickListener(v -> viewModel.categorySelect());

        // Errors on each of the five streams go to Timber instead of being left without a handler.
        registerDisposable(
                viewModel.isFilterEmpty().subscribe(this::setFilterEmpty, Timber::e),
                viewModel.isFilterChanged().subscribe(this::setFilterChanged, Timber::e),
                viewModel.getFilterPeriodString().subscribe(this::setFilterPeriodString, Timber::e),
                viewModel.getFilterCategories().subscribe(this::setFilterCategory, Timber::e),
                viewModel.getOpenCategorySelectObservable().subscribe(o -> openCategorySelectDialog(), Timber::e)
        );
    }

    /**
     * The current title is read back and restyled through HistoryUtils, so only its style changes;
     * the action is styled and enabled only when the filter is not empty.
     */
    protected void setFilterEmpty(boolean isEmpty)
    {
        @NonNull String actionTitle = actionReset.getTitle().toString();
        actionReset.setTitle(HistoryUtils.setMenuItemTextStyle(getActivity(),actionTitle, !isEmpty));
        actionReset.setEnabled(!isEmpty);
    }

    protected void setFilterChanged(boolean isChanged)
    {
        // When nothing has changed, apply uses GONE rather than INVISIBLE, so it takes no layout
        // space.
        buttonApply.setVisibility(isChanged ? View.VISIBLE : View.GONE);
    }

    protected void setFilterPeriodString(String periodString)
    {
        buttonPeriod.setValueText(periodString);
    }

    /**
     * Entry i pairs with categoryStrings[i], so both arrays must keep the same length and order,
     * because setFilterCategory and the dialog both map by index.
     */
    private final HistoryItemCategory[][] categories = {
            HistoryFilter.CATEGORIES_DEFAULT,
            { HistoryItemCategory.PRIVATE },
            { HistoryItemCategory.BUSINESS }
    };

    private final int[] categoryStrings = {
            R.string.category_business_n_private,
            R.string.category_private,
            R.string.category_business
    };

    /**
     * Arrays.equals needs the same elements in the same order. For example, {PRIVATE} matches
     * index 1 and shows category_private, while an array that matches no entry falls back to the
     * business-and-private label.
     */
    protected void setFilterCategory(HistoryItemCategory[] categories)
    {
        for (int i = 0; i < this.categories.length; i++)
        {
            if (Arrays.equals(categories, this.categories[i]))
            {
                buttonCategory.setValueText(getString(categoryStrings[i]));
                return;
            }
        }

        buttonCategory.setValueText(R.string.category_business_n_private);
    }

    protected void openCategorySelectDialog()
    {
        // Labels are resolved from the resource ids on each call, in the same order as the
        // categories array.
        String[] categoryStrings = new String[this.categoryStrings.length];
        for (int i = 0; i < this.categoryStrings.length; i++)
        {
            categoryStrings[i] = getString(this.categoryStrings[i]);
        }

        ArrayAdapter adapter = new ArrayAdapter<>(
                getActivity(),
                R.layout.dialog_list_item,
                categoryStrings
        );

        // The dialog is built once for each view; later calls reuse it.
        if (categoryDialog == null)
        {
            // Tapping row which sends categories[which] to the view model; for example, row 2
            // sends {BUSINESS}.
            categoryDialog = new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.category_title)
                    .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                    .setAdapter(adapter, (dialog, which) -> viewModel.setCategories(categories[which]))
                    .create();
        }

        // The isShowing guard stops repeated open events from showing the dialog a second time.
        if (!categoryDialog.isShowing())
        {
            categoryDialog.show();
        }
    }

    @Override
    public void onDestroyView()
    {
        // Dismissing and dropping the dialog before the view goes away means a later view builds a
        // new one against the current activity.
        if (categoryDialog != null)
        {
            categoryDialog.dismiss();
            categoryDialog = null;
        }
        super.onDestroyView();
    }
}
