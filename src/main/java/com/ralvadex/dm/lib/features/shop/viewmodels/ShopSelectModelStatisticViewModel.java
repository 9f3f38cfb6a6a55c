/*
 * Backs a multi-select list of car models tied to the shop search parameters. getData supplies the
 * stock brand models from the shop interactor. showItems seeds both the live selection and a
 * snapshot of the starting selection from the current search parameters, then show rebuilds the
 * rows with their checked state. Checkbox toggles go through selectModel, which pushes two flags:
 * whether the selection differs from the starting one, and whether anything is selected. apply
 * hands the selection to the interactor and goes back.
 */
package com.ralvadex.dm.lib.features.shop.viewmodels;

import com.melvitec.sdk.model.ModelStatistics;
import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.ui.DataBindingRenderer;
import com.ralvadex.dm.lib.commons.ui.RecyclerViewHolder;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.health.renderers.LayoutViewRenderer;
import com.ralvadex.dm.lib.features.shop.data.SelectableModelStatistics;
import com.ralvadex.dm.lib.features.shop.interactors.ShopInteractor;

import android.widget.CheckBox;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class ShopSelectModelStatisticViewModel extends SelectModelStatisticViewModel {

    @Inject
    BaseActivity baseActivity;
    @Inject
    ShopInteractor shopInteractor;

    /**
     * models is kept so show can rebuild rows after a reset. initialModels is the snapshot that
     * the change flag compares against. Set membership relies on ModelStatistics equals and
     * hashCode.
     */
    private List<ModelStatistics> models = new ArrayList<>();
    private Set<ModelStatistics> selectedModels = new HashSet<>();
    private Set<ModelStatistics> initialModels = new HashSet<>();

    /**
     * BehaviorSubject replays its latest value, so a view that subscribes late still gets the
     * current flags.
     */
    private BehaviorSubject<Boolean> selectedStateChangedSubject = BehaviorSubject.create();
    private BehaviorSubject<Boolean> hasSelectedSubject = BehaviorSubject.create();

    @Inject
    public ShopSelectModelStatisticViewModel(BaseActivity activity, AccessManager accessManager) {
        super(activity, accessManager);
        adapter.registerRenderer(new LayoutViewRenderer(getContext()));
        adapter.registerRenderer(new DataBindingRenderer<SelectableModelStatistics>(SelectableModelStatistics.class, activity, R.layout.item_models_list_selectable, statistics -> selectData(statistics.getModelStatistics())) {

            @Override
            public void onBindView(@NonNull SelectableModelStatistics statistics, @NonNull RecyclerViewHolder holder) {
                // A row whose model statistics are null gets the "all" label and no image.
                if (statistics.getModelStatistics() != null) {
                    holder.getBinding().setVariable(BR.text, statistics.getModelStatistics().getName());
                    holder.getBinding().setVariable(BR.image, statistics.getModelStatistics().getImage());
                } else {
                    holder.getBinding().setVariable(BR.text, getString(R.string.shop_filter_all));
                }
                CheckBox rbSelected = holder.itemView.findViewById(R.id.rbSelected);
                // The listener is detached before the checked state is bound, so setting the state
                // on a recycled view does not call selectModel.
                rbSelected.setOnCheckedChangeListener(null);
                holder.getBinding().setVariable(BR.isSelected, statistics.isSelected());
                holder.getBinding().executePendingBindings();
                // Reattached only after executePendingBindings has applied the state, so only user
                // toggles reach selectModel.
                rbSelected.setOnCheckedChangeListener((buttonView, isChecked) -> selectModel(statistics.getModelStatistics(), isChecked));
                holder.itemView.setOnClickListener(v -> {
                    if (clickListener != null) {
                        clickListener.onItemClick(statistics);
                    }
                });
            }
        });
    }

    public Observable<Boolean> getSelectedStateChangedObservable() {
        // hide() returns a read-only view, so callers cannot push values into the subject.
        return selectedStateChangedSubject.hide();
    }

    public Observable<Boolean> getHasSelectedObservable() {
        return hasSelectedSubject.hide();
    }

    final void selectModel(ModelStatistics modelStatistics, boolean isSelected) {
        if (isSelected) {
            selectedModels.add(modelStatistics);
        } else {
            selectedModels.remove(modelStatistics);
        }
        // Example: starting {A}; checking B gives {A,B}, which differs, so true is emitted;
        // unchecking B gives {A}, which is equal, so false is emitted.
        selectedStateChangedSubject.onNext(!selectedModels.equals(initialModels));
        hasSelectedSubject.onNext(!selectedModels.isEmpty());
    }

    @Override
    public Observable<List<ModelStatistics>> getData() {
        return shopInteractor.getStockBrandModels().toObservable();
    }

    @Override
    protected void showItems(List<ModelStatistics> data) {
        models = data;
        // Both sets receive the same models, so the selection starts equal to the snapshot.
        if (shopInteractor.getSearchParams().getModels() != null) {
            initialModels.addAll(shopInteractor.getSearchParams().getModels());
            selectedModels.addAll(shopInteractor.getSearchParams().getModels());
            hasSelectedSubject.onNext(true);
        }
        show();
    }

    private void show() {
        List<SelectableModelStatistics> selectables = new ArrayList<>();
        for (ModelStatistics models : models) {
            boolean isSelected = selectedModels.contains(models);
            selectables.add(new SelectableModelStatistics(models, isSelected));
        }
        adapter.setItems(selectables);
        adapter.notifyDataSetChanged();
    }

    public void apply() {
        // An empty selection is sent as null rather than an empty list, and a non-empty one is
        // copied into a new list.
        shopInteractor.selectModels(!selectedModels.isEmpty() ? new ArrayList<>(selectedModels) : null);
        baseActivity.onBackPressed();
    }

    public void resetSelected() {
        // Replaces the set instead of clearing it. The comparison then emits true only when the
        // starting selection was non-empty, e.g. starting {A} gives true and starting {} gives
        // false.
        selectedModels = new HashSet<>();
        selectedStateChangedSubject.onNext(!selectedModels.equals(initialModels));
        hasSelectedSubject.onNext(false);
        show();
    }

    @Override
    public void navigateBack() {
        baseActivity.onBackPressed();
    }

    @Override
    public int getTitleRes() {
        return R.string.model;
    }

    @Override
    public String getSubTitle() {
        if (shopInteractor.getSearchParams().getBrand() != null) {
            return shopInteractor.getSearchParams().getBrand().getName();
        } else {
            return super.getSubTitle();
        }
    }

    // Item clicks do nothing here; selection goes through the checkbox
    @Override
    public void selectData(ModelStatistics statistics) {
    }
}
