/*
 * Generic base for a service request flow with two modes: a creator, started by initCreator from
 * an initial state, and a viewer, started by initViewer with a request id. Both turn a create
 * request into a service record through createRecordByRequest and publish it on a BehaviorSubject,
 * so late observers get the latest record. Subclasses supply record creation, loading, conversion,
 * the filled check, and the send, delete and cancel operations.
 */
package com.ralvadex.dm.lib.features.services.interactors;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.RequestStatus;
import com.ralvadex.dm.lib.R;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

public abstract class BaseServiceInteractor<InitState, ServiceRecord, ServiceCreateRequest, ServiceRequest> {

  private InitState initState = null;
  private BehaviorSubject<ServiceRecord> serviceRecordSubj = BehaviorSubject.create();
  private BehaviorSubject<ServiceRequest> requestSubj = BehaviorSubject.create();
  private BehaviorSubject<Integer> statusSubj = BehaviorSubject.create();

  protected ServicesStore servicesStore;

  public BaseServiceInteractor(ServicesStore servicesStore) {
    this.servicesStore = servicesStore;

    // Calls the subclass's createNewServiceRecord from the base constructor, so that method runs
    // before subclass fields are initialized and must not depend on them; the record subject
    // therefore starts with a value.
    serviceRecordSubj.onNext(createNewServiceRecord());
  }

  /* Creator part*/
  public Completable initCreator(@NonNull InitState initState) {
    this.initState = initState;
    statusSubj.onNext(R.string.check_details);

    // Single.just evaluates fillRequest as soon as initCreator is called, not on subscription;
    // init state and status are also set at call time. The record is published on the main thread
    // only once the returned Completable is subscribed and succeeds.
    return Single.just(fillRequest(initState))
        .flatMap(this::createRecordByRequest)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSuccess(serviceRecordSubj::onNext)
        .ignoreElement();
  }

  public Completable initViewer(String requestId) {
    // The loaded request is published first, then converted and turned into a record;
    // onRecordLoaded runs before the record is emitted to observers.
    return loadRequest(requestId).doOnSuccess(requestSubj::onNext)
        .flatMap(r -> createRecordByRequest(requestToCreateRequest(r)))
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSuccess(this::onRecordLoaded)
        .doOnSuccess(serviceRecordSubj::onNext)
        .ignoreElement();
  }

  public InitState getInitState() {
    return initState;
  }

  public Observable<ServiceRequest> getRequestObservable() {
    return requestSubj.hide();
  }

  /**
   * Returns null until an initViewer call has loaded a request.
   */
  public ServiceRequest getRequest() {
    return requestSubj.getValue();
  }

  public Observable<ServiceRecord> getServiceRecordObservable() {
    return serviceRecordSubj.hide();
  }

  public ServiceRecord getServiceRecord() {
    return serviceRecordSubj.getValue();
  }

  public Observable<Integer> getStatusObservable() {
    return statusSubj.hide();
  }

  public void updateServiceRecord(@NonNull ServiceRecord record) {
    serviceRecordSubj.onNext(record);
  }

  public Observable<Boolean> getRequestFilled() {
    return serviceRecordSubj.map(this::isRequestFilled);
  }

  public Single<List<RequestStatus>> getRequestHistory(String requestId) {
    return servicesStore.getRequestHistory(requestId);
  }

  /* Abstraction part*/
  protected abstract ServiceRecord createNewServiceRecord();

  protected abstract ServiceCreateRequest fillRequest(InitState initState);

  protected abstract Single<ServiceRecord> createRecordByRequest(
      ServiceCreateRequest newServiceRequest);

  protected void onRecordLoaded(ServiceRecord serviceRecord) {
    /*do nothing*/
  }

  protected abstract boolean isRequestFilled(ServiceRecord serviceRecord);

  protected abstract Single<ServiceRequest> loadRequest(String requestId);

  protected abstract ServiceCreateRequest requestToCreateRequest(ServiceRequest request);

  public abstract Completable sendRequest();

  public abstract Completable deleteRequest();

  public abstract Completable cancelAndDeleteRequest();
}
