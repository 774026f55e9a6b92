// Stand-in for the OneSignal SDK internal com.onesignal.u0_2: only the members this project calls.
package com.onesignal;

public class u0_2 {
}
