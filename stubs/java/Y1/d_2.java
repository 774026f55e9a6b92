// Stand-in for an obfuscated datatransport internal, the work scheduler (Y1.d_2): only the members this project calls.
package Y1;

import android.content.Context;

public class d_2 {
    public d_2(Context context, Z1.d_2 store, e_2 config) {
    }
}
