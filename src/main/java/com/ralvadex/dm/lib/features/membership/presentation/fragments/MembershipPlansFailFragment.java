/*
 * Shows the screen for when membership plans could not be loaded, with a back button and a support
 * button. The support click is forwarded to the view model. The fragment subscribes to the data
 * state and to the list of enabled working days. Each time that list is published, a dialog opens
 * that explains the support error and lists the days with their hours.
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
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPlansFailViewModel;

import java.util.List;

import javax.inject.Inject;

public class MembershipPlansFailFragment extends BaseFragment {

    @Inject
    MembershipPlansFailViewModel viewModel;

    private DataContainer dataContainerView;
    private Button supportButtonView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_membership_plans_fail, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        registerViewModel(viewModel);

        dataContainerView = view.findViewById(R.id.data_container);
        supportButtonView = view.findViewById(R.id.btn_support);

        view.findViewById(R.id.btn_nav).setOnClickListener(v -> getBaseActivity().onBackPressed());
        // Routed through a protected handler so a subclass can change what support does.
        supportButtonView.setOnClickListener(v -> handlerSupportClick());
        viewModel.init();

        registerDisposable(
            viewModel.getDataState().subscribe(this::handlerDataState),
            viewModel.getEnabledWorkDays().subscribe(this::showWorkDaysDialog)
        );
    }

    protected void handlerDataState(DataState dataState) {
        dataContainerView.setDataState(dataState);
    }

    protected void handlerSupportClick() {
        viewModel.onSupportClick();
    }

    /**
     * A new dialog is built and shown for every emission. It uses getContext(), so the fragment
     * must still be attached when the stream emits.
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
     * The text is the support-error message and a newline, followed by one newline-terminated line
     * per working day. With three days the result holds four lines; with none, only the message
     * line.
     */
    protected String getWorkDayDialogDescription(List<WorkingDay> workingDays) {
        StringBuilder sb = new StringBuilder();
        sb.append(getContext().getString(R.string.settings_customer_support_error_message));
        sb.append('\n');

        for (WorkingDay workingDay : workingDays) {
            // Arguments are passed in order: the short day name, the start time, the end time, and
            // the offset. The offset shown comes from the start time, not the end time.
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
