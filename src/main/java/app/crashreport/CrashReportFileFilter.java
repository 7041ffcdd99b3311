/*
 * Holds no state beyond the fixed kind, so its answer for a given dir and name depends only on the
 * static method it forwards to, whose boolean is returned unchanged.
 */
package app.crashreport;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.FilenameFilter;

/** Delegates to one of two CrashlyticsReportPersistence name filters, chosen by kind. */
public final class CrashReportFileFilter implements FilenameFilter {

  public final int kind;
  public CrashReportFileFilter(int kind) {
this.kind = kind;
  }
  @Override
  public final boolean accept(java.io.File dir,
String name) {
switch (kind) {
case 0:
	return CrashlyticsReportPersistence.b(dir,name);
default:
	return CrashlyticsReportPersistence.d(dir,name);
}
}
}
