// Stand-in for the ironSource/LevelPlay SDK internal com.ironsource.e9: only the members this project calls.
package com.ironsource;

public class e9 {
    public interface d_2 {
        void a(String value);
    }
}
