// Stand-in for the OneSignal SDK internal com.onesignal.G1_2: only the members this project calls.
package com.onesignal;

public class G1_2 {
}
