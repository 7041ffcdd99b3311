/*
 * Bundles unrelated callback roles into one class, each chosen by the same index fixed at
 * construction. These include a gax field extractor, a library-version extractor, a datatransport
 * Transformer, Task Continuation and SuccessContinuation, an activity-result callback and further
 * listener types. The interface a caller holds the instance through decides which method runs, and
 * the index then picks the static helper inside that method. An instance therefore gives a
 * distinct result only for indexes in that method's range, and otherwise it falls to the method's
 * default.
 */
package com.google.cloud.dialogflow.cx.v3beta1.stub;

import android.content.Context;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.quasavex.listeners.CDLicenseResultListener;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.cloud.dialogflow.cx.v3beta1.CreateWebhookRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetWebhookRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateWebhookRequest;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.norbedor.view.consumer.productratings.ratingshistory.RatingsHistoryFragment;
import com.cyvazo.k1;
import com.cyvazo.s8;
import com.cyvazo.sdk.smartlook.Smartlook;
import com.cyvazo.sdk.smartlook.SmartlookBase;

public final class MixedTaskDispatcher implements FieldsExtractor, LibraryVersionComponent.VersionExtractor, Transformer, Continuation, SuccessContinuation, CDLicenseResultListener, ActivityResultCallback, s8.b {

  /**
   * Each method reads its own range: extract uses 0 to 5, b uses 7 to 9, a uses 19 to 28, apply
   * uses 11, then(Task) uses 12, and then(Object) uses 15. Unlisted values go to each method's
   * default.
   */
  public final int caseIndex;

  public MixedTaskDispatcher(int caseIndex) {
    this.caseIndex = caseIndex;
  }

  /**
   * Index 6, and any value outside 0 to 5, falls to the default branch, which casts the request to
   * UpdateWebhookRequest.
   */
  @Override
  public final Object extract(Object rawRequest) {
      switch (caseIndex) {
              case  0:
                  return HttpJsonWebhooksStub.e((GetWebhookRequest) rawRequest);
              case  1:
                  return HttpJsonWebhooksStub.r((GetWebhookRequest) rawRequest);
              case  2:
                  return HttpJsonWebhooksStub.v((GetWebhookRequest) rawRequest);
              case  3:
                  return HttpJsonWebhooksStub.z((CreateWebhookRequest) rawRequest);
              case  4:
                  return HttpJsonWebhooksStub.h((CreateWebhookRequest) rawRequest);
              case  5:
                   return HttpJsonWebhooksStub.A((CreateWebhookRequest) rawRequest);
              default:
                   return HttpJsonWebhooksStub.b((UpdateWebhookRequest) rawRequest);
     }
  }

  /**
   * Takes Object but casts it to Context, so any other argument throws ClassCastException. Indexes
   * 7, 8 and 9 have their own helpers, and every other index uses FirebaseCommonRegistrar.a.
   */
  public final String b(Object context) {
      switch (caseIndex) {
              case  7:
                  return FirebaseCommonRegistrar.b((Context) context);
              case  8:
                  return FirebaseCommonRegistrar.c((Context) context);
              case  9:
                  return FirebaseCommonRegistrar.d((Context) context);
              default:
                  return FirebaseCommonRegistrar.a((Context) context);
      }
  }

  /**
   * The switch has no default, so any index not listed continues past it and returns
   * SmartlookBase.Q.
   */
  @Override
  public final String a() {
    switch (caseIndex) {
      case 19:
        return k1.h();
      case 20:
        return k1.j();
      case 21:
        return k1.o();
      case 22:
        return k1.g();
      case 23:
        return Smartlook.J0();
      case 24:
        return Smartlook.L0();
      case 25:
        return SmartlookBase.V();
      case 26:
        return SmartlookBase.E();
      case 27:
        return SmartlookBase.y0();
      case 28:
        return SmartlookBase.Y();
    }
    return SmartlookBase.Q();
  }

  /**
   * Only index 11 sends a CrashlyticsReport to DataTransportCrashlyticsReportSender. Every other
   * index expects a MessagingClientEventExtension and returns the byte array from its toByteArray.
   */
  @Override
  public final Object apply(Object obj) {
      switch (caseIndex) {
              case  11:
                  return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) obj);
              default:
                  return ((MessagingClientEventExtension) obj).toByteArray();
      }
  }

  /**
   * Index 12 uses FcmBroadcastProcessor.d and every other index uses FcmBroadcastProcessor.c. The
   * task is handed over without being inspected here.
   */
  @Override
  public final Object then(Task task) {
      switch (caseIndex) {
              case  12:
                  return FcmBroadcastProcessor.d(task);
              default:
                  return FcmBroadcastProcessor.c(task);
      }
   }

  /**
   * Index 15 treats the value as a ConfigContainer and every other index treats it as a
   * ConfigFetchHandler.FetchResponse. The returned Task is what the chained success step continues
   * with.
   */
  @Override
  public final Task then(Object obj) {
      switch (caseIndex) {
              case  15:
                  return FirebaseRemoteConfig.b((ConfigContainer) obj);
              default:
                  return FirebaseRemoteConfig.a((ConfigFetchHandler.FetchResponse) obj);
      }
  }

  /**
   * The index is not consulted, so every instance casts the result to ActivityResult and forwards
   * it to RatingsHistoryFragment.onBurstResult.
   */
  @Override
  public final void onActivityResult(Object activityResult) {
    RatingsHistoryFragment.onBurstResult(
        (ActivityResult) activityResult
    );
  }
}
