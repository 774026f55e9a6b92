// Stand-in for the AppLovin SDK internal com.applovin.impl.e3_2: only the members this project calls.
package com.applovin.impl;

public class e3_2 {
    public void notifyDataSetChanged() {}
}
