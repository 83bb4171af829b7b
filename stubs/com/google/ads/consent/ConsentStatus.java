package com.google.ads.consent;

/**
 * Stand-in for the consent SDK's statuses.
 */
public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
