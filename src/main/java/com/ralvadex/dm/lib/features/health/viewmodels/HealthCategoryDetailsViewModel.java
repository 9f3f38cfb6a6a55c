/*
 * Builds a mixed-type list for one health category's detail screen: a header row, the category's
 * current issues, then past issues loaded asynchronously. The constructor reads the category and
 * report id from the interactor's shared category data and runs initCurrent before loadPastIssues,
 * so a placeholder row sits at the end of the list while the request is pending. When it finishes,
 * showPastIssues removes that last row and, if there are past issues, appends a title and one row
 * per past issue.
 */
package com.ralvadex.dm.lib.features.health.viewmodels;

import com.melvitec.sdk.model.CategoryProblem;
import com.melvitec.sdk.model.ReportCategory;
import com.melvitec.sdk.model.ReportCategoryItemDtc;
import com.melvitec.sdk.model.ReportCategoryItemIndicator;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.model.ListTitle;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.health.HealthInteractor;
import com.ralvadex.dm.lib.features.health.models.CurrentHealthIssueViewData;
import com.ralvadex.dm.lib.features.health.models.LoadPastIssues;
import com.ralvadex.dm.lib.features.health.models.PreviousHealthIssueViewData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

public class HealthCategoryDetailsViewModel extends BaseViewModel {

    private HealthInteractor interactor;
    private ResourcesProvider resources;

    /**
     * Typed as Object because it mixes the category data header, CurrentHealthIssueViewData,
     * LoadPastIssues, ListTitle and PreviousHealthIssueViewData rows.
     */
    private ObservableList<Object> list;

    private ReportCategory reportCategory;
    private String reportID;

    @Inject
    public HealthCategoryDetailsViewModel(BaseActivity activity,
                                          AccessManager accessManager,
                                          HealthInteractor interactor,
                                          ResourcesProvider resources) {
        super(activity, accessManager);
        this.interactor = interactor;
        this.resources = resources;

        list = new ObservableList<>();
        reportCategory = interactor.getHealthCategoryData().getReportCategory();
        reportID = interactor.getHealthCategoryData().getReportId();

        // Order matters: loadPastIssues appends its placeholder after the current rows, and
        // showPastIssues removes the last row on the assumption that it is that placeholder.
        initCurrent();
        loadPastIssues();
    }

    protected void initCurrent() {
        // The category data object itself is the first row.
        list.add(interactor.getHealthCategoryData());

        // Codes are added before indicators; null or empty lists add nothing, and the header row
        // stays even when both are empty.
        List<CurrentHealthIssueViewData> currentIssues = new ArrayList<>();

        if (reportCategory.getDtcs() != null && !reportCategory.getDtcs().isEmpty()) {
            for (ReportCategoryItemDtc item : reportCategory.getDtcs()) {
                currentIssues.add(new CurrentHealthIssueViewData(item));
            }
        }

        if (reportCategory.getIndicators() != null && !reportCategory.getIndicators().isEmpty()) {
            for (ReportCategoryItemIndicator item : reportCategory.getIndicators()) {
                currentIssues.add(new CurrentHealthIssueViewData(item));
            }
        }

        if (!currentIssues.isEmpty()) {
            list.addAll(currentIssues);
        }
    }

    protected void loadPastIssues() {
        list.add(new LoadPastIssues());
        // Both success and error go through showPastIssues, so the placeholder is removed on
        // failure as well; an error is shown the same way as having no past issues.
        registerDisposable(interactor.getCategoryProblems(reportID, reportCategory.getId())
                .map(this::getPastIssues)
                .subscribe(this::showPastIssues, throwable -> showPastIssues(null)));
    }

    private List<PreviousHealthIssueViewData> getPastIssues(List<CategoryProblem> categoryProblems) {
        List<PreviousHealthIssueViewData> resultList = new ArrayList<>();
        // Flattens each problem into one row per code and one per indicator, each stamped with
        // that problem's date; e.g. a problem with 2 codes and 1 indicator gives 3 rows.
        for (CategoryProblem item : categoryProblems) {
            ZonedDateTime date = item.getDate();

            for (ReportCategoryItemDtc dtc : item.getCategory().getDtcs()) {
                PreviousHealthIssueViewData issueViewData = new PreviousHealthIssueViewData(dtc, date);
                resultList.add(issueViewData);
            }

            for (ReportCategoryItemIndicator indicator : item.getCategory().getIndicators()) {
                PreviousHealthIssueViewData issueViewData = new PreviousHealthIssueViewData(indicator, date);
                resultList.add(issueViewData);
            }
        }

        return resultList;
    }

    protected void showPastIssues(List<PreviousHealthIssueViewData> pastIssues) {
        // drop the LoadPastIssues placeholder
        list.remove(list.size()-1);

        // A null result from the error path, or an empty one, adds no title, so the past-issues
        // section does not appear at all.
        if (pastIssues != null && !pastIssues.isEmpty()) {
            ListTitle pastIssuesTitle = new ListTitle(resources.getString(R.string.health_past_issues));
            list.add(pastIssuesTitle);
            list.addAll(pastIssues);
        }
    }

    public String getToolbarTitle() {
        String title = reportCategory.getTitle();
        // Upper-cases only the first character and leaves the rest as is, e.g. "engine" becomes
        // "Engine".
        return title.substring(0, 1).toUpperCase() + title.substring(1);
    }

    public ObservableList<Object> getList() {
        return list;
    }
}
