// Stand-in for the ad SDK (an outside ad service, not rebuilt here): it serves no ad.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
