/*
 * Persists the latest remote-command status as JSON in key-value storage, keyed by profile and
 * command group. The public methods wrap the package-private synchronous ones on the IO scheduler.
 * Reading turns a missing key into an empty Optional. Paired commands share one key, so saving a
 * lock overwrites an earlier unlock entry.
 */
package com.ralvadex.dm.lib.features.rcc;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.DeviceCommandInfo;
import com.melvitec.sdk.model.DeviceCommandType;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.utils.storage.KeyValueStorage;
import com.ralvadex.dm.lib.features.rcc.models.RccCommand;
import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

public class RccRepository {
    private final KeyValueStorage storage;
    private final Gson gson;

    @Inject
    public RccRepository(KeyValueStorage storage, Gson gson) {
        this.storage = storage;
        this.gson = gson;
    }

    public Completable saveCommandStatus(@NonNull String userProfileId, @NonNull DeviceCommandType commandType, @NonNull DeviceCommandInfo data) {
        return Completable.fromAction(() -> saveCommandStatusSync(userProfileId, commandType, data))
                .subscribeOn(Schedulers.io())
        ;
    }

    /**
     * The time stamped here is the save time, not a time from the device report. RccStore measures
     * from it how long an entry without an id has been waiting.
     */
    void saveCommandStatusSync(@NonNull String userProfileId, @NonNull DeviceCommandType commandType, @NonNull DeviceCommandInfo newCommand) {
        RccCommand commandInfo = new RccCommand(
                newCommand.getCommandId(),
                userProfileId,
                commandType,
                newCommand.getCommandState(),
                ZonedDateTime.now()
        );
        String json = gson.toJson(commandInfo);
        storage.putString(getKey(userProfileId, commandType), json);
    }

    public Single<Optional<RccCommand>> getCommandStatus(@NonNull String userProfileId, @NonNull DeviceCommandType commandType) {
        return Single.fromCallable(() -> Optional.ofNullable(getCommandStatusSync(userProfileId, commandType)))
                .subscribeOn(Schedulers.io())
        ;
    }

    @Nullable RccCommand getCommandStatusSync(@NonNull String userProfileId, @NonNull DeviceCommandType commandType) {
        // The null default separates an absent key from a stored value, so only a missing key
        // returns null.
        String json = storage.getString(getKey(userProfileId, commandType), null);
        if (json != null) {
            return gson.fromJson(json, RccCommand.class);
        } else {
            return null;
        }
    }

    @NonNull
    private String getKey(@NonNull String userProfileId, @NonNull DeviceCommandType commandType) {
        // Start and stop engine share a suffix, as do the two trunk commands and the two door
        // commands, so each pair keeps only its latest entry. For example, profile "42" with LOCK
        // gives RCC_REPO_42_DOORS. Any other type uses its enum name.
        final String buffer = "ENGINE";
        String key = "RCC_REPO_" + userProfileId + "_";

        switch (commandType) {
            case START_ENGINE:
            case STOP_ENGINE:
                key += buffer;
                break;

            case BLINK:
                key += "BLINK";
                break;

            case TRUNK_UNLOCK:
            case TRUNK_LOCK:
                key += "TRUNK";
                break;

            case UNLOCK:
            case LOCK:
                key += "DOORS";
                break;

            default:
                key += commandType.toString();
                break;
        }
        return key;
    }
}
