/*
 * Bundles three orderings into one Comparator selected by kind. Kind 0 compares two LayoutNode
 * objects through LayoutNode.a. Kind 1 compares two File objects through
 * CrashlyticsReportPersistence.c. Any other kind compares Files through
 * CrashlyticsReportPersistence.a.
 */
package app.compose.layout;

import androidx.compose.ui.node.LayoutNode;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Comparator;

/**
 * The Comparator is raw, so callers may pass any objects. compare casts them to the kind's type
 * and throws ClassCastException when they do not match.
 */
public final class OrderingComparator implements Comparator {
    /**
     * Fixed at construction, and read on every compare call to pick the branch.
     */
    public final int kind;

    public OrderingComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            case 0:
                return LayoutNode.a((LayoutNode) left, (LayoutNode) right);
            case 1:
                return CrashlyticsReportPersistence.c((File) left, (File) right);
            default:
                return CrashlyticsReportPersistence.a((File) left, (File) right);
        }
    }
}
