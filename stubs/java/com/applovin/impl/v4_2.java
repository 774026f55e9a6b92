// Stand-in for the AppLovin SDK internal com.applovin.impl.v4_2: only the members this project calls.
package com.applovin.impl;

public class v4_2 {
}
