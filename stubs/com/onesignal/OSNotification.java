// Stand-in for the OneSignal push service's OSNotification: what it delivered.
package com.onesignal;

public class OSNotification {

    public OSNotificationPayload payload;
}
