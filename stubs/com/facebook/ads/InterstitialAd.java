// Stand-in for the second ad network's interstitial ad (the app only names the type).
package com.facebook.ads;

public class InterstitialAd implements Ad {
}
