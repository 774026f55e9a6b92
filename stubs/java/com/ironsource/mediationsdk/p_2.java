// Stand-in for the ironSource/LevelPlay SDK internal com.ironsource.mediationsdk.p_2: only the members this project calls.
package com.ironsource.mediationsdk;

public class p_2 {
    public interface c_2 {
        void a(com.ironsource.qe value);
    }
}
