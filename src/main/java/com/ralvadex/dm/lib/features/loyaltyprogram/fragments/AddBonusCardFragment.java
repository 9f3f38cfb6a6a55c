/*
 * Builds a form for adding a loyalty card whose input fields are not fixed in the layout but are
 * rebuilt from the list of card parameters the view model emits. Each field reports every text
 * change back to the view model, which in turn decides through isSaveEnabled whether the toolbar
 * save action is enabled. The save action and the close icon only forward the request to the view
 * model. A not-found error stream from the view model opens a dialog. onViewCreated must set up
 * the toolbar before subscribing, because the save-enabled callback writes to the menu item that
 * setupToolbar stores.
 */
package com.ralvadex.dm.lib.features.loyaltyprogram.fragments;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.model.LoyaltyProgramCardParams;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.dialogs.MessageErrorDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.features.loyaltyprogram.ui.BonusCardFieldView;
import com.ralvadex.dm.lib.features.loyaltyprogram.viewmodels.AddBonusCardViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class AddBonusCardFragment extends BaseFragment {

    /**
     * Length caps applied through InputFilter.LengthFilter in setupField; the first, middle and
     * surname fields all share OWNER_NAME_MAX_LENGTH.
     */
    public static final int OWNER_NAME_MAX_LENGTH = 50;
    public static final int CARD_NUMBER_MAX_LENGTH = 25;
    public static final int CARD_PIN_MAX_LENGTH = 10;

    /**
     * Supplies both the streams this screen renders (parameter list, save state, not-found errors)
     * and the sinks for user actions (field edits, save, cancel).
     */
    @Inject
    AddBonusCardViewModel viewModel;

    private Toolbar toolbarView;
    private ViewGroup cardFieldsContainerView;
    /**
     * Kept so setSaveItemEnabled can toggle the save action; it stays null until setupToolbar
     * runs.
     */
    private MenuItem saveItem;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_bonus_card, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        toolbarView = rootView.findViewById(R.id.toolbar);
        cardFieldsContainerView = rootView.findViewById(R.id.card_fields_container);

        // Must come before registerDisposable: an isSaveEnabled emission calls setSaveItemEnabled,
        // which dereferences saveItem, and saveItem is only set in setupToolbar.
        setupToolbar();

        // Errors on any of the three streams are only logged through Timber, so a failed stream
        // leaves the form as it last was.
        registerDisposable(
                viewModel.isSaveEnabled()
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setSaveItemEnabled, Timber::e),
                viewModel.getCardParams()
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setupFieldsConfiguration, Timber::e),
                viewModel.getNotFoundError()
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showCardNotFoundDialog, Timber::e)
        );
    }

    protected void setupToolbar() {
        toolbarView.setNavigationIcon(R.drawable.ic_24_toolbar_close_brand);
        toolbarView.setTitle(R.string.add_bonus_card_nav_title);
        toolbarView.setNavigationOnClickListener(view -> viewModel.cancel());
        toolbarView.inflateMenu(R.menu.add_bonus_card);

        MenuItem saveMenuItem = toolbarView.getMenu().findItem(R.id.action_save);
        saveMenuItem.setOnMenuItemClickListener(item -> {
            viewModel.save();
            return false;
        });

        // The save action starts disabled and stays so until isSaveEnabled emits true.
        saveMenuItem.setEnabled(false);

        saveItem = saveMenuItem;
    }

    protected void setupFieldsConfiguration(final List<LoyaltyProgramCardParams> fields) {
        // Clearing first makes each new emission of the parameter list replace the form instead of
        // appending to it; for example, emitting [NUMBER, PIN] after [NUMBER] leaves two fields,
        // not three.
        cardFieldsContainerView.removeAllViews();

        for (final LoyaltyProgramCardParams field : fields) {
            BonusCardFieldView fieldView = new BonusCardFieldView(getContext());
            fieldView.setMarked(true);
            // The lambda captures this iteration's field, so each view reports its edits tagged
            // with its own parameter.
            fieldView.setOnTextChangeListener(text -> viewModel.onFieldChanged(field, text));

            setupField(field, fieldView);
            fieldView.setHint(getBonusCardFieldHint(field));

            cardFieldsContainerView.addView(fieldView);
        }
    }

    protected void setSaveItemEnabled(final boolean enabled) {
        saveItem.setEnabled(enabled);
    }

    protected String getBonusCardFieldHint(LoyaltyProgramCardParams field) {
        final String hint;

        // An enum member not listed here is logged with wtf and gets an empty hint instead of
        // throwing.
        switch (field) {
            case OWNER_FIRST_NAME:
                hint = getString(R.string.add_bonus_card_first_name_title);
                break;

            case OWNER_MIDDLE_NAME:
                hint = getString(R.string.add_bonus_card_middle_name_title);
                break;

            case OWNER_SURNAME:
                hint = getString(R.string.add_bonus_card_last_name_title);
                break;

            case NUMBER:
                hint = getString(R.string.add_bonus_card_number_title);
                break;

            case PIN:
                hint = getString(R.string.add_bonus_card_pin_title);
                break;

            default:
                Timber.wtf("Unknown enum member: %s; return empty string", field);
                hint = "";
                break;
        }

        return hint;
    }

    protected void setupField(LoyaltyProgramCardParams field, BonusCardFieldView fieldView) {
        // Members not listed keep the view's default filters and input type; the name fields also
        // capitalize each word, while number and PIN only get a length cap.
        switch (field) {
            case OWNER_FIRST_NAME:
                // falls through
            case OWNER_MIDDLE_NAME:
                // falls through
            case OWNER_SURNAME:
                fieldView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(OWNER_NAME_MAX_LENGTH)});
                fieldView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                break;

            case NUMBER:
                fieldView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CARD_NUMBER_MAX_LENGTH)});
                break;

            case PIN:
                fieldView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CARD_PIN_MAX_LENGTH)});
                break;
        }
    }

    /**
     * The exception is not read; the dialog shows fixed strings only.
     */
    protected void showCardNotFoundDialog(NotFoundException exception) {
        new MessageErrorDialog.Builder(getContext())
                .icon(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_72_sad_light, null))
                .title(getString(R.string.bonus_card_alert_no_cards_title))
                .description(getString(R.string.bonus_card_alert_no_cards_desc))
                .positiveText(getString(R.string.ok))
                .show();
    }

}
