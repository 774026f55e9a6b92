// Stand-in for the OneSignal SDK internal com.onesignal.u1_2: only the members this project calls.
package com.onesignal;

public class u1_2 {
}
