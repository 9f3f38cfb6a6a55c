package com.ralvadex.dm.lib.features.services.activities;

/**
 * Hosts a request flow made for one of the user's vehicles. A vehicle added on the way (request
 * code 560) comes back through the router's result listeners.
 */
public abstract class UserVehicleBaseServiceActivity extends BaseServiceActivity {
}
