// Stand-in for the AppLovin SDK internal com.applovin.impl.g0_2: only the members this project calls.
package com.applovin.impl;

public class g0_2 {
}
