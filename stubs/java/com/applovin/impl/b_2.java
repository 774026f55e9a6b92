// Stand-in for the AppLovin SDK internal com.applovin.impl.b_2: only the members this project calls.
package com.applovin.impl;

public class b_2 {
}
