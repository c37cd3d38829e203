// Stand-in for the ad SDK's native loader builder; O0() finishes it for the loader.
package c.e.a.b.h.a;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaeh;

public class rj2 {
    public m5 loadedListener;
    public fi2 adListener;
    public zzaeh options;

    public void a(m5 listener) throws RemoteException {
        loadedListener = listener;
    }

    public void a(zzaeh nativeOptions) throws RemoteException {
        options = nativeOptions;
    }

    public void a(fi2 listener) throws RemoteException {
        adListener = listener;
    }

    public rj2 O0() throws RemoteException {
        return this;
    }
}
