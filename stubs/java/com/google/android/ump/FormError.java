// Stand-in for the User Messaging Platform class com.google.android.ump.FormError: only the members this project calls.
package com.google.android.ump;

public class FormError {
}
