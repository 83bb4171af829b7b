/*
 * Holds public static strings for the interstitial and banner ad unit ids and a contact mail
 * address.
 */
package com.belvabex.kidungjemaatdanalkitab;

public class SettingsApp {

    // application key's

    public static String Interstitial = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    public static String admBanner = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
    public static String contactMail = "contact@mail.example";

}
