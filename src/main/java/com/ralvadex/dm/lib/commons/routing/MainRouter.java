/*
 * Extends the Cicerone router with ScreenStruct overloads and navigation that returns a result.
 * navigateTo and replaceScreen unpack a struct's key and Bundle. navigateToWithResult queues a
 * ForwardWithResult, which BaseNavigator opens with startActivityForResult under the given request
 * code.
 */
package com.ralvadex.dm.lib.commons.routing;

import android.content.Context;
import android.os.Bundle;

import com.ralvadex.dm.lib.commons.sys.utils.CustomTabsUtils;

import io.reactivex.annotations.NonNull;

import ru.terrakok.cicerone.Router;

public class MainRouter extends Router {

    public void showErrorMessage(Throwable throwable) {

        showSystemMessage(throwable.getMessage());
    }

    public void navigateTo(ScreenStruct screenStruct) {

        super.navigateTo(screenStruct.screenKey, screenStruct.data);
    }

    public void replaceScreen(ScreenStruct screenStruct) {

        super.replaceScreen(screenStruct.screenKey, screenStruct.data);
    }

    public void navigateToWithResult(ScreenStruct screenStruct, int requestCode) {

        executeCommands(new ForwardWithResult(screenStruct.screenKey, screenStruct.data, requestCode));
    }

    public void navigateToWithResult(String screenKey, int requestCode) {

        // An empty Bundle keeps the command data non-null, as ScreenStruct guarantees for the
        // other overload.
        executeCommands(new ForwardWithResult(screenKey, new Bundle(), requestCode));
    }

    public void sendResult(int requestCode, Bundle result) {

        super.sendResult(requestCode, result);
    }

    public void sendResult(int requestCode, Object result) {

        super.sendResult(requestCode, result);
    }

    public void openEmbeddedBrowser(@NonNull Context context, @NonNull String url) {
        CustomTabsUtils.openEmbeddedBrowser(context, url);
    }
}
