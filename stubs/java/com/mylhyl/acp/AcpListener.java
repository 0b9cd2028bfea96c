// Stand-in for the Acp permission library (not served by any reachable registry): just the members the app calls.
package com.mylhyl.acp;

import java.util.List;

public interface AcpListener {
    void onGranted();

    void onDenied(List<String> permissions);
}
