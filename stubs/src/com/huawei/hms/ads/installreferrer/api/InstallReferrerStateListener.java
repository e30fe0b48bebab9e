// Stand-in for Huawei's install-referrer service (HMS, not served here), which the Branch SDK asks
// at its start: the listener that the connection answers.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
