// Stand-in for the ironSource/LevelPlay SDK internal com.ironsource.b0_2: only the members this project calls.
package com.ironsource;

public interface b0_2 {
    y_2 a(z_2 config);
}
