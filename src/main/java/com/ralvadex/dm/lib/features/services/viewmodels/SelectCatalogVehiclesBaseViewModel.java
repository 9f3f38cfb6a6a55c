/*
 * A catalog-vehicle picker that lists vehicles one per row with dividers between rows. The
 * constructor registers an inner renderer that creates CatalogCarViewHolder rows. It binds each
 * vehicle's name, dealer count, price or a not-available message, and thumbnail, and it sends a
 * tapped row to the enclosing view model's selectData. The title is available_cars and the
 * navigation state is BACK.
 */
package com.ralvadex.dm.lib.features.services.viewmodels;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.CatalogVehicle;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;
import com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel;
import com.ralvadex.dm.lib.commons.viewmodels.SelectDataViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;

import org.jetbrains.annotations.NotNull;

public abstract class SelectCatalogVehiclesBaseViewModel extends SelectDataViewModel<CatalogVehicle> {

    public SelectCatalogVehiclesBaseViewModel(BaseActivity activity, AccessManager accessManager, PriceFormatter priceFormatter) {
        super(activity, accessManager);
        // The renderer is an inner class, so it can reach this view model's selectData and
        // getString; the formatter is kept for price binding.
        adapter.registerRenderer(new CatalogVehicleRenderer(getContext(), priceFormatter));
    }

    @Override
    public ListConfig getListConfig() {
        // LinearLayoutManager::new fits the provider because that constructor takes a Context; the
        // vertical decoration draws a divider between rows.
        return new ListConfig.Builder(adapter)
            .setLayoutManagerProvider(LinearLayoutManager::new)
            .setHasFixedSize(true)
            .addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL))
            .build(getContext());
    }

    @Override
    public int getTitleRes() {
        return R.string.available_cars;
    }

    @Override
    public BaseSelectDataViewModel.NavigationState getNavigationState() {
        return BaseSelectDataViewModel.NavigationState.BACK;
    }

    class CatalogVehicleRenderer extends ViewRenderer<CatalogVehicle, CatalogCarViewHolder> {

        private PriceFormatter priceFormatter;

        public CatalogVehicleRenderer(@NonNull Context context,
                                      PriceFormatter priceFormatter) {
            super(CatalogVehicle.class, context);
            this.priceFormatter = priceFormatter;
        }

        @Override
        public void onBindView(@NonNull CatalogVehicle item, @NonNull CatalogCarViewHolder holder) {
            // The listener is set again on every bind, so a recycled row selects the vehicle it
            // now shows and not the one it was first bound to.
            holder.itemView.setOnClickListener(v -> getViewModel().selectData(item));
            holder.titleView.setText(item.getName());
            holder.dealersCountView.setText(String.valueOf(item.getDealersCount()));
            // The label is the same for every row but is recomputed on each bind from the resource
            // string.
            holder.priceTitleView.setText(getCarPriceTitle());
            // Without a price the label is hidden, and the message takes the label's text
            // direction so it follows the locale like other text.
            if (item.getPrice() == null) {
                holder.priceTitleView.setVisibility(View.GONE);
                holder.priceView.setTextDirection(holder.priceTitleView.getTextDirection());
                holder.priceView.setText(SelectCatalogVehiclesBaseViewModel.this.getString(R.string.price_not_available));
            } else {
                holder.priceTitleView.setVisibility(View.VISIBLE);
                // A formatted price is always laid out left to right, whatever the layout
                // direction.
                holder.priceView.setTextDirection(View.TEXT_DIRECTION_LTR);
                holder.priceView.setText(priceFormatter.formatPrice(item.getPrice(), item.getCurrencyCode()));
            }
            // Cleared first so that a recycled row whose vehicle has no thumbnail does not keep
            // the previous vehicle's image.
            holder.imageView.setImageDrawable(null);
            if (item.getThumbnail() != null) {
                ImageDownloadHelper.loadFullWidthImage(holder.imageView, item.getThumbnail());
            }

        }

        @NotNull
        private String getCarPriceTitle() {
            // Strips every "%s" placeholder from the formatted price string and trims it, leaving
            // only the label; for example "Price %s" becomes "Price".
            return getContext().getText(R.string.catalog_vehicle_price).toString().replaceAll("%s", "").trim();
        }

        @NonNull
        @Override
        public CatalogCarViewHolder createViewHolder(@Nullable ViewGroup parent) {
            return new CatalogCarViewHolder(parent);
        }

        private SelectCatalogVehiclesBaseViewModel getViewModel() {
            return SelectCatalogVehiclesBaseViewModel.this;
        }

    }

    /**
     * Inflates item_catalog_car and looks up its five child views once, so binding only sets
     * values on cached views.
     */
    static class CatalogCarViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView titleView;
        TextView priceView;
        TextView priceTitleView;
        TextView dealersCountView;

        CatalogCarViewHolder(ViewGroup parent) {
            // With attachToRoot false, the parent is used only for layout parameters; the
            // RecyclerView attaches the row itself.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_catalog_car, parent, false));
            imageView = itemView.findViewById(R.id.image);
            titleView = itemView.findViewById(R.id.title);
            priceView = itemView.findViewById(R.id.price);
            priceTitleView = itemView.findViewById(R.id.price_title);
            dealersCountView = itemView.findViewById(R.id.dealers_count);
        }
    }

}
