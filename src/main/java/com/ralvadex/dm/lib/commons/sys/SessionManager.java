package com.ralvadex.dm.lib.commons.sys;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tracks whether the app is in the background and since when. The session ends once the app has
 * stayed there longer than the session duration; the time it left is kept in LocalInfoStorage, so
 * a restarted process still knows it.
 */
@Singleton
public class SessionManager {

    /** Used until the server's PIN settings set another. */
    public static final long DEFAULT_SESSION_DURATION_MS = 5 * 60 * 1000;

    private final LocalInfoStorage localInfoStorage;
    // A new process counts as coming from the background.
    private final BehaviorSubject<Boolean> isAppInBG = BehaviorSubject.createDefault(true);
    private long sessionDuration = DEFAULT_SESSION_DURATION_MS;

    @Inject
    public SessionManager(LocalInfoStorage localInfoStorage) {
        this.localInfoStorage = localInfoStorage;
    }

    public synchronized void setAppInBG(boolean inBG) {
        if (inBG && !Boolean.TRUE.equals(isAppInBG.getValue())) {
            localInfoStorage.setAppExitTie(System.currentTimeMillis());
        }
        isAppInBG.onNext(inBG);
    }

    public Observable<Boolean> observeIsAppInBG() {
        return isAppInBG.hide();
    }

    public void setSessionDuration(long durationMs) {
        sessionDuration = durationMs;
    }

    /**
     * True while the app is in the background, or just back from it, after more than the session
     * duration away.
     */
    public synchronized boolean isSessionEnded() {
        if (!Boolean.TRUE.equals(isAppInBG.getValue())) {
            return false;
        }
        long exitTime = localInfoStorage.getAppExitTime();
        // Long.MAX_VALUE means the app never left since it was installed: there is no session yet.
        return exitTime == Long.MAX_VALUE || System.currentTimeMillis() - exitTime > sessionDuration;
    }
}
