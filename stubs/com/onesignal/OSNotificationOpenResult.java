// Stand-in for the OneSignal push service's OSNotificationOpenResult: the notification that was opened.
package com.onesignal;

public class OSNotificationOpenResult {

    public OSNotification notification;
}
