/*
 * Lets the user-data screen hand the entered name, email, picture and title to its flow, which
 * answers with the next screen.
 */
package com.ralvadex.dm.lib.features.auth.ui.name;

import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.UserTitle;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

import io.reactivex.Single;

public interface UserDataConsumer {
    Single<ScreenStruct> submitUserData(String firstName, String lastName, String email, ImageInfo image, UserTitle userTitle);
}
