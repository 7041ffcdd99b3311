/*
 * Stand-in for Google Analytics' campaign receiver (com.google.android.gms:play-services-analytics,
 * not served), which sends the install campaign to Google's servers. Here the campaign (the
 * "referrer" extra of the broadcast) is written to the log and kept as the last one received.
 */
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class CampaignTrackingReceiver extends BroadcastReceiver {
    public static volatile String lastCampaign;

    @Override
    public void onReceive(Context context, Intent intent) {
        String referrer = intent.getStringExtra("referrer");
        if (referrer == null) return;
        lastCampaign = referrer;
        Log.i("CampaignTracking", "campaign " + referrer);
    }
}
