/*
 * Converts a page object through an ApiFunction whose branch is fixed by an integer given at
 * construction. apply casts the input to one of eight client page types and passes it to the
 * matching paged-response class's static a.
 */
package com.google.cloud.dialogflow.cx.v3beta1;

import com.google.api.core.ApiFunction;

public final class y7 implements ApiFunction {

  public final int a;

  /**
   * The index is stored as given with no range check, so any int is accepted here.
   */
  public y7(int operationIndex) {
    a = operationIndex;
  }

  // Picks the paged response factory that matches the page type for this index.
  @Override
  public final Object apply(Object input) {
    switch (a) {
      case 0:
        return TestCasesClient.ListTestCaseResultsPagedResponse.a(
            (TestCasesClient.ListTestCaseResultsPage) input);
      case 1:
        return TestCasesClient.ListTestCasesPagedResponse.a(
            (TestCasesClient.ListTestCasesPage) input);
      case 2:
        return TransitionRouteGroupsClient.ListLocationsPagedResponse.a(
            (TransitionRouteGroupsClient.ListLocationsPage) input);
      case 3:
        return TransitionRouteGroupsClient.ListTransitionRouteGroupsPagedResponse.a(
            (TransitionRouteGroupsClient.ListTransitionRouteGroupsPage) input);
      case 4:
        return VersionsClient.ListLocationsPagedResponse.a(
            (VersionsClient.ListLocationsPage) input);
      case 5:
        return VersionsClient.ListVersionsPagedResponse.a((VersionsClient.ListVersionsPage) input);
      case 6:
        return WebhooksClient.ListLocationsPagedResponse.a(
            (WebhooksClient.ListLocationsPage) input);
      // Indices outside 0 to 6, negatives included, all reach this branch; input of the wrong page
      // type fails its cast with ClassCastException in any branch.
      default:
        return WebhooksClient.ListWebhooksPagedResponse.a((WebhooksClient.ListWebhooksPage) input);
    }
  }
}
