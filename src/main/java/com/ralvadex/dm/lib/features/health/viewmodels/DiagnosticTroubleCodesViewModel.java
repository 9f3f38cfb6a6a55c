/*
 * Exposes a report's timestamp and the report categories that carry trouble codes, both taken from
 * a serialized Report in the screen's argument Bundle. Callers construct it and then call init;
 * until then the timestamp stream emits nothing and the category list stays empty.
 */
package com.ralvadex.dm.lib.features.health.viewmodels;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.Report;
import com.melvitec.sdk.model.ReportCategory;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

public class DiagnosticTroubleCodesViewModel extends BaseViewModel {

    /**
     * A BehaviorSubject replays its latest value, so a view that subscribes after init still
     * receives the report time.
     */
    private final BehaviorSubject<ZonedDateTime> timeStamp = BehaviorSubject.create();
    private final ObservableList<ReportCategory> categories;

    @Inject
    public DiagnosticTroubleCodesViewModel(BaseActivity activity, AccessManager accessManager) {
        super(activity, accessManager);
        categories = new ObservableList<>();
    }

    public void init(final @Nullable Bundle args) {
        // Null args, a missing key or a null value under the key leave both outputs untouched; a
        // value under the key that is not a Report makes the cast throw ClassCastException.
        if (args != null && args.containsKey("REPORT")) {
            final Report report = ((Report) args.getSerializable("REPORT"));
            if (report != null) {
                timeStamp.onNext(report.getTimestamp());
                categories.set(getCategoriesWithTroubles(report));
            }
        }
    }

    /**
     * Keeps a category only when its trouble-code list is non-null and non-empty, preserving
     * report order; e.g. categories with 2 codes, 0 codes and a null list give a one-element list.
     */
    private List<ReportCategory> getCategoriesWithTroubles(final @NonNull Report report) {
        List<ReportCategory> reportCategories = new ArrayList<>();
        for (ReportCategory category : report.getCategories()) {
            if (category.getDtcs() != null && !category.getDtcs().isEmpty()) {
                reportCategories.add(category);
            }
        }
        return reportCategories;
    }

    public Observable<ZonedDateTime> getTimestamp() {
        // hide() keeps callers from casting back to the subject and pushing their own values.
        return timeStamp.hide();
    }

    public ObservableList<ReportCategory> getCategories() {
        return categories;
    }
}
