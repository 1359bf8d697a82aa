// Stand-in for the com.cjcp3 library, which no registry serves.
// Takes the application context for the library's requests, which this stand-in does not make.
package com.cjcp3.api;

import android.content.Context;

public class ApiInstManager {

    public static void init(Context context) {
    }
}
