/*
 * Removes entries from the user's service request history through the repository, cancelling
 * unfinished requests before deleting them.
 */
package com.ralvadex.dm.lib.features.services.interactors;

import com.melvitec.sdk.model.Request;
import com.melvitec.sdk.model.RequestInfo;
import com.melvitec.sdk.repo.services.ServicesRepositoryRx;
import com.ralvadex.dm.lib.features.model.ext.RequestInfoExt;

import io.reactivex.Completable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ServiceHistoryInteractor {

  private final ServicesRepositoryRx servicesRepository;

  @Inject
  public ServiceHistoryInteractor(ServicesRepositoryRx servicesRepository) {
    this.servicesRepository = servicesRepository;
  }

  /**
   * Completed requests are deleted directly. Others are cancelled first and, through andThen,
   * deleted only after the cancel completes, so a failed cancel fails the whole Completable and
   * skips the delete.
   */
  public Completable deleteRequest(RequestInfo item) {
    if (RequestInfoExt.isCompleted(item)) {
      return servicesRepository.deleteRequests(getObjectForDelete(item));
    } else {
      return cancelRequest(item).andThen(servicesRepository.deleteRequests(getObjectForDelete(item)));
    }
  }

  protected Completable cancelRequest(RequestInfo item) {
    switch (item.getRequestType()) {
      case SERVICE_MAINTENANCE: return servicesRepository.cancelMaintenanceRequest(item.getId());
      case SERVICE: return servicesRepository.cancelServiceRequest(item.getId());
      case TEST_DRIVE: return servicesRepository.cancelTestdriveRequest(item.getId());
      case INSURANCE: return servicesRepository.cancelInsuranceRequest(item.getId());
      // Credit requests have no separate cancel call here; their cancel step is deleteCredit.
      case CREDIT: return servicesRepository.deleteCredit(item.getId());
      case AUTO_PART: return servicesRepository.cancelAutoPartRequest(item.getId());
      case LIFESTYLE: return servicesRepository.cancelLifestyleRequest(item.getId());
      // Any other type yields an error Completable, so deleteRequest also fails for unfinished
      // requests of such a type.
      default: return Completable.error(new Throwable("Couldn't cancel request with type: " + item.getRequestType()));
    }
  }

  /**
   * Wraps the one item as a single-element list of Request, keyed by id and type.
   */
  protected List<Request> getObjectForDelete(RequestInfo item) {
    return Collections.singletonList(new Request(item.getId(), item.getRequestType()));
  }
}
