/*
 * Provides a searchable city picker that loads the city list for the current national sales
 * company and returns the tapped city to the calling activity as a result. getData first fetches
 * the sales company using the id from NscIdProvider, then requests the cities for that company's
 * country and id. The search base class filters the list by each city's name. A tap on a row
 * reaches onCitySelect, and selectData puts the city in the result intent and finishes the
 * activity.
 */
package com.ralvadex.dm.lib.features.profile.viewmodels;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvitec.sdk.model.City;
import com.melvitec.sdk.model.CityResponse;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.viewmodels.SearchDataViewModels;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.profile.ui.CitySearchDivider;
import com.ralvadex.dm.lib.features.profile.ui.CityViewRenderer;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CityViewModel extends SearchDataViewModels<City> implements CityViewRenderer.CallBack {

  /**
   * Extra key under which selectData stores the chosen city in the result intent; the caller must
   * read it back with this same key.
   */
  public static final String SELECTED_CITY = "selectedCity";

  private final VanillaDictionariesRepositoryRx vanillaDictionariesRepository;
  private final NscIdProvider nscIdProvider;

  @Inject
  public CityViewModel(BaseActivity baseActivity, AccessManager accessManager,
      VanillaDictionariesRepositoryRx vanillaDictionariesRepository, NscIdProvider nscIdProvider) {
    super(baseActivity, accessManager);
    this.vanillaDictionariesRepository = vanillaDictionariesRepository;
    this.nscIdProvider = nscIdProvider;
    // The renderer gets this view model as its callback, so row taps arrive in onCitySelect.
    adapter.registerRenderer(new CityViewRenderer(getContext(), this));
  }

  @Override
  public ListConfig getListConfig() {
    return new ListConfig.Builder(adapter)
        .setLayoutManagerProvider(LinearLayoutManager::new)
        .addItemDecoration(new CitySearchDivider(getContext()))
        .setHasFixedSize(true)
        .build(getContext());
  }

  @Override
  public void navigateBack() {
    getActivity().finish();
  }

  @Override
  public int getTitleRes() {
    return R.string.nav_city;
  }

  @Override
  public void selectData(City modelData) {
    Intent resultIntent = new Intent();
    resultIntent.putExtra(SELECTED_CITY, modelData);
    // RESULT_OK is set before finish so the caller receives the city; finishing without it would
    // leave the default cancelled result.
    getActivity().setResult(Activity.RESULT_OK, resultIntent);
    getActivity().finish();
  }

  @Override
  protected String getItemContent(City item) {
    // The text that the base class matches the search filter against.
    return item.getName();
  }

  @Override
  public Observable<List<City>> getData() {
    // The sales company lookup has to finish first, because both the country id and the company id
    // for the city request come from it. The three trailing nulls are passed on unchanged, and
    // only the response's result list is emitted.
    return vanillaDictionariesRepository
        .getNationalSalesCompanyById(nscIdProvider.getNationalSalesCompanyId())
        .flatMap(nationalSalesCompany -> vanillaDictionariesRepository.getCities(
            nationalSalesCompany.getCountry().getId(),
            nationalSalesCompany.getId(),
            null,
            null,
            null
        ).map(CityResponse::getResult)).toObservable();
  }

  @Override
  protected List<City> filterList(String filter, List<City> modelList) {
    // An empty or null filter gives no rows, so the list stays blank until the user types; any
    // non-empty text goes to the base class filtering.
    if (TextUtils.isEmpty(filter)) {
      return Collections.emptyList();
    }
    return super.filterList(filter, modelList);
  }

  @Override
  public void onCitySelect(City city) {
    selectData(city);
  }
}
