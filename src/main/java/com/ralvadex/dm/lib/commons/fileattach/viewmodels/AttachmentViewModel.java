/*
 * Manages up to ten attached photos for a screen and uploads each one under its display name. A
 * file that the image selector returns under result code 1000 becomes a photo, named with a
 * running number if it came from the camera. The photo is added to the shared list, or replaces
 * the entry with the same file, before its upload starts. An upload result updates the photo's
 * state and writes it back at its current index; if the photo was removed in the meantime, the
 * result is only logged. Picking errors go to addPhotoErrorSubject and retry-or-delete requests to
 * retryOrDeleteSubject, which AttachmentViewHelper turns into dialogs.
 */
package com.ralvadex.dm.lib.commons.fileattach.viewmodels;

import android.os.Bundle;

import com.melvitec.sdk.model.NamedImageInfo;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachPhotoObservableList;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachedPhoto;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class AttachmentViewModel extends BaseViewModel {

    private final MainRouter router;

    /**
     * Starts true and is never set in this class, so callers push false to stop
     * openPhotoSelection.
     */
    public BehaviorSubject<Boolean> enabledAddSubject = BehaviorSubject.createDefault(true);
    public PublishSubject<AttachedPhoto> retryOrDeleteSubject = PublishSubject.create();
    public PublishSubject<Object> addPhotoErrorSubject = PublishSubject.create();

    private ApplicationRepositoryRx applicationRepository;

    public final AttachPhotoObservableList attachedPhotos;
    /**
     * Numbers camera photos 1, 2, 3 and so on in creation order. It never resets, so removing a
     * photo does not free its number.
     */
    private int currentPhotoNumber = 1;
    /**
     * Also the base that getPhotosLeft subtracts from.
     */
    public static final int MAX_PHOTOS_COUNT = 10;

    @Inject
    public AttachmentViewModel(BaseActivity context, AccessManager accessManager, MainRouter router, ApplicationRepositoryRx applicationRepository, AttachPhotoObservableList attachedPhotos) {
        super(context, accessManager);

        this.applicationRepository = applicationRepository;
        this.attachedPhotos = attachedPhotos;

        this.router = router;
        // 1000 is the image selector result code
        this.router.setResultListener(1000, result -> {
            if (result != null) {
                Bundle bundle = (Bundle) result;

                if (bundle.containsKey("file")) {
                    File file = (File) bundle.getSerializable("file");
                    // A missing key reads as false, so the photo keeps its file name.
                    boolean isFromCamera = bundle.getBoolean("IS_FROM_CAMERA");
                    addPhotoFile(file, isFromCamera);
                }
            } else {
                addPhotoErrorSubject.onNext(new Object());
            }
        });
    }

    public void openPhotoSelection() {
        // When the list holds exactly MAX_PHOTOS_COUNT photos, the selector does not open.
        if (attachedPhotos.size() == MAX_PHOTOS_COUNT) {
            return;
        }

        if(enabledAddSubject.getValue()) {
            router.navigateToWithResult("KEY_IMAGE_SELECTOR", 1000);
        }
    }

    public void addPhotoFile(File file, boolean isFromCamera) {
        if (file != null) {
            AttachedPhoto attachedPhoto = createAttachment(file, isFromCamera);
            uploadImageWithStatusUpdate(attachedPhoto);
        } else {
            addPhotoErrorSubject.onNext(new Object());
        }
    }

    private AttachedPhoto createAttachment(File file, boolean isFromCamera) {
        AttachedPhoto attachedPhoto = new AttachedPhoto(file);

        if (isFromCamera) {
            // For example, the third camera photo gets service_attached_photo formatted with "3".
            // The counter advances even if that upload later fails.
            String generatedName = getContext().getString(R.string.service_attached_photo, String.valueOf(currentPhotoNumber++));
            attachedPhoto.setName(generatedName);
        }

        return attachedPhoto;
    }

    private void uploadImageWithStatusUpdate(AttachedPhoto photo) {
        if (photo.getFile() != null) {
            photo.setState(AttachedPhoto.State.LOADING);

            // If a photo with the same file is already listed, it is replaced rather than
            // duplicated. This is how retryUpload reuses this path.
            int index = attachedPhotos.indexByFile(photo);
            if (index == -1) {
                attachedPhotos.add(photo);
            } else {
                attachedPhotos.set(index, photo);
            }

            registerDisposable(uploadRequest(photo)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(uploadedFile -> {
                                Timber.d("Image uploaded %s", uploadedFile.getUrl());

                                photo.setImage(uploadedFile);
                                photo.setState(AttachedPhoto.State.LOADED);
                                // The index is looked up again because the list may have changed
                                // during the upload. A result of -1 means the photo was removed,
                                // so it is not added back.
                                int index1 = attachedPhotos.indexByFile(photo);
                                if (index1 != -1) {
                                    attachedPhotos.set(index1, photo);
                                } else {
                                    Timber.wtf("Couldn't found photo after upload '%s'. Probably user cancel uploading.", photo.toString());
                                }
                            },

                            throwable -> {
                                Timber.e(throwable, "Error on image upload: %s", photo.toString());

                                photo.setState(AttachedPhoto.State.ERROR);
                                // On failure the same rule applies: the ERROR state is written
                                // back only if the photo is still listed.
                                int index12 = attachedPhotos.indexByFile(photo);
                                if (index12 != -1) {
                                    attachedPhotos.set(index12, photo);
                                } else {
                                    Timber.wtf("Couldn't found photo after error upload '%s'. Probably user cancel uploading.", photo.toString());
                                }
                            }
                    ));
        }
    }

    /**
     * Removes the first entry with the same file. A null photo, or one without a file, removes
     * nothing.
     */
    public void removeFile(AttachedPhoto file) {
        int index = attachedPhotos.indexByFile(file);
        if (index != -1) {
            attachedPhotos.remove(index);
        }
    }

    protected Single<NamedImageInfo> uploadRequest(AttachedPhoto file) {
        // The display name from getName is sent with the file, so camera photos upload under their
        // generated name.
        return applicationRepository.uploadImage(file.getFile(), file.getName())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response.getResult().get(0));
    }

    public void onErrorClick(AttachedPhoto file) {
        retryOrDeleteSubject.onNext(file);
    }

    /**
     * Null is ignored. A photo without a file does nothing in uploadImageWithStatusUpdate.
     */
    public void retryUpload(AttachedPhoto file) {
        if (file != null)
            uploadImageWithStatusUpdate(file);
    }

    public Observable<Integer> getPhotosLeft() {
        Observable<List<AttachedPhoto>> fromService = attachedPhotos.getObservable();
        // Maps each list the observable emits to the number of free slots. For example, 3 photos
        // give 10 - 3 = 7.
        return fromService.map(list -> MAX_PHOTOS_COUNT - list.size());
    }

    public boolean isAttachmentsEmpty(){
        return attachedPhotos.isEmpty();
    }

    public boolean isCorrectAttachedFiles() {
        return attachedPhotos.isCorrectAttachedFiles();
    }

    /**
     * Replaces the list as given, with no upload and no state changes.
     */
    public void setAttachments(final List<AttachedPhoto> attachmentList){
        attachedPhotos.set(attachmentList);
    }
}
