// Stand-in for the obfuscated advertising-id client internal h.a_2: only the members this project calls.
package h;

import android.content.Context;

public final class a_2 {
    public a_2(Context context) {
    }
}
