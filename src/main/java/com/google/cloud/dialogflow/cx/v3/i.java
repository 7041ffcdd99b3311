/*
 * Converts a listing page from one of the v3 service clients into that client's paged response.
 * The conversion is picked by an integer fixed at construction. The constructor stores the
 * selector in a, and each apply call switches on it, casts the untyped input to the matching page
 * type and returns the result of that paged response type's static a method. Selectors 0 to 28
 * each name one page type, and any other value, such as 29, falls to the transition route groups
 * listing.
 */
package com.google.cloud.dialogflow.cx.v3;

import com.google.api.core.ApiFunction;

/** Adapter class for Paged Responses: turns a listing page into its paged response. */
public final class i implements ApiFunction {

  /**
   * Selector read by apply on every call; being final, it stays fixed for the instance's life, so
   * one instance always performs the same conversion.
   */
  public final int a;

  /**
   * Accepts any int without a range check; values outside 0 to 28 are not rejected here but reach
   * the default branch of apply.
   */
  public i(int selector) {
    a = selector;
  }

  /**
   * The input must be an instance of the page type the selector names, or the cast throws
   * ClassCastException; a null input passes the cast and reaches the chosen a method as null.
   */
  @Override
  public final Object apply(Object input) {
    // Cases are grouped by client in alphabetical order of client and listing name, so inserting
    // or renumbering a case shifts which conversion an existing selector value picks; for example
    // selector 14 casts to FlowsClient.ListFlowsPage and returns
    // FlowsClient.ListFlowsPagedResponse.a of it.
    switch (a) {
      case 0:
        return AgentsClient.ListAgentsPagedResponse.a((AgentsClient.ListAgentsPage) input);
      case 1:
        return AgentsClient.ListLocationsPagedResponse.a((AgentsClient.ListLocationsPage) input);
      case 2:
        return ChangelogsClient.ListChangelogsPagedResponse.a(
            (ChangelogsClient.ListChangelogsPage) input);
      case 3:
        return ChangelogsClient.ListLocationsPagedResponse.a(
            (ChangelogsClient.ListLocationsPage) input);
      case 4:
        return DeploymentsClient.ListDeploymentsPagedResponse.a(
            (DeploymentsClient.ListDeploymentsPage) input);
      case 5:
        return DeploymentsClient.ListLocationsPagedResponse.a(
            (DeploymentsClient.ListLocationsPage) input);
      case 6:
        return EntityTypesClient.ListEntityTypesPagedResponse.a(
            (EntityTypesClient.ListEntityTypesPage) input);
      case 7:
        return EntityTypesClient.ListLocationsPagedResponse.a(
            (EntityTypesClient.ListLocationsPage) input);
      case 8:
        return EnvironmentsClient.ListContinuousTestResultsPagedResponse.a(
            (EnvironmentsClient.ListContinuousTestResultsPage) input);
      case 9:
        return EnvironmentsClient.ListEnvironmentsPagedResponse.a(
            (EnvironmentsClient.ListEnvironmentsPage) input);
      case 10:
        return EnvironmentsClient.ListLocationsPagedResponse.a(
            (EnvironmentsClient.ListLocationsPage) input);
      case 11:
        return EnvironmentsClient.LookupEnvironmentHistoryPagedResponse.a(
            (EnvironmentsClient.LookupEnvironmentHistoryPage) input);
      case 12:
        return ExperimentsClient.ListExperimentsPagedResponse.a(
            (ExperimentsClient.ListExperimentsPage) input);
      case 13:
        return ExperimentsClient.ListLocationsPagedResponse.a(
            (ExperimentsClient.ListLocationsPage) input);
      case 14:
        return FlowsClient.ListFlowsPagedResponse.a((FlowsClient.ListFlowsPage) input);
      case 15:
        return FlowsClient.ListLocationsPagedResponse.a((FlowsClient.ListLocationsPage) input);
      case 16:
        return IntentsClient.ListIntentsPagedResponse.a((IntentsClient.ListIntentsPage) input);
      case 17:
        return IntentsClient.ListLocationsPagedResponse.a((IntentsClient.ListLocationsPage) input);
      case 18:
        return PagesClient.ListLocationsPagedResponse.a((PagesClient.ListLocationsPage) input);
      case 19:
        return PagesClient.ListPagesPagedResponse.a((PagesClient.ListPagesPage) input);
      case 20:
        return SecuritySettingsServiceClient.ListLocationsPagedResponse.a(
            (SecuritySettingsServiceClient.ListLocationsPage) input);
      case 21:
        return SecuritySettingsServiceClient.ListSecuritySettingsPagedResponse.a(
            (SecuritySettingsServiceClient.ListSecuritySettingsPage) input);
      case 22:
        return SessionEntityTypesClient.ListLocationsPagedResponse.a(
            (SessionEntityTypesClient.ListLocationsPage) input);
      case 23:
        return SessionEntityTypesClient.ListSessionEntityTypesPagedResponse.a(
            (SessionEntityTypesClient.ListSessionEntityTypesPage) input);
      case 24:
        return SessionsClient.ListLocationsPagedResponse.a((SessionsClient.ListLocationsPage) input);
      case 25:
        return TestCasesClient.ListLocationsPagedResponse.a(
            (TestCasesClient.ListLocationsPage) input);
      case 26:
        return TestCasesClient.ListTestCaseResultsPagedResponse.a(
            (TestCasesClient.ListTestCaseResultsPage) input);
      case 27:
        return TestCasesClient.ListTestCasesPagedResponse.a(
            (TestCasesClient.ListTestCasesPage) input);
      case 28:
        return TransitionRouteGroupsClient.ListLocationsPagedResponse.a(
            (TransitionRouteGroupsClient.ListLocationsPage) input);
      // Catches 29 and every other value outside 0 to 28, negatives included, so a bad selector
      // shows up as a ClassCastException here unless the input really is a transition route groups
      // page.
      default:
        return TransitionRouteGroupsClient.ListTransitionRouteGroupsPagedResponse.a(
            (TransitionRouteGroupsClient.ListTransitionRouteGroupsPage) input);
    }
  }
}
