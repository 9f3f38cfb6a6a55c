/*
 * Keeps a repeating online request running only while the app is in the foreground and the user
 * role is TELEMATICS_USER or TELEMATICS_RCC_USER. The constructor subscribes to the role stream
 * and the background-state stream, and each combined update chooses between start and stop. start
 * creates one interval subscription, held in timer, which calls sendOnline at once and then every
 * ONLINE_SEND_PERIOD minutes. stop disposes that subscription.
 */
package com.ralvadex.dm.lib.commons.sys;

import android.annotation.SuppressLint;

import androidx.core.util.Pair;

import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.UserRole;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class IsOnlineManager {

    /**
     * Period in minutes between requests, used with TimeUnit.MINUTES in start.
     */
    public static final int ONLINE_SEND_PERIOD = 5;

    private Disposable timer;
    private final UserRepositoryRx userRepository;

    @SuppressLint("CheckResult")
    @Inject
    IsOnlineManager(AccessManager accessManager, SessionManager sessionManager, UserRepositoryRx userRepository) {
        this.userRepository = userRepository;

        // combineLatest emits only after both streams have produced a value, then again on each
        // change of either. The background flag is debounced for one second, so only a state that
        // held for a second is acted on.
        Observable.combineLatest(
                accessManager.observeUserRole().distinctUntilChanged(),
                sessionManager.observeIsAppInBG()
                        .debounce(1L, TimeUnit.SECONDS)
                        .distinctUntilChanged(),
                Pair::create
        )
                .subscribeOn(Schedulers.computation())
                .subscribe(
                        this::onReceiveRoleOrAppUpdates,
                        Timber::e
                );
    }

    private void onReceiveRoleOrAppUpdates(Pair<UserRole, Boolean> roleOrAppUpdate) {
        UserRole userRole = roleOrAppUpdate.first;
        // A null flag counts as background, so missing data stops the timer instead of starting
        // it.
        boolean isAppInBackground = roleOrAppUpdate.second != null ? roleOrAppUpdate.second : true;

        if(isAppInBackground) {
            Timber.d("[ONLINE MANAGER] app goes to bg; stop timer if works" );
            stop();
            return;
        }

        if(userRole == UserRole.TELEMATICS_USER || userRole == UserRole.TELEMATICS_RCC_USER){
            Timber.d("[ONLINE MANAGER] user role is %s; run timer if not run yet", userRole.toString() );
            start();
        }else {
            Timber.d("[ONLINE MANAGER] user role is %s; check if timer run and stop if run", userRole.toString());
            stop();
        }
    }


    public void start(){
        // The check and the creation run under the class lock, so concurrent start calls create at
        // most one timer.
        synchronized (IsOnlineManager.class){
            if ( timer != null && !timer.isDisposed() ){
                Timber.d("[ONLINE MANAGER] timer is already active; don't start new" );
                return;
            }

            Timber.d("[ONLINE MANAGER] starts timer to send online request" );
            // An initial delay of 0 sends the first request immediately, then one every 5 minutes.
            timer = Observable
                    .interval(0, ONLINE_SEND_PERIOD, TimeUnit.MINUTES, Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .doOnNext( event -> sendOnline() )
                    .doOnError( Timber::e )
                    .subscribe();
        }
    }

    private void sendOnline() {
        // Blocks the io thread until the request ends. A non-null result is the failure, and it is
        // only logged, so the timer keeps running.
        Throwable error = userRepository.activateTurboMode().blockingGet();

        Timber.d("[ONLINE MANAGER] online request sent" );
        if ( error != null ) {
            Timber.e( error );
        }
    }

    public void stop(){
        if ( timer != null && !timer.isDisposed() ) {
            Timber.d("[ONLINE MANAGER] timer is active; will be terminated" );
            timer.dispose();
        } else {
            Timber.d("[ONLINE MANAGER] there are no active timer; nothing will be terminated" );
        }
    }

}
