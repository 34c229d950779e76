// Stand-in for the ad SDK (an outside ad service, not rebuilt here): it serves no ad.
package com.facebook.ads;

public interface Ad {
}
