// Stand-in for the com.cjcp3 library, which no registry serves.
// Rates the checked domains; MjManager here checks none, so there is nothing to release.
package com.cjcp3.services;

public class DomainEvaluateService {

    public static void release() {
    }
}
