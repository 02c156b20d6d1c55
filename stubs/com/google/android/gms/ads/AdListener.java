// Stand-in for the AdMob SDK (an ad service, not rebuilt here): only the members this app calls.
package com.google.android.gms.ads;

/** Callbacks of an ad: a() closed, c() clicked, d() left the app, e() loaded, f() opened. */
public abstract class AdListener {
    public abstract void a();

    public abstract void onAdFailedToLoad(int errorCode);

    public abstract void c();

    public abstract void d();

    public abstract void e();

    public abstract void f();
}
