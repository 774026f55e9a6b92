// Stand-in for the AppLovin SDK internal com.applovin.impl.h_2: only the members this project calls.
package com.applovin.impl;

public class h_2 {
}
