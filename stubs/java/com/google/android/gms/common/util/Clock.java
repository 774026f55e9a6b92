// Stand-in for the Play services class com.google.android.gms.common.util.Clock: only the members this project calls.
package com.google.android.gms.common.util;

public interface Clock {
    long currentTimeMillis();
}
