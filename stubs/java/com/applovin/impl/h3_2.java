// Stand-in for the AppLovin SDK internal com.applovin.impl.h3_2: only the members this project calls.
package com.applovin.impl;

public class h3_2 {
    public interface a_2 {
        Object a(Object value);
    }
}
