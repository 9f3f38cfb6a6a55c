/*
 * Shows the license agreements the user has accepted, one row per agreement, and publishes the row
 * the user taps through acceptedEulaInfo. Nothing loads until init() is called. init() sets
 * dataState to LOADING, then to READY or EMPTY depending on the result, or to an error state. The
 * inner renderer builds view holders that show the country name and the formatted acceptance date,
 * and that pass taps to the listener given in the constructor.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.AcceptedEula;
import com.melvitec.sdk.model.Eula;
import com.melvitec.sdk.repo.gdpr.GDPRRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.RendererRecyclerViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class EulasSettingsViewModel extends BaseSettingViewModel {

    private final GDPRRepositoryRx gdprRepository;

    /**
     * ObservableField.set notifies only when the reference changes, so tapping the same item again
     * calls notifyChange instead to make observers fire.
     */
    public ObservableField<AcceptedEula> acceptedEulaInfo = new ObservableField<>();

    private final ListConfig config;
    private final RendererRecyclerViewAdapter adapter;

    @Inject
    public EulasSettingsViewModel(BaseActivity activity, AccessManager accessManager, GDPRRepositoryRx gdprRepository) {
        super(activity, accessManager);

        this.gdprRepository = gdprRepository;

        adapter = new RendererRecyclerViewAdapter(new EulaInfoRenderer(getContext(), (item) -> {
            if (item == acceptedEulaInfo.get()) {
                acceptedEulaInfo.notifyChange();
            } else {
                acceptedEulaInfo.set(item);
            }
        }));

        // The list configuration wraps the adapter built above, so setting items on the adapter
        // updates the bound list.
        config = new ListConfig.Builder(adapter)
                .build(getContext());
    }

    public ListConfig getConfig() {
        return config;
    }

    /**
     * Must be called explicitly; the constructor does not start loading.
     */
    public void init() {


        // The response is unwrapped to its result list, and the results are handled on the main
        // thread because they touch the adapter and dataState.
        registerDisposable(
                gdprRepository.getEulas()
                        .map((response) -> response.getResult())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe((d) -> {
                                    dataState.set(DataState.LOADING);
                                }
                        )
                        .subscribe((boxes) -> {
                                    showList(boxes);
                                },
                                (e) -> {
                                    showError(e);
                                }));
    }

    private void showList(List<AcceptedEula> Eulas) {
        // The state is chosen before the items are set. The adapter gets the list either way, so
        // an empty result also clears old rows.
        if (Eulas.isEmpty()) {
            dataState.set(DataState.EMPTY);
        } else {
            dataState.set(DataState.READY);
        }
        adapter.setItems(Eulas);
        adapter.notifyDataSetChanged();
    }

    private void showError(Throwable e) {
        // The error is mapped to a data state for the screen and then logged.
        dataState.set(DataState.fromThrowable(e));
        Timber.e(e);
    }

    /**
     * The renderer gets this callback and passes it to every view holder it creates.
     */
    interface ItemOnClickListener {
        void onClick(AcceptedEula item);
    }


    /**
     * An inner class rather than a static one, so that it can call the view model's getContext.
     */
    class EulaInfoViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView subtitleView;

        private final ItemOnClickListener listener;

        public EulaInfoViewHolder(View view, ItemOnClickListener listener) {
            super(view);
            this.listener = listener;
            titleView = view.findViewById(R.id.title_view);
            subtitleView = view.findViewById(R.id.subtitle_view);
        }

        public void init(@NonNull AcceptedEula item) {

            Eula eula = item.getEula();

            // The title is the country name of the agreement's national sales company.
            titleView.setText(eula.getNationalSalesCompany().getCountry().getName());

            // The formatted acceptance date is inserted into a localized string.
            String acceptanceDate = String.format(getContext().getString(R.string.settings_license_accepted), DateFormatUtils.getDate(item.getAcceptanceDate()));
            subtitleView.setText(acceptanceDate);

            // The click handler is set again on each bind, so a recycled row reports its current
            // item. With a null listener, taps are ignored.
            itemView.setOnClickListener( view -> {
                if(listener!=null){
                    listener.onClick(item);
                }
            });
        }
    }

    class EulaInfoRenderer extends ViewRenderer<AcceptedEula, EulaInfoViewHolder> {

        private final ItemOnClickListener itemOnClickListener;

        public EulaInfoRenderer(@NonNull Context context, ItemOnClickListener listener) {
            // Registering AcceptedEula.class ties this renderer to items of that type.
            super(AcceptedEula.class, context);
            itemOnClickListener = listener;
        }

        @Override
        public void onBindView(@NonNull AcceptedEula item, @NonNull EulaInfoViewHolder holder) {
            holder.init(item);
        }

        @NonNull
        @Override
        public EulaInfoViewHolder createViewHolder(@Nullable ViewGroup parent) {
            // attachToRoot is false because the RecyclerView attaches the row itself; the parent
            // is passed only so layout params are resolved.
            return new EulaInfoViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_eula_info, parent, false), itemOnClickListener);
        }
    }

}
