/*
 * Routes HTTP/JSON field extraction and long-running-operation wrapping for intent, location and
 * page requests to static helpers on the intents and pages stubs. One class implements both gax
 * interfaces, with behaviour selected by an int stored at construction. extract picks a helper and
 * a cast per mode, and create wraps an Operation response for an intent import or an intent
 * export. A request whose type does not match the mode's cast throws ClassCastException.
 */
package com.google.cloud.dialogflow.cx.v3beta1.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.api.gax.httpjson.OperationSnapshotFactory;
import com.google.api.gax.longrunning.OperationSnapshot;
import com.google.cloud.dialogflow.cx.v3beta1.CreateIntentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DeletePageRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ExportIntentsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetIntentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ImportIntentsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListIntentsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListPagesRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateIntentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdatePageRequest;
import com.google.cloud.location.GetLocationRequest;
import com.google.cloud.location.ListLocationsRequest;
import com.google.longrunning.Operation;

// Shared extractor; the index picks which stub helper handles the request.
public final class o_2 implements FieldsExtractor, OperationSnapshotFactory {
  /**
   * Fixed for the instance's life and read by both extract and create. Modes 2 and 7 have no
   * extract case, and 2 is the one value create treats apart.
   */
  public final int a;

  /**
   * No range check; any int is kept, and unlisted values go to the default branches.
   */
  public o_2(int mode) {
    this.a = mode;
  }

  @Override
  public final Object extract(Object object) {
    // Modes 0 to 21 call the intents stub and 22 onward call the pages stub, and the argument is
    // cast to each mode's request type before the helper runs.
    switch (a) {
      case 0:
        return HttpJsonIntentsStub.e((ImportIntentsRequest) object);
      case 1:
        return HttpJsonIntentsStub.t((ImportIntentsRequest) object);
      // Mode 2 has no case, so calling extract with it reaches the default, where a
      // ListLocationsRequest is expected.
      case 3:
        return HttpJsonIntentsStub.p((ExportIntentsRequest) object);
      case 4:
        return HttpJsonIntentsStub.J((ListIntentsRequest) object);
      case 5:
        return HttpJsonIntentsStub.i((ExportIntentsRequest) object);
      case 6:
        return HttpJsonIntentsStub.g((ExportIntentsRequest) object);
      // Mode 7 is also absent from the switch. Modes 8 to 10 take ListLocationsRequest and 11 to
      // 13 take GetLocationRequest.
      case 8:
        return HttpJsonIntentsStub.D((ListLocationsRequest) object);
      case 9:
        return HttpJsonIntentsStub.C((ListLocationsRequest) object);
      case 10:
        return HttpJsonIntentsStub.F((ListLocationsRequest) object);
      case 11:
        return HttpJsonIntentsStub.j((GetLocationRequest) object);
      case 12:
        return HttpJsonIntentsStub.w((GetLocationRequest) object);
      case 13:
        return HttpJsonIntentsStub.A((GetLocationRequest) object);
      case 14:
        // Mode 14 takes a ListIntentsRequest like mode 4 but calls a different helper, so the two
        // modes are not substitutes.
        return HttpJsonIntentsStub.v((ListIntentsRequest) object);
      case 15:
        return HttpJsonIntentsStub.o((GetIntentRequest) object);
      case 16:
        return HttpJsonIntentsStub.y((GetIntentRequest) object);
      case 17:
        return HttpJsonIntentsStub.K((GetIntentRequest) object);
      case 18:
        return HttpJsonIntentsStub.E((CreateIntentRequest) object);
      case 19:
        return HttpJsonIntentsStub.f((CreateIntentRequest) object);
      case 20:
        return HttpJsonIntentsStub.u((CreateIntentRequest) object);
      case 21:
        return HttpJsonIntentsStub.h((UpdateIntentRequest) object);
      case 22:
        // Pages-stub cases start here at mode 22 and continue through the default.
        return HttpJsonPagesStub.A((ListPagesRequest) object);
      case 23:
        return HttpJsonPagesStub.v((UpdatePageRequest) object);
      case 24:
        return HttpJsonPagesStub.n((UpdatePageRequest) object);
      case 25:
        return HttpJsonPagesStub.u((DeletePageRequest) object);
      case 26:
        return HttpJsonPagesStub.p((DeletePageRequest) object);
      case 27:
        return HttpJsonPagesStub.e((DeletePageRequest) object);
      case 28:
        return HttpJsonPagesStub.s((ListLocationsRequest) object);
      // Catches modes 2 and 7 and any value outside 0 to 28. For example, mode 29 with a
      // ListLocationsRequest calls HttpJsonPagesStub.x, while mode 28 takes the same type but
      // calls HttpJsonPagesStub.s.
      default:
        return HttpJsonPagesStub.x((ListLocationsRequest) object);
    }
  }

  @Override
  public final OperationSnapshot create(Object request, Object response) {
    // Only mode 2 wraps an ImportIntentsRequest; every other mode expects an ExportIntentsRequest
    // paired with an Operation response.
    switch (a) {
      case 2:
        return HttpJsonIntentsStub.r((ImportIntentsRequest) request, (Operation) response);
      default:
        return HttpJsonIntentsStub.s((ExportIntentsRequest) request, (Operation) response);
    }
  }
}
