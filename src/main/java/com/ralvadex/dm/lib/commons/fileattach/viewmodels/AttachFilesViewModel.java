/*
 * Holds the photos a screen is attaching and uploads each one as it is picked. The image selector
 * opens through the router under result code 1000. The listener registered in the constructor
 * turns a returned file into a LOADING photo, adds it to the list and starts its upload. The
 * upload ends with the photo LOADED and holding its server image, or with it in ERROR. Each
 * outcome is published as an EventAttachFile and the list is re-set. onDestroy has to run so that
 * the listener is unregistered.
 */
package com.ralvadex.dm.lib.commons.fileattach.viewmodels;

import android.os.Bundle;

import androidx.databinding.ObservableBoolean;

import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachPhotoObservableList;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachedPhoto;
import com.ralvadex.dm.lib.commons.fileattach.model.EventAttachFile;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.Settings;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class AttachFilesViewModel extends BaseViewModel {

    @Inject
    ApplicationRepositoryRx applicationRepository;

    private MainRouter router;
    private AttachPhotoObservableList photos;
    /**
     * The upper bound that openPhotoSelection checks. setMaxPhotoCount changes it.
     */
    private int maxPhotoCount = Settings.MAX_SERVICES_PHOTOS_COUNT;
    private ObservableBoolean attachPhotosEnabled = new ObservableBoolean(true);
    private ObservableBoolean attachPhotosEmpty = new ObservableBoolean(true);

    private PublishSubject<EventAttachFile> eventSubject = PublishSubject.create();
    /**
     * Starts true. initViewOnly pushes false, which stops openPhotoSelection from opening the
     * selector.
     */
    private BehaviorSubject<Boolean> enabledAddSubject = BehaviorSubject.createDefault(true);

    @Inject
    public AttachFilesViewModel(BaseActivity context, AccessManager accessManager, MainRouter router) {
        // Starts with a new empty photo list.
        this(context, accessManager, router, new AttachPhotoObservableList());
    }

    public AttachFilesViewModel(BaseActivity context, AccessManager accessManager, MainRouter router, AttachPhotoObservableList photos) {
        super(context, accessManager);
        this.router = router;
        // 1000 is the image selector result code
        this.router.setResultListener(1000, result -> {
            // A null result sends event code 0 with no file. A bundle without a "file" key is
            // ignored.
            if (result != null) {
                Bundle bundle = (Bundle) result;
                if (bundle.containsKey("file")) {
                    addPhotoFile((File) bundle.getSerializable("file"));
                }
            } else {
                eventSubject.onNext(new EventAttachFile(0));
            }
        });
        this.photos = photos;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener registered under 1000 so that later selector results no longer
        // reach this view model.
        router.removeResultListener(1000);
    }

    public AttachPhotoObservableList getAttachedPhotos() {
        return photos;
    }

    public Observable<EventAttachFile> getAttachFileEvents() {
        return eventSubject;
    }

    public List<AttachedPhoto> getPhotos() {
        return photos;
    }

    public Observable<Boolean> getEnabledAddSubject() {
        return this.enabledAddSubject;
    }

    public ObservableBoolean getAttachPhotosEnabled() {
        return attachPhotosEnabled;
    }

    public ObservableBoolean getAttachPhotosEmpty() {
        return attachPhotosEmpty;
    }

    public void setMaxPhotoCount(int maxPhotoCount) {
        this.maxPhotoCount = maxPhotoCount;
    }

    /**
     * Copies the given photos into the list and disables adding. Nothing is uploaded and no state
     * is changed.
     */
    public void initViewOnly(final List<AttachedPhoto> photos) {
        this.photos.set(new ArrayList<>(photos));
        setEnabledAdd(false);
    }

    public void setEnabledAdd(boolean enabled) {
        enabledAddSubject.onNext(enabled);
    }

    public boolean isCorrectAttachedFiles() {
        return photos.isCorrectAttachedFiles();
    }

    public boolean isEmptyAttachedFiles() {
        return photos.isEmpty();
    }

    public void clearAttachedFiles() {
        photos.clear();
    }

    public void openPhotoSelection() {
        // Adding must be enabled and the list must be below maxPhotoCount. For example, with a
        // limit of 5 and 5 photos, nothing opens.
        if(enabledAddSubject.getValue() && photos.size() < maxPhotoCount) {
            router.navigateToWithResult("KEY_IMAGE_SELECTOR", 1000);
        }
    }

    public void addPhotoFile(File file) {
        if (file != null) {
            AttachedPhoto photo = new AttachedPhoto(file);
            // Added as loading, so observers never take the not yet uploaded photo for a finished one.
            photo.setState(AttachedPhoto.State.LOADING);
            photos.add(photo);
            uploadImage(photo);
        } else {
            // A null file sends the same event code 0 that a null selector result sends.
            eventSubject.onNext(new EventAttachFile(0));
        }
    }

    /**
     * Runs the same upload path again. A photo without a file is left unchanged.
     */
    public void retryUploadFile(AttachedPhoto file) {
        uploadImage(file);
    }

    public void removeFile(AttachedPhoto file) {
        // Matches by display name, not by file, and removes only the first photo with that name.
        // The list is re-set whether or not anything matched.
        for (AttachedPhoto current : photos) {
            if (current.getName().equals(file.getName())) {
                photos.remove(current);
                break;
            }
        }

        photos.set(new ArrayList<>(photos));
    }

    /**
     * Only publishes event code 1 carrying the photo. Performing the retry or delete is left to
     * the subscriber.
     */
    public void onRetryOrDelete(AttachedPhoto file) {
        EventAttachFile eventAttachFile = new EventAttachFile(1);
        eventAttachFile.setFile(file);
        eventSubject.onNext(eventAttachFile);
    }

    protected void onErrorUpload(AttachedPhoto file) {
        EventAttachFile eventAttachFile = new EventAttachFile(0);
        eventAttachFile.setFile(file);
        eventSubject.onNext(eventAttachFile);
    }

    protected void onSuccessUpload(AttachedPhoto file) {
        EventAttachFile eventAttachFile = new EventAttachFile(2);
        eventAttachFile.setFile(file);
        eventSubject.onNext(eventAttachFile);
    }

    private void uploadImage(AttachedPhoto file) {
        // Photos without a file, such as those built from an image or an id, are skipped entirely,
        // with no state change and no event.
        if (file.getFile() != null) {
            file.setState(AttachedPhoto.State.LOADING);
            photos.set(new ArrayList<>(photos));

            registerDisposable(uploadRequest(file)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(uploadedFile -> {
                                Timber.d("uploadImage%s", uploadedFile.getUrl());
                                file.setImage(uploadedFile);
                                file.setState(AttachedPhoto.State.LOADED);
                                // The photo is already in the list; re-set it so observers see the change.
                                photos.set(new ArrayList<>(photos));
                                onSuccessUpload(file);
                            }, throwable -> {
                                Timber.e(throwable);
                                // On error the event goes out before the list is re-set, the
                                // reverse of the success path. Event subscribers therefore see the
                                // photo already in ERROR while the list is not yet refreshed.
                                file.setState(AttachedPhoto.State.ERROR);
                                onErrorUpload(file);
                                photos.set(new ArrayList<>(photos));
                            }
                    ));
        }
    }

    /**
     * Overridable. Maps the repository response to the first item of its result list.
     */
    protected Single<ImageInfo> uploadRequest(AttachedPhoto file) {
        return applicationRepository.uploadImage(file.getFile())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response.getResult().get(0));
    }

}
