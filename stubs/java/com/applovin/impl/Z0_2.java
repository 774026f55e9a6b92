// Stand-in for the AppLovin SDK internal com.applovin.impl.Z0_2: only the members this project calls.
package com.applovin.impl;

public class Z0_2 {
}
