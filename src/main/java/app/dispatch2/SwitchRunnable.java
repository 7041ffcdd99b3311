/*
 * Packs a deferred two-argument call into a Runnable. The constructor stores a receiver, an
 * argument and an integer kind, and run() uses the kind to pick one static method and passes both
 * values to it after casting. The cases cover font loading, fragment strict mode, profile
 * installation, location, job scheduling, the YouTube player bridge, announcement sharing, install
 * referrer tracking, camera scanning, text input widgets and bank dialogs. Each kind fixes the
 * runtime types it expects, so the code that creates this Runnable must pair them correctly.
 */
package app.dispatch2;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.android.installreferrer.api.InstallReferrerClient;
import com.quasavex.CDDecoder;
import com.quasavex.CDResult;
import com.domain.manager.TradeLocationManager;
import com.domain.model.Announcement;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.common.util.concurrent.ListenableFuture;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants$PlaybackQuality;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants$PlaybackRate;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants$PlayerError;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants$PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer;
import com.norbedor.adapter.AnnouncementsAdapter;
import com.norbedor.view.MainPresenter;
import com.norbedor.view.camera.CameraDialog;
import com.norbedor.view.camera.CorpScanActivity;
import com.norbedor.view.camera.burst.BurstScanActivity;
import com.norbedor.view.collect.widget.autocomplete.AutoCompleteWidget;
import com.norbedor.view.consumer.paymentaccounts.bankbranch.BankBranchDialog;
import com.norbedor.view.consumer.paymentaccounts.banknames.BankNamesDialog;
import com.cyvazo.b7;
import com.cyvazo.gb;
import com.cyvazo.m_2;
import com.cyvazo.v5;
import com.cyvazo.w_2;
import com.cyvazo.x_2;
import com.cyvazo.yd;

import java.util.List;
import java.util.concurrent.Future;

import kotlin.jvm.functions.Function1;

public final class SwitchRunnable implements Runnable {
    /**
     * Selects the target method: kinds 0 and 2 to 28 have their own cases, and every other value,
     * including 1, goes to the default branch.
     */
    public final int kind;
    /**
     * Its role depends on kind: usually it is the object acted on, but for some kinds it holds a
     * String, List, future or result array, and the owner comes in argument instead.
     */
    public final Object receiver;
    public final Object argument;

    public SwitchRunnable(Object receiver, Object argument, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object receiver = this.receiver;
        // Each branch casts both fields to the types its callee needs, so a kind paired with
        // objects of other types throws ClassCastException inside run(), on whichever thread runs
        // it.
        switch (kind) {
            case 0:
                ResourcesCompat.FontCallback.b((ResourcesCompat.FontCallback) receiver, (Typeface) argument);
                return;
            // In this case the receiver slot carries a String, and the violation comes second.
            case 2:
                FragmentStrictMode.a((String) receiver, (Violation) argument);
                return;
            case 3:
                ProfileInstallerInitializer.a((ProfileInstallerInitializer) receiver, (Context) argument);
                return;
            case 4:
                CDDecoder.b((List) receiver, (RelativeLayout) argument);
                return;
            case 5:
                TradeLocationManager.onLocationClientReady((TradeLocationManager) receiver, (FusedLocationProviderClient) argument);
                return;
            case 6:
                JobInfoSchedulerService.a((JobInfoSchedulerService) receiver, (JobParameters) argument);
                return;
            // Cases 7 to 11 all forward to YouTubePlayerBridge, each with a different second type:
            // playback quality, a String, playback rate, player state and player error.
            case 7:
                YouTubePlayerBridge.c((YouTubePlayerBridge) receiver, (PlayerConstants$PlaybackQuality) argument);
                return;
            case 8:
                YouTubePlayerBridge.g((YouTubePlayerBridge) receiver, (String) argument);
                return;
            case 9:
                YouTubePlayerBridge.f((YouTubePlayerBridge) receiver, (PlayerConstants$PlaybackRate) argument);
                return;
            case 10:
                YouTubePlayerBridge.e((YouTubePlayerBridge) receiver, (PlayerConstants$PlayerState) argument);
                return;
            case 11:
                YouTubePlayerBridge.i((YouTubePlayerBridge) receiver, (PlayerConstants$PlayerError) argument);
                return;
            // Takes the same playback rate type as case 9, but sends it to the
            // WebViewYouTubePlayer instead of the bridge.
            case 12:
                WebViewYouTubePlayer.b((WebViewYouTubePlayer) receiver, (PlayerConstants$PlaybackRate) argument);
                return;
            case 13:
                AnnouncementsAdapter.shareBitmapAction((AnnouncementsAdapter.ViewHolder) receiver, (Announcement) argument);
                return;
            case 14:
                MainPresenter.onInstallReferrerClientReady((MainPresenter) receiver, (InstallReferrerClient) argument);
                return;
            // Unlike case 14, the String comes first and the presenter second, so the roles of the
            // two fields are swapped.
            case 15:
                MainPresenter.dispatchInstallReferrerTracking((String) receiver, (MainPresenter) argument);
                return;
            case 16:
                CameraDialog.onCameraProviderReady((ListenableFuture) receiver, (CameraDialog) argument);
                return;
            // Cases 17 and 18 both take a decoded result array first and the activity second.
            case 17:
                CorpScanActivity.handleBarcodeResult((CDResult[]) receiver, (CorpScanActivity) argument);
                return;
            case 18:
                BurstScanActivity.processDecodedResults((CDResult[]) receiver, (BurstScanActivity) argument);
                return;
            // Cases 19 to 22 feed text input: an Editable for live changes, or a String in case 20
            // for a restored answer.
            case 19:
                AutoCompleteWidget.handleInputChanged((AutoCompleteWidget) receiver, (Editable) argument);
                return;
            case 20:
                AutoCompleteWidget.applyRestoredAnswer((AutoCompleteWidget) receiver, (String) argument);
                return;
            case 21:
                BankBranchDialog.runDelayedInputCheck((BankBranchDialog) receiver, (Editable) argument);
                return;
            case 22:
                BankNamesDialog.onInputChanged((BankNamesDialog) receiver, (Editable) argument);
                return;
            case 23:
                m_2.b((Function1) receiver, (Activity) argument);
                return;
            // Cases 24 and 25 target the same v5.b receiver, one with a gb value and one with an
            // Exception.
            case 24:
                v5.b.b((v5.b) receiver, (gb) argument);
                return;
            case 25:
                v5.b.c((v5.b) receiver, (Exception) argument);
                return;
            case 26:
                w_2.d((w_2) receiver, (b7) argument);
                return;
            // Cases 27 and 28 both pass an x_2 as the second value, with a View or an Activity
            // first.
            case 27:
                x_2.c((View) receiver, (x_2) argument);
                return;
            case 28:
                x_2.b((Activity) receiver, (x_2) argument);
                return;
            // Reached by kind 1, by kind 29 and above, and by any negative kind; the receiver must
            // be a Future and the argument a v5.a_2.
            default:
                yd.b((Future) receiver, (v5.a_2) argument);
                return;
        }
    }
}
