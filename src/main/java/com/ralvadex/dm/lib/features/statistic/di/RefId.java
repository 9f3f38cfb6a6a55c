package com.ralvadex.dm.lib.features.statistic.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Names the reference id of the route whose driving efficiency is shown.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface RefId {
}
