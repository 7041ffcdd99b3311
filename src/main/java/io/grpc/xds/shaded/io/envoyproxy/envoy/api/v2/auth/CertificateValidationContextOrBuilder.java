/*
 * Read-only accessors for the certificate validation settings, shared by the built message and its
 * builder under the protobuf OrBuilder pattern. Singular message fields pair a has method with a
 * getter. Repeated string fields expose the list, its count, one element by index and that
 * element's UTF-8 bytes. The enum field is offered both as its raw number and as the enum
 * constant.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth;

public interface CertificateValidationContextOrBuilder
    extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * Protobuf getters return a default instance for an unset message field, so only hasTrustedCa
   * tells unset apart from empty.
   */
  boolean hasTrustedCa();
  io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.DataSource getTrustedCa();
  io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.DataSourceOrBuilder getTrustedCaOrBuilder();

  java.util.List<java.lang.String>
      getVerifyCertificateSpkiList();
  /**
   * Indexed getters need an index from zero up to one less than this count.
   */
  int getVerifyCertificateSpkiCount();
  java.lang.String getVerifyCertificateSpki(int index);
  com.google.protobuf.ByteString
      getVerifyCertificateSpkiBytes(int index);

  java.util.List<java.lang.String>
      getVerifyCertificateHashList();
  int getVerifyCertificateHashCount();
  java.lang.String getVerifyCertificateHash(int index);
  com.google.protobuf.ByteString
      getVerifyCertificateHashBytes(int index);

  @java.lang.Deprecated java.util.List<java.lang.String>
      getVerifySubjectAltNameList();
  @java.lang.Deprecated int getVerifySubjectAltNameCount();
  @java.lang.Deprecated java.lang.String getVerifySubjectAltName(int index);
  @java.lang.Deprecated com.google.protobuf.ByteString
      getVerifySubjectAltNameBytes(int index);

  boolean hasCrl();
  io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.DataSource getCrl();
  io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.DataSourceOrBuilder getCrlOrBuilder();

  /**
   * A plain proto3 boolean with no presence check, so unset reads as false.
   */
  boolean getAllowExpiredCertificate();

  java.util.List<io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.StringMatcher> 
      getMatchSubjectAltNamesList();
  io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.StringMatcher getMatchSubjectAltNames(int index);
  int getMatchSubjectAltNamesCount();
  java.util.List<? extends io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.StringMatcherOrBuilder> 
      getMatchSubjectAltNamesOrBuilderList();
  io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.StringMatcherOrBuilder getMatchSubjectAltNamesOrBuilder(
      int index);

  /**
   * The BoolValue wrapper lets hasRequireSignedCertificateTimestamp tell an unset field apart from
   * an explicit false.
   */
  boolean hasRequireSignedCertificateTimestamp();
  com.google.protobuf.BoolValue getRequireSignedCertificateTimestamp();
  com.google.protobuf.BoolValueOrBuilder getRequireSignedCertificateTimestampOrBuilder();

  boolean hasRequireOcspStaple();
  com.google.protobuf.BoolValue getRequireOcspStaple();
  com.google.protobuf.BoolValueOrBuilder getRequireOcspStapleOrBuilder();

  /**
   * The raw number keeps values this enum does not know, which the typed getter reports as
   * UNRECOGNIZED.
   */
  int getTrustChainVerificationValue();
  io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.CertificateValidationContext.TrustChainVerification getTrustChainVerification();
}
