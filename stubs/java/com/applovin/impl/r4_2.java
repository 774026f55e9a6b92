// Stand-in for the AppLovin SDK internal com.applovin.impl.r4_2: only the members this project calls.
package com.applovin.impl;

public class r4_2 {
}
