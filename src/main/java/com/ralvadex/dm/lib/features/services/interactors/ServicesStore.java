/*
 * Application-wide store for service data, kept as one instance in the root scope. It builds the
 * menu of services from the dealers feature toggle, mapping each enabled section name to a list
 * item with icon, label and type. It also keeps a data source of the user's request history,
 * filtered to supported request types and sorted by start date. The active request count is
 * derived from that data source, and clear restarts it.
 */
package com.ralvadex.dm.lib.features.services.interactors;

import android.text.TextUtils;

import com.melvitec.sdk.model.RequestInfo;
import com.melvitec.sdk.model.RequestStatus;
import com.melvitec.sdk.model.RequestType;
import com.melvitec.sdk.repo.services.ServicesRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.commons.Store;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.config.FeatureToggle;
import com.ralvadex.dm.lib.commons.config.ServicesFeatureToggle;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.model.ListTitle;
import com.ralvadex.dm.lib.commons.sys.rx.ObservableDataSource;
import com.ralvadex.dm.lib.features.model.ext.RequestInfoExt;
import com.ralvadex.dm.lib.features.services.model.ServiceItemType;
import com.ralvadex.dm.lib.features.services.model.ServicesListItem;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import toothpick.Toothpick;

@Singleton
public class ServicesStore extends Store {

  /**
   * Filled by field injection after the constructor, so they are unusable in it; the constructor
   * only touches the repository.
   */
  @Inject AppConfig appConfig;
  @Inject ResourcesProvider resourcesProvider;

  private final ServicesRepositoryRx servicesRepository;
  /**
   * Created once in the constructor from the repository's user requests; getActiveRequestsCount
   * and clear both work on it.
   */
  private ObservableDataSource<List<RequestInfo>> serviceHistoryReviewableDataSource;

  /**
   * Opens the application's Toothpick scope and asks it for the store, which the factory places in
   * the root scope.
   */
  public synchronized static ServicesStore getInstance() {
    return Toothpick.openScope(DmApplication.getApp())
        .getInstance(ServicesStore.class);
  }

  @Inject
  public ServicesStore(ServicesRepositoryRx servicesRepository) {
    this.servicesRepository = servicesRepository;

    // The pipeline is only built here. The filter keeps requests whose type passes
    // isRequestAvailable, then the list is sorted before the Single is turned into an Observable
    // for the data source.
    serviceHistoryReviewableDataSource = new ObservableDataSource<>(servicesRepository.getUserRequests()
        .map(
            (List<RequestInfo> requestInfos) -> {
              List<RequestInfo> newList = new ArrayList<>();
              for (RequestInfo requestInfo : requestInfos) {
                if (isRequestAvailable(requestInfo.getRequestType())) newList.add(requestInfo);
              }
              return newList;
            })
        .map(this::sortUserHistoryItems)
        .toObservable());
  }

  private List<RequestInfo> sortUserHistoryItems(List<RequestInfo> requestInfos) {
    // Sorts in place: entries without a start date come first, and the rest go in ascending date
    // order. For dates [null, B, A] with A before B, the result is [null, A, B].
    Collections.sort(requestInfos, (left, right) -> {
      if (left.getDateStart() == null && right.getDateStart() == null) {
        return 0;
      } else if (left.getDateStart() == null) {
        return -1;
      } else if (right.getDateStart() == null) {
        return 1;
      } else {
        return left.getDateStart().compareTo(right.getDateStart());
      }
    });

    return requestInfos;
  }

  /**
   * Builds a flat mixed list of titles and items, group by group. A group with no sections is
   * skipped. Its title is used only when the group name resolves to a string resource with a
   * non-zero id, and it is added only when at least one section is enabled and maps to a known
   * service. For sections maintenance and foo, both enabled, the output is [title, maintenance
   * item].
   */
  public List<Object> getServiceSublists() {
    ServicesFeatureToggle toggle = appConfig.getDealersFeatureToggle().getServicesFeatureToggle();
    List<ServicesFeatureToggle.ServicesGroup> servicesConfig = toggle.getServicesConfig();

    List<Object> listItems = new ArrayList<>();
    if (servicesConfig == null) return listItems;
    for (ServicesFeatureToggle.ServicesGroup servicesGroup : servicesConfig) {
      if (servicesGroup.getSections().isEmpty()) continue;

      ListTitle listTitle = null;
      List<ServicesListItem> groupItems = new ArrayList<>();

      if (!TextUtils.isEmpty(servicesGroup.getGroupName())) {
        int sectionTitle = resourcesProvider.getIdentifier(servicesGroup.getGroupName(), "string");
        if (sectionTitle != 0) {
          listTitle = new ListTitle(resourcesProvider.getString(sectionTitle));
        }
      }

      for (String section : servicesGroup.getSections()) {
        FeatureToggle featureToggle = toggle.getSection(section);
        // Sections without a toggle, disabled ones and names unknown to getServiceByFeatureName
        // are dropped.
        if (featureToggle != null && featureToggle.isEnabled() && getServiceByFeatureName(section) != null) {
          groupItems.add(getServiceByFeatureName(section));
        }
      }
      if (!groupItems.isEmpty()) {
        if (listTitle != null) {
          listItems.add(listTitle);
        }
        listItems.addAll(groupItems);
      }
    }
    return listItems;
  }


  /**
   * Uses the same selection as getServiceSublists but adds no group titles, and it looks items up
   * by each toggle's title rather than the section name. The chain runs synchronously, so
   * blockingGet returns at once on the calling thread.
   */
  public List<ServicesListItem> getServicesList() {
    ServicesFeatureToggle toggle = appConfig.getDealersFeatureToggle().getServicesFeatureToggle();
    List<ServicesFeatureToggle.ServicesGroup> servicesConfig = toggle.getServicesConfig();
    return Observable.fromIterable(servicesConfig == null
        ? Collections.<ServicesFeatureToggle.ServicesGroup>emptyList()
        : servicesConfig)
        .flatMap(item -> Observable.fromIterable(item.getSections()))
        .map(toggle::getSection)
        .filter(FeatureToggle::isEnabled)
        .filter(featureToggle -> getServiceByFeature(featureToggle) != null)
        .map(this::getServiceByFeature)
        .toList()
        .blockingGet();
  }


  public ServicesListItem getServiceByFeature(FeatureToggle item) {
    return getServiceByFeatureName(item.getTitle());
  }

  /**
   * Returns a new item for each known feature name and null for any other name; callers treat null
   * as unsupported.
   */
  public ServicesListItem getServiceByFeatureName(String name) {
    switch (name) {
      case "maintenance":
        return new ServicesListItem(R.drawable.ic_service_grey,
            resourcesProvider.getString(R.string.service_maintenance),
            ServiceItemType.MAINTENANCE);
      case "repair":
        return new ServicesListItem(R.drawable.ic_repair_grey,
            resourcesProvider.getString(R.string.service_repair),
            ServiceItemType.REPAIR);
      case "testDrive":
        return new ServicesListItem(R.drawable.ic_small_test_grey,
            resourcesProvider.getString(R.string.service_test_drive),
            ServiceItemType.TESTDRIVE);
      case "spareParts":
        return new ServicesListItem(R.drawable.ic_small_spareparts_grey,
            resourcesProvider.getString(R.string.service_spareparts),
            ServiceItemType.PARTS_AND_ACCESSORIES);
      case "insurance":
        return new ServicesListItem(R.drawable.ic_small_insurance_grey,
            resourcesProvider.getString(R.string.service_insurance),
            ServiceItemType.INSURANCE);
      case "loan":
        return new ServicesListItem(R.drawable.ic_small_credit_grey,
            resourcesProvider.getString(R.string.service_credit),
            ServiceItemType.CREDIT);
      case "lifestyle":
        return new ServicesListItem(R.drawable.ic_small_lifestyle_grey,
            resourcesProvider.getString(R.string.service_lifestyle),
            ServiceItemType.LIFESTYLE);
    }
    return null;
  }

  /**
   * Only these seven types reach the history data source; any other type is dropped from the
   * user's list.
   */
  protected boolean isRequestAvailable(RequestType requestType) {
    return  requestType == RequestType.TEST_DRIVE
        || requestType == RequestType.SERVICE
        || requestType == RequestType.SERVICE_MAINTENANCE
        || requestType == RequestType.INSURANCE
        || requestType == RequestType.AUTO_PART
        || requestType == RequestType.CREDIT
        || requestType == RequestType.LIFESTYLE;
  }

  public Single<List<RequestStatus>> getRequestHistory(String requestId) {
    return servicesRepository.getRequestStatuses(requestId);
  }

  public ObservableDataSource<List<RequestInfo>> getServiceHistoryDataSource() {
    return serviceHistoryReviewableDataSource;
  }

  /**
   * Recomputed on every emission of the history data source, counting the entries for which
   * RequestInfoExt.isActive is true.
   */
  public Observable<Integer> getActiveRequestsCount(){
    return  serviceHistoryReviewableDataSource.getObservable().map(infos -> {
      int result = 0;
      for (RequestInfo requestInfo : infos) {
        result += RequestInfoExt.isActive(requestInfo) ? 1 : 0;
      }
      return result;
    });
  }

  /**
   * Clearing only restarts the history data source; the services lists are rebuilt from config on
   * each call.
   */
  @Override public void clear() {
    serviceHistoryReviewableDataSource.restart();
  }
}
