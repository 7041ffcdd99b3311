package app.smartlook.input;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.cyvazo.s8;
import com.cyvazo.sdk.smartlook.SmartlookBase;

/**
 * Holds a view for two roles: as a commit-content listener it forwards to
 * {@code InputConnectionCompat.a}, and as {@code s8.b} it returns the {@code SmartlookBase}
 * string for the view, chosen by {@code kind}.
 */
public final class InputCommitListener implements InputConnectionCompat.OnCommitContentListener, s8.b {

    public final View view;
    /**
     * Only used by a(); the commit-content role ignores it.
     */
    public final int kind;

    /**
     * Argument order is view then kind, unlike most dispatchers here.
     */
    public InputCommitListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final String a() {
        // Kinds 1–4 select specific methods; 0, negatives and values above 4 all use l0.
        switch (kind) {
            case 1: return SmartlookBase.L(view);
            case 2: return SmartlookBase.w(view);
            case 3: return SmartlookBase.m0(view);
            case 4: return SmartlookBase.U(view);
            default: return SmartlookBase.l0(view);
        }
    }

    @Override
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        // The result is returned unchanged; true reports the content as handled.
        return InputConnectionCompat.a(view, inputContentInfo, flags, opts);
    }
}
