package com.google.ads.consent;

import android.content.Context;

/**
 * Stand-in for the consent SDK's consent store, one for the application. There is no location
 * service here, so the user is outside the EEA unless a test says otherwise.
 */
public class ConsentInformation {
    private static ConsentInformation instance;

    private final Context context;
    private ConsentStatus consentStatus = ConsentStatus.UNKNOWN;
    private boolean inEea;
    private String updateError;
    String formError;

    private ConsentInformation(Context context) {
        this.context = context;
    }

    public static synchronized ConsentInformation getInstance(Context context) {
        Context application = context.getApplicationContext();
        // The SDK keeps one instance and stores the status on the device; here a new application
        // context resets everything.
        if (instance == null || instance.context != application) {
            instance = new ConsentInformation(application);
        }
        return instance;
    }

    /**
     * Answers at once and ignores publisherIds; the SDK asks its server.
     */
    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        if (updateError != null) {
            listener.onFailedToUpdateConsentInfo(updateError);
        } else {
            listener.onConsentInfoUpdated(consentStatus);
        }
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return inEea;
    }

    public void setConsentStatus(ConsentStatus consentStatus) {
        this.consentStatus = consentStatus;
    }

    /**
     * For tests only: places the user in the EEA.
     */
    public void setInEea(boolean inEea) {
        this.inEea = inEea;
    }

    /**
     * For tests only: makes status updates fail with this description, as a server error would.
     */
    public void setUpdateError(String updateError) {
        this.updateError = updateError;
    }

    /**
     * For tests only: makes consent forms fail to load with this description.
     */
    public void setFormError(String formError) {
        this.formError = formError;
    }
}
