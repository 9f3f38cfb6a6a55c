package com.ralvadex.dm.lib.features.health.models;

/**
 * The row shown while the past issues of a category load.
 */
public class LoadPastIssues {
}
