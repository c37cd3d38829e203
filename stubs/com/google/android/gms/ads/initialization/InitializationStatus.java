// Stand-in for the ad SDK's initialization status (the stand-in adapters report nothing).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
