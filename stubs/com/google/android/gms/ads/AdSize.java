package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's banner sizes: a banner as wide as the screen, 50 dp high.
 */
public final class AdSize {
    /**
     * SDK smart banners vary in height with the screen.
     */
    public static final AdSize SMART_BANNER = new AdSize(50);

    private final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }

    int getHeightInPixels(android.content.Context context) {
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }
}
