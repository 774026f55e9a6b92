// Stand-in for the Play services ads internal com.google.android.gms.internal.ads.zzfyc: only the members this project calls.
package com.google.android.gms.internal.ads;

public class zzfyc extends java.util.ArrayList<String> {
}
