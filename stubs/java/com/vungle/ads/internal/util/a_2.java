// Stand-in for the Vungle SDK internal com.vungle.ads.internal.util.a_2: only the members this project calls.
package com.vungle.ads.internal.util;

public class a_2 implements Runnable {
    public a_2(int kind, Runnable task, Object entry) {
    }

    @Override
    public void run() {
    }
}
