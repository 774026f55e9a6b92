// Stand-in for the AppLovin SDK internal com.applovin.impl.t2_2: only the members this project calls.
package com.applovin.impl;

public class t2_2 {
}
