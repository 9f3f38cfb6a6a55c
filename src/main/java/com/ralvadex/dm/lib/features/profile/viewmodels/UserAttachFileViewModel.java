/*
 * Specializes the shared photo attachment flow to upload the user's profile photo: uploadRequest
 * sends the picked file through the user repository and wraps the returned URL as ImageInfo. The
 * repository is field-injected, so it is only set after the constructor has run.
 */
package com.ralvadex.dm.lib.features.profile.viewmodels;

import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachedPhoto;
import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachFilesViewModel;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.Single;
import io.reactivex.annotations.NonNull;

import java.util.UUID;

import javax.inject.Inject;

public class UserAttachFileViewModel extends AttachFilesViewModel {

  @Inject
  UserRepositoryRx userRepositoryRx;

  @Inject
  public UserAttachFileViewModel(BaseActivity baseActivity, AccessManager accessManager,
      MainRouter router) {
    super(baseActivity, accessManager, router);
  }

  @Override
  protected Single<ImageInfo> uploadRequest(@NonNull AttachedPhoto photo) {
    return userRepositoryRx.updateUserPhoto(photo.getFile())
        .map(url -> new ImageInfo(UUID.randomUUID().toString(), url, Double.NaN));

  }
}
