/*
 * Lays out a screen driven by the subclass's view model: onViewCreated registers that model, wires
 * the header controls and the share button, and binds the pips and achievements layouts. It keeps
 * the views in step with the model in two ways: ObservableField callbacks for the achievements,
 * the chart start day and the chart scores, and Rx streams for the header text, the control states
 * and the recommendations. Both kinds are held in viewDisposables, which onDestroyView clears, so
 * views of a destroyed view hierarchy get no more updates while the fragment itself lives on.
 */
package com.ralvadex.dm.lib.features.statistic.fragments;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sys.Property;
import com.ralvadex.dm.lib.databinding.LayoutAchievementsBinding;
import com.ralvadex.dm.lib.databinding.LayoutPipsBinding;
import com.ralvadex.dm.lib.features.statistic.ui.ScoreView;
import com.ralvadex.dm.lib.features.statistic.viewmodels.DrivingEfficiencyViewModel;
import com.ralvadex.dm.lib.features.statistic.viewstates.AchievementsState;
import com.ralvadex.dm.lib.features.statistic.viewstates.RecomendationsState;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposables;

import timber.log.Timber;

import javax.inject.Inject;

/**
 * The driving efficiency screen: a header with the period and its paging controls, the chart of
 * daily scores, the score with its achievements, the penalty points and the recommendations.
 * The subclass supplies the view model that loads its period.
 */
public abstract class DrivingEfficiencyFragment extends BaseFragment {

    /**
     * The host activity, used here only to set the screen title.
     */
    @Inject
    BaseActivity activity;

    /** What watches the view model for the current view; cleared in onDestroyView. */
    private final CompositeDisposable viewDisposables = new CompositeDisposable();

    /**
     * Called once per view creation, in onViewCreated; a subclass returns its injected view model.
     */
    protected abstract DrivingEfficiencyViewModel getViewModel();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_driving_efficiency, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DrivingEfficiencyViewModel viewModel = getViewModel();
        registerViewModel(viewModel);
        activity.setTitle(viewModel.getTitle());

        TextView header = view.findViewById(R.id.header);
        View headerContainer = view.findViewById(R.id.header_container);
        View leftControl = view.findViewById(R.id.left_control);
        View rightControl = view.findViewById(R.id.right_control);
        ScoreView chart = view.findViewById(R.id.score_chart);
        TextView mileage = view.findViewById(R.id.mileage);
        TextView duration = view.findViewById(R.id.duration);

        // Read once per view, so later changes of hasHeader or hasChart are not reflected.
        headerContainer.setVisibility(viewModel.hasHeader() ? View.VISIBLE : View.GONE);
        chart.setVisibility(viewModel.hasChart() ? View.VISIBLE : View.GONE);
        leftControl.setOnClickListener(v -> viewModel.onLeftControlClicked());
        rightControl.setOnClickListener(v -> viewModel.onRightControlClicked());
        // The screenshot is taken at click time, so the shared bitmap shows the screen as it is
        // then.
        view.findViewById(R.id.share).setOnClickListener(v -> viewModel.share(viewModel.getTitle(), takeScreenshot(view)));

        // The pips and achievements are included layouts, bound separately to the same view model.
        LayoutPipsBinding pips = DataBindingUtil.bind(view.findViewById(R.id.pips));
        pips.setVm(viewModel);
        LayoutAchievementsBinding achievements = DataBindingUtil.bind(view.findViewById(R.id.achievements));
        achievements.setVm(viewModel);
        // Set once and not watched, unlike the achievement fields below.
        achievements.scorePeriod.setText(viewModel.getScorePeriod());

        // A null state (not loaded yet) shows placeholders: "…" texts, a max of 100, a progress of
        // 0 and no diff row.
        watch(viewModel.observableAchievements, () -> {
            AchievementsState state = viewModel.observableAchievements.get();
            // Looked up inside the diff container on each run of the action.
            TextView scoreDiff = achievements.scoreDiffContainer.findViewById(R.id.score_diff);
            achievements.scoreValue.setText(state != null ? state.scoreStr : "…");
            achievements.scoreProgress.setMaxValues(state != null ? state.scoreMax : 100f);
            achievements.scoreProgress.setCurrentValues(state != null ? state.score : 0f);
            // The diff row is shown only when both the state and its scoreDiff are non-null.
            achievements.scoreDiffContainer.setVisibility(state != null && state.scoreDiff != null ? View.VISIBLE : View.GONE);
            scoreDiff.setText(state != null ? state.scoreDiff : null);
            mileage.setText(state != null ? state.mileage : "…");
            duration.setText(state != null ? state.duration : "…");
        });
        // A null start day leaves the chart as it is.
        watch(viewModel.observableChartStartDay, () -> {
            if (viewModel.observableChartStartDay.get() != null) {
                chart.preInitDays(viewModel.observableChartStartDay.get());
            }
        });
        watch(viewModel.observableChartScore, () -> {
            if (viewModel.observableChartScore.get() != null) {
                chart.setScore(viewModel.observableChartScore.get());
            }
        });

        // Observed on the main thread because the streams touch views. An error is only logged,
        // and it ends that one subscription.
        viewDisposables.addAll(
                viewModel.getHeader().observeOn(AndroidSchedulers.mainThread()).subscribe(header::setText, Timber::e),
                viewModel.getLeftControlEnabled().observeOn(AndroidSchedulers.mainThread()).subscribe(p -> setControl(leftControl, p), Timber::e),
                viewModel.getRightControlEnabled().observeOn(AndroidSchedulers.mainThread()).subscribe(p -> setControl(rightControl, p), Timber::e),
                viewModel.getRecommendationsState().observeOn(AndroidSchedulers.mainThread()).subscribe(state -> showRecommendations(view, state), Timber::e)
        );
    }

    @Override
    public void onDestroyView() {
        // clear disposes the subscriptions and removes the field callbacks but keeps the composite
        // usable, so the next onViewCreated can add to it again.
        viewDisposables.clear();
        super.onDestroyView();
    }

    /**
     * Runs the action now and after each change of the field, until the view is destroyed.
     */
    private void watch(ObservableField<?> field, Runnable action) {
        // Runs once before the callback is registered, so the views show the current value at once
        // and not only after the first change.
        action.run();
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                action.run();
            }
        };
        field.addOnPropertyChangedCallback(callback);
        // Removing the callback is stored as a disposable; clearing viewDisposables then
        // unregisters it, so the field no longer holds the old views.
        viewDisposables.add(Disposables.fromAction(() -> field.removeOnPropertyChangedCallback(callback)));
    }

    /**
     * data says whether the control can be pressed, isAvailable whether the screen has it.
     */
    private static void setControl(View control, Property<Boolean> property) {
        // INVISIBLE rather than GONE keeps the control's space, so the header layout does not
        // shift.
        control.setVisibility(property.isAvailable ? View.VISIBLE : View.INVISIBLE);
        // data is unboxed here, so it must not be null.
        control.setEnabled(property.data);
    }

    private static void showRecommendations(View view, RecomendationsState state) {
        // Hidden recommendations still get their title and text set; only the container's
        // visibility changes.
        view.findViewById(R.id.recommendations_container).setVisibility(state.isVisible ? View.VISIBLE : View.GONE);
        ((TextView) view.findViewById(R.id.recommendations_title)).setText(state.title);
        ((TextView) view.findViewById(R.id.recommendations)).setText(state.text);
    }

    private static Bitmap takeScreenshot(View view) {
        // Bitmap.createBitmap rejects a zero width or height, so a view not yet laid out (0×0)
        // gives a 1×1 bitmap. ARGB_8888 takes 4 bytes a pixel; for example, 1080×1920 is about 8
        // MB.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        // Draws the whole view hierarchy onto the bitmap through a canvas that wraps it.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
