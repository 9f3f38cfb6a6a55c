/*
 * Builds the dealer filter screen, with one expandable section of brand checkboxes, one of
 * dealer-service checkboxes, an apply button and a reset menu item. Every user action is forwarded
 * to the injected view model. The views are redrawn only from the model's streams: data state, the
 * on/off flag of each section, the item lists, whether any filter is set, and whether it differs
 * from the applied one. The subscriptions are registered before viewModel.init() runs, so values
 * emitted during init already have listeners.
 */
package com.ralvadex.dm.lib.features.dealers.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Checkable;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.DealerService;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sys.Property;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.widget.VanillaCheckbox;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealersFilterViewModel;
import com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class DealersFilterFragment extends BaseFragment {

    // View Model
    @Inject DealersFilterViewModel viewModel;

    // View
    private Toolbar toolbarView;
    private DataContainer dataContainerView;
    private SettingExpandableLayout brandsAccordionView;
    private LinearLayout brandsContainerView;
    private SettingExpandableLayout servicesAccordionView;
    private LinearLayout servicesContainerView;
    private Button applyButtonView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, once per fragment instance, rather than on each view creation as
        // the other fragments in this package do.
        registerViewModel(viewModel);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_dealers_filter, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Find views
        toolbarView = view.findViewById(R.id.toolbar);
        dataContainerView = view.findViewById(R.id.data_container);
        brandsAccordionView = view.findViewById(R.id.brands_accordion);
        brandsContainerView = view.findViewById(R.id.brands_container);
        servicesAccordionView = view.findViewById(R.id.services_accordion);
        servicesContainerView = view.findViewById(R.id.services_container);
        applyButtonView = view.findViewById(R.id.apply_button);

        // Set title
        toolbarView.setTitle(R.string.dealers_filter_title);

        // Init toolbar
        toolbarView.setNavigationOnClickListener(v -> getBaseActivity().onBackPressed());
        // The menu is inflated straight into the toolbar, so its clicks reach
        // onOptionsItemSelected only through the listener set on the next line.
        toolbarView.inflateMenu(R.menu.dealers_filter);
        toolbarView.setOnMenuItemClickListener(this::onOptionsItemSelected);

        // Init data view
        brandsAccordionView.setCheckedListener((layout, checked) -> viewModel.setBrandFilter(checked));
        servicesAccordionView.setCheckedListener((layout, checked) -> viewModel.setServiceFilter(checked));
        // The apply button is only visible while the model reports a changed filter, as handled in
        // setFilterIsChanged.
        applyButtonView.setOnClickListener(v -> viewModel.applyFilter());

        // Init presentation model binding
        registerDisposable(
            viewModel.dataState.getRxObservable()                    .subscribe(this::onDataStateChanged),
            viewModel.getIsBrandFilterIsOn().observeOn(AndroidSchedulers.mainThread()) .subscribe(this::setIsBrandFilterIsOn),
            viewModel.getBrands().getObservable()                    .subscribe(this::setBrands),
            viewModel.getIsServiceFilterIsOn().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setIsServiceFilterIsOn),
            viewModel.getServices().getObservable()                  .subscribe(this::setServices),
            viewModel.getIsFilterFilled()                            .subscribe(this::setFilterFilled),
            viewModel.getIsFilterChanged()                           .subscribe(this::setFilterIsChanged)
        );

        // View model init
        viewModel.init();
    }

    /**
     * Passes each data state to the container, which switches between its displayed states.
     */
    protected void onDataStateChanged(DataState state){
        dataContainerView.setDataState(state);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Reset clears the model first and then unchecks every checkable view in both lists, so
        // the screen matches the cleared filter without waiting for new item lists.
        if(item.getItemId() == R.id.menu_reset){
            viewModel.resetFilter();
            resetViewGroup(brandsContainerView);
            resetViewGroup(servicesContainerView);
            return true;
        }else{
            // Any other item, such as navigation, falls back to the base handling and is not
            // consumed here.
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Walks the tree depth first. A ViewGroup is only descended into and is never unchecked
     * itself, while every leaf that implements Checkable is set to false, however deeply its row
     * nests. An empty group does nothing.
     */
    protected void resetViewGroup(ViewGroup item){
        for (int i = 0; i < item.getChildCount(); i++) {
            // Recursively reset all children
            View v = item.getChildAt(i);
            if(v instanceof ViewGroup) {
                resetViewGroup((ViewGroup)v);
            }else {
                // getChildAt(i) returns the same view as v here.
                if (v instanceof Checkable)((Checkable) item.getChildAt(i)).setChecked(false);
            }
        }
    }

    /**
     * findItem returns null when the menu has no reset item, so the guard avoids a crash.
     * Otherwise the item is enabled only while some filter value is set.
     */
    protected void setFilterFilled(boolean isFilled){
        // Enable or disable reset menu button
        MenuItem item = toolbarView.getMenu().findItem(R.id.menu_reset);
        if(item != null){
            item.setEnabled(isFilled);
        }
    }

    /**
     * Each emission rebuilds the whole list, and removeAllViews prevents rows from piling up
     * across emissions. isAvailable gives a row's checked state, and data gives its title and tag.
     */
    protected void setBrands(List<Property<Brand>> items){
        LayoutInflater inflater = getLayoutInflater();
        brandsContainerView.removeAllViews();
        for(Property<Brand> item: items) {
            View view = inflater.inflate(R.layout.item_checkbox, brandsContainerView, false);
            VanillaCheckbox checkBox = view.findViewById(R.id.checkbox);
            checkBox.setTitle(item.data.getName());
            // The checked state is set before the listener is attached, so drawing the initial
            // state never calls back into the model.
            checkBox.setChecked(item.isAvailable);
            checkBox.setTag(item.data);
            checkBox.setOnCheckedChangeListener((button, isChecked) -> {
                // The brand is read back from the tag set above, and the model is updated for that
                // single brand.
                Brand brand = (Brand) button.getTag();
                viewModel.setBrandFilter(brand, isChecked);
            });
            brandsContainerView.addView(view);
        }
    }

    /**
     * Mirrors setBrands for services: the list is fully rebuilt on each emission, and each
     * checkbox is tagged with its DealerService.
     */
    protected void setServices(List<Property<DealerService>> items){
        LayoutInflater inflater = getLayoutInflater();
        servicesContainerView.removeAllViews();
        for(Property<DealerService> item: items) {
            View view = inflater.inflate(R.layout.item_checkbox, servicesContainerView, false);
            VanillaCheckbox checkBox = view.findViewById(R.id.checkbox);
            checkBox.setTitle(item.data.getName());
            checkBox.setChecked(item.isAvailable);
            checkBox.setTag(item.data);
            checkBox.setOnCheckedChangeListener((button, isChecked) -> {
                DealerService service = (DealerService) button.getTag();
                viewModel.setServiceFilter(service, isChecked);
            });
            servicesContainerView.addView(view);
        }
    }

    /**
     * isAvailable false hides the whole brand section. Otherwise data chooses the description and
     * the expansion; for example, isAvailable true with data false shows the section with the off
     * description, collapsed.
     */
    protected void setIsBrandFilterIsOn(Property<Boolean> property){
        if(property.isAvailable == false){
            brandsAccordionView.setVisibility(View.GONE);
        }else{
            brandsAccordionView.setVisibility(View.VISIBLE);
            // data is unboxed here, so it must be non-null whenever isAvailable is true.
            if(property.data){
                brandsAccordionView.setDescription(getString(R.string.dealers_filter_brands_description_on));
                brandsAccordionView.expand();
            }else{
                brandsAccordionView.setDescription(getString(R.string.dealers_filter_brands_description_off));
                brandsAccordionView.collapse();
            }
        }
    }

    /**
     * Unlike the brand section, the services section never changes visibility; the flag only
     * switches its description and its expansion.
     */
    protected void setIsServiceFilterIsOn(boolean value){
        if(value){
            servicesAccordionView.setDescription(getString(R.string.dealers_filter_services_description_on));
            servicesAccordionView.expand();
        }else{
            servicesAccordionView.setDescription(getString(R.string.dealers_filter_services_description_off));
            servicesAccordionView.collapse();
        }
    }

    /**
     * The apply button stays hidden until the model reports that the filter differs, so there is
     * nothing to apply otherwise.
     */
    protected void setFilterIsChanged(boolean isChanged){
        if(isChanged){
            applyButtonView.setVisibility(View.VISIBLE);
        }else{
            applyButtonView.setVisibility(View.GONE);
        }
    }

}
