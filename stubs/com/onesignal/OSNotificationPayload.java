// Stand-in for the OneSignal push service's OSNotificationPayload: the custom keys, null when there are none.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {

    public JSONObject additionalData;
}
