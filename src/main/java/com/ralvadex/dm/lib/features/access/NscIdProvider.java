package com.ralvadex.dm.lib.features.access;

/**
 * The id of the national sales company the user picked.
 */
public interface NscIdProvider {
    String getNationalSalesCompanyId();
}
