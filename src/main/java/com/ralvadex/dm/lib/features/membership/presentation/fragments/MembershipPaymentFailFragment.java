/*
 * Shows the screen for a failed membership payment, with back, support and try-again buttons. The
 * support and try-again buttons forward their clicks to the view model. Besides the data-state
 * stream, the view model publishes a list of enabled working days. Each time it does, a dialog
 * opens that explains the support error and lists those days with their hours.
 */
package com.ralvadex.dm.lib.features.membership.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.melvitec.sdk.model.WorkingDay;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.dealers.WorkDayUtils;
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPaymentFailViewModel;

import java.util.List;

import javax.inject.Inject;

public class MembershipPaymentFailFragment extends BaseFragment {

    @Inject
    MembershipPaymentFailViewModel viewModel;

    private DataContainer dataContainerView;
    private Button supportButtonView;
    private Button tryAgainButtonView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_membership_payment_fail, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        registerViewModel(viewModel);

        dataContainerView = view.findViewById(R.id.data_container);
        supportButtonView = view.findViewById(R.id.btn_support);
        tryAgainButtonView = view.findViewById(R.id.btn_try);

        view.findViewById(R.id.btn_nav).setOnClickListener(v -> getBaseActivity().onBackPressed());
        // Clicks go through small protected handlers rather than calling the view model directly,
        // so a subclass can override them.
        supportButtonView.setOnClickListener(v -> handlerSupportClick());
        tryAgainButtonView.setOnClickListener(v -> handlerTryAgainClick());

        registerDisposable(
            viewModel.getDataState().subscribe(this::handlerDataState),
            viewModel.getEnabledWorkDays().subscribe(this::showWorkDaysDialog)
        );
        // Called at the end of onViewCreated, after both subscriptions are registered, so anything
        // init emits reaches the handlers above.
        viewModel.init();
    }

    protected void handlerDataState(DataState dataState) {
        dataContainerView.setDataState(dataState);
    }

    protected void handlerSupportClick() {
        viewModel.onSupportClick();
    }

    protected void handlerTryAgainClick() {
        viewModel.onTryAgainClick();
    }

    /**
     * Each emission builds and shows a new dialog. The builder needs a context, so this must only
     * run while the fragment is attached.
     */
    protected void showWorkDaysDialog(List<WorkingDay> workingDays) {
        new BaseDialog.Builder(getContext())
            .icon(ContextCompat.getDrawable(getContext(), R.drawable.ic_72_call_no_secondary))
            .background(ContextCompat.getColor(getContext(), R.color.screen_bg))
            .title(getContext().getString(R.string.settings_customer_support_error_title))
            .description(getWorkDayDialogDescription(workingDays))
            .positiveText(R.string.got_it)
            .build()
            .show();
    }

    /**
     * Builds the text as the support-error message, a newline, then one formatted line per working
     * day, each ending in '\n'. For example, two days give the message plus two lines, with three
     * newlines in total. An empty list gives just the message and one newline.
     */
    protected String getWorkDayDialogDescription(List<WorkingDay> workingDays) {
        StringBuilder sb = new StringBuilder();
        sb.append(getContext().getString(R.string.settings_customer_support_error_message));
        sb.append('\n');

        for (WorkingDay workingDay : workingDays) {
            // The format receives four arguments in order: the short day name, the start time, the
            // end time, and the UTC offset. The offset is taken from the start time only.
            sb.append(getContext().getString(R.string.customer_service_working_hours,
                WorkDayUtils.getNameDayByNumberShort(workingDay.getDayOfWeek()),
                DateFormatUtils.getTime(workingDay.getStartTime().toLocalTime()),
                DateFormatUtils.getTime(workingDay.getEndTime().toLocalTime()),
                DateFormatUtils.getOffset(workingDay.getStartTime().getOffset())));
            sb.append('\n');
        }

        return sb.toString();
    }

}
