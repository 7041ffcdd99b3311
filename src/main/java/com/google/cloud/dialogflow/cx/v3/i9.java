/*
 * Converts a listing page into its paged response for the v3 versions and webhooks clients and for
 * a run of v3beta1 service clients. The conversion is chosen by an integer fixed at construction.
 * The constructor stores the selector in a, and each apply call switches on it, casts the untyped
 * input to the named page type and returns what that paged response type's static a method gives
 * back. Selectors 0 to 3 cover the v3 clients and 4 to 28 the v3beta1 clients. Any other value
 * falls to the v3beta1 test cases locations listing.
 */
package com.google.cloud.dialogflow.cx.v3;

import com.google.api.core.ApiFunction;

/** Adapter class for Paged Responses: turns a listing page into its paged response. */
public final class i9 implements ApiFunction {

  /**
   * Selector for apply; being final, it gives an instance one conversion for its whole life, so
   * the instance can be applied repeatedly to pages of the same kind.
   */
  public final int a;

  /**
   * No range check: values outside 0 to 28 are accepted and later send apply to its default
   * branch.
   */
  public i9(int selector) {
    a = selector;
  }

  /**
   * The input must be an instance of the page type named by the selector, or the cast throws
   * ClassCastException; a null input passes the cast and is handed on as null.
   */
  @Override
  public final Object apply(Object input) {
    // Example: selector 1 casts the input to VersionsClient.ListVersionsPage and returns
    // VersionsClient.ListVersionsPagedResponse.a of it, while selector 4 moves to the v3beta1
    // agents listing; inserting or reordering cases changes which conversion every later selector
    // value picks.
    switch (a) {
      // Cases 0 to 3 use simple names, which resolve to the clients in this v3 package because
      // nothing else is imported under those names.
      case 0:
        return VersionsClient.ListLocationsPagedResponse.a((VersionsClient.ListLocationsPage) input);
      case 1:
        return VersionsClient.ListVersionsPagedResponse.a((VersionsClient.ListVersionsPage) input);
      case 2:
        return WebhooksClient.ListLocationsPagedResponse.a((WebhooksClient.ListLocationsPage) input);
      case 3:
        return WebhooksClient.ListWebhooksPagedResponse.a((WebhooksClient.ListWebhooksPage) input);
      // From here on every type is fully qualified, because the v3beta1 clients share simple names
      // such as AgentsClient with v3 clients in this package, and an unqualified name would
      // resolve to the v3 one.
      case 4:
        return com.google.cloud.dialogflow.cx.v3beta1.AgentsClient.ListAgentsPagedResponse.a(
            (com.google.cloud.dialogflow.cx.v3beta1.AgentsClient.ListAgentsPage) input);
      case 5:
        return com.google.cloud.dialogflow.cx.v3beta1.AgentsClient.ListLocationsPagedResponse.a(
            (com.google.cloud.dialogflow.cx.v3beta1.AgentsClient.ListLocationsPage) input);
      case 6:
        return com.google.cloud.dialogflow.cx.v3beta1.ChangelogsClient.ListChangelogsPagedResponse
            .a((com.google.cloud.dialogflow.cx.v3beta1.ChangelogsClient.ListChangelogsPage) input);
      case 7:
        return com.google.cloud.dialogflow.cx.v3beta1.ChangelogsClient.ListLocationsPagedResponse
            .a((com.google.cloud.dialogflow.cx.v3beta1.ChangelogsClient.ListLocationsPage) input);
      case 8:
        return com.google.cloud.dialogflow.cx.v3beta1.DeploymentsClient
            .ListDeploymentsPagedResponse
            .a((com.google.cloud.dialogflow.cx.v3beta1.DeploymentsClient.ListDeploymentsPage) input);
      case 9:
        return com.google.cloud.dialogflow.cx.v3beta1.DeploymentsClient
            .ListLocationsPagedResponse
            .a((com.google.cloud.dialogflow.cx.v3beta1.DeploymentsClient.ListLocationsPage) input);
      case 10:
        return com.google.cloud.dialogflow.cx.v3beta1.EntityTypesClient
            .ListEntityTypesPagedResponse
            .a((com.google.cloud.dialogflow.cx.v3beta1.EntityTypesClient.ListEntityTypesPage) input);
      case 11:
        return com.google.cloud.dialogflow.cx.v3beta1.EntityTypesClient
            .ListLocationsPagedResponse
            .a((com.google.cloud.dialogflow.cx.v3beta1.EntityTypesClient.ListLocationsPage) input);
      // The continuous test results and environment history page types are written across several
      // lines only because of their length; each case still performs a single cast and a single
      // call.
      case 12:
        return com.google.cloud.dialogflow.cx.v3beta1.EnvironmentsClient
            .ListContinuousTestResultsPagedResponse
            .a(
                (com.google.cloud.dialogflow.cx.v3beta1.EnvironmentsClient
                        .ListContinuousTestResultsPage)
                    input);
      case 13:
        return com.google.cloud.dialogflow.cx.v3beta1.EnvironmentsClient
            .ListEnvironmentsPagedResponse
            .a(
                (com.google.cloud.dialogflow.cx.v3beta1.EnvironmentsClient.ListEnvironmentsPage)
                    input);
      case 14:
        return com.google.cloud.dialogflow.cx.v3beta1.EnvironmentsClient
            .ListLocationsPagedResponse
            .a((com.google.cloud.dialogflow.cx.v3beta1.EnvironmentsClient.ListLocationsPage) input);
      case 15:
        return com.google.cloud.dialogflow.cx.v3beta1.EnvironmentsClient
            .LookupEnvironmentHistoryPagedResponse
            .a(
                (com.google.cloud.dialogflow.cx.v3beta1.EnvironmentsClient
                        .LookupEnvironmentHistoryPage)
                    input);
      case 16:
        return com.google.cloud.dialogflow.cx.v3beta1.ExperimentsClient.ListExperimentsPagedResponse
            .a((com.google.cloud.dialogflow.cx.v3beta1.ExperimentsClient.ListExperimentsPage) input);
      case 17:
        return com.google.cloud.dialogflow.cx.v3beta1.ExperimentsClient.ListLocationsPagedResponse
            .a((com.google.cloud.dialogflow.cx.v3beta1.ExperimentsClient.ListLocationsPage) input);
      case 18:
        return com.google.cloud.dialogflow.cx.v3beta1.FlowsClient.ListFlowsPagedResponse.a(
            (com.google.cloud.dialogflow.cx.v3beta1.FlowsClient.ListFlowsPage) input);
      case 19:
        return com.google.cloud.dialogflow.cx.v3beta1.FlowsClient.ListLocationsPagedResponse.a(
            (com.google.cloud.dialogflow.cx.v3beta1.FlowsClient.ListLocationsPage) input);
      case 20:
        return com.google.cloud.dialogflow.cx.v3beta1.IntentsClient.ListIntentsPagedResponse.a(
            (com.google.cloud.dialogflow.cx.v3beta1.IntentsClient.ListIntentsPage) input);
      case 21:
        return com.google.cloud.dialogflow.cx.v3beta1.IntentsClient.ListLocationsPagedResponse.a(
            (com.google.cloud.dialogflow.cx.v3beta1.IntentsClient.ListLocationsPage) input);
      case 22:
        return com.google.cloud.dialogflow.cx.v3beta1.PagesClient.ListLocationsPagedResponse.a(
            (com.google.cloud.dialogflow.cx.v3beta1.PagesClient.ListLocationsPage) input);
      case 23:
        return com.google.cloud.dialogflow.cx.v3beta1.PagesClient.ListPagesPagedResponse.a(
            (com.google.cloud.dialogflow.cx.v3beta1.PagesClient.ListPagesPage) input);
      case 24:
        return com.google.cloud.dialogflow.cx.v3beta1.SecuritySettingsServiceClient
            .ListLocationsPagedResponse
            .a(
                (com.google.cloud.dialogflow.cx.v3beta1.SecuritySettingsServiceClient
                        .ListLocationsPage)
                    input);
      case 25:
        return com.google.cloud.dialogflow.cx.v3beta1.SecuritySettingsServiceClient
            .ListSecuritySettingsPagedResponse
            .a(
                (com.google.cloud.dialogflow.cx.v3beta1.SecuritySettingsServiceClient
                        .ListSecuritySettingsPage)
                    input);
      case 26:
        return com.google.cloud.dialogflow.cx.v3beta1.SessionEntityTypesClient
            .ListLocationsPagedResponse
            .a(
                (com.google.cloud.dialogflow.cx.v3beta1.SessionEntityTypesClient.ListLocationsPage)
                    input);
      case 27:
        return com.google.cloud.dialogflow.cx.v3beta1.SessionEntityTypesClient
            .ListSessionEntityTypesPagedResponse
            .a(
                (com.google.cloud.dialogflow.cx.v3beta1.SessionEntityTypesClient
                        .ListSessionEntityTypesPage)
                    input);
      case 28:
        return com.google.cloud.dialogflow.cx.v3beta1.SessionsClient.ListLocationsPagedResponse.a(
            (com.google.cloud.dialogflow.cx.v3beta1.SessionsClient.ListLocationsPage) input);
      // Handles selector 29 and every value outside 0 to 28, negatives included, so a wrong
      // selector surfaces as a ClassCastException here unless the input happens to be a v3beta1
      // test cases locations page.
      default:
        return com.google.cloud.dialogflow.cx.v3beta1.TestCasesClient.ListLocationsPagedResponse.a(
            (com.google.cloud.dialogflow.cx.v3beta1.TestCasesClient.ListLocationsPage) input);
    }
  }
}
