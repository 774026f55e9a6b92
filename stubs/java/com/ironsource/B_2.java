// Stand-in for the ironSource/LevelPlay SDK internal com.ironsource.B_2: only the members this project calls.
package com.ironsource;

public class B_2 implements Runnable {
    public B_2(int kind, Runnable task, Object entry) {
    }

    @Override
    public void run() {
    }
}
