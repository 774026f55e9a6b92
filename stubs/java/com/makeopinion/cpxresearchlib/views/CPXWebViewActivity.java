// Stand-in for the CPX research SDK internal com.makeopinion.cpxresearchlib.views.CPXWebViewActivity: only the members this project calls.
package com.makeopinion.cpxresearchlib.views;

public class CPXWebViewActivity {
    public static void a(CPXWebViewActivity owner, android.view.View view) {}

    public static void d(CPXWebViewActivity owner, android.view.View view) {}
}
