// Stand-in for the com.cjcp3 library, which no registry serves.
// Holds the application context for the library's requests.
package com.cjcp3.api;

import android.content.Context;

public class ApiInstManager {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
