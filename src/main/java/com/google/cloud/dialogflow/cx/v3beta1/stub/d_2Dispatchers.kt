// Members of d_2 moved here because they can't compile: they build the request-params dispatchers
// of this package (r_2, c, e, f_2, j_2, m_2), which call members of the client library that a
// minifier renamed and no published version has. This file stays out of the build; nothing calls them.
package com.google.cloud.dialogflow.cx.v3beta1.stub

import com.google.api.gax.grpc.GrpcCallSettings
import com.google.api.gax.httpjson.HttpJsonCallSettings
import com.google.api.gax.rpc.RequestParamsExtractor

object d_2Dispatchers {
    @JvmStatic
    fun <RequestT, ResponseT> B(
        extractor: Int,
        builder: HttpJsonCallSettings.Builder<RequestT, ResponseT>
    ): HttpJsonCallSettings<RequestT, ResponseT> =
        builder.setParamsExtractor(
            com.google.cloud.dialogflow.cx.v3beta1.stub.r_2(extractor) as RequestParamsExtractor<RequestT>
        ).build()

    @JvmStatic
    fun <RequestT, ResponseT> e(
        extractor: Int,
        builder: GrpcCallSettings.Builder<RequestT, ResponseT>
    ): GrpcCallSettings<RequestT, ResponseT> =
        builder.setParamsExtractor(
            com.google.cloud.dialogflow.cx.v3beta1.stub.c(extractor) as RequestParamsExtractor<RequestT>
        ).build()

    @JvmStatic
    fun <RequestT, ResponseT> f(
        extractor: Int,
        builder: HttpJsonCallSettings.Builder<RequestT, ResponseT>
    ): HttpJsonCallSettings<RequestT, ResponseT> =
        builder.setParamsExtractor(
            com.google.cloud.dialogflow.cx.v3beta1.stub.f_2(extractor) as RequestParamsExtractor<RequestT>
        ).build()

    @JvmStatic
    fun <RequestT, ResponseT> w(
        extractor: Int,
        builder: GrpcCallSettings.Builder<RequestT, ResponseT>
    ): GrpcCallSettings<RequestT, ResponseT> =
        builder.setParamsExtractor(
            com.google.cloud.dialogflow.cx.v3beta1.stub.e(extractor) as RequestParamsExtractor<RequestT>
        ).build()

    @JvmStatic
    fun <RequestT, ResponseT> x(
        extractor: Int,
        builder: HttpJsonCallSettings.Builder<RequestT, ResponseT>
    ): HttpJsonCallSettings<RequestT, ResponseT> =
        builder.setParamsExtractor(
            com.google.cloud.dialogflow.cx.v3beta1.stub.j_2(extractor) as RequestParamsExtractor<RequestT>
        ).build()

    @JvmStatic
    fun <RequestT, ResponseT> z(
        extractor: Int,
        builder: HttpJsonCallSettings.Builder<RequestT, ResponseT>
    ): HttpJsonCallSettings<RequestT, ResponseT> =
        builder.setParamsExtractor(
            com.google.cloud.dialogflow.cx.v3beta1.stub.m_2(extractor) as RequestParamsExtractor<RequestT>
        ).build()
}
