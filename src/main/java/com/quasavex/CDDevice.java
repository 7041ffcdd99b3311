/*
 * Singleton for scan feedback. It creates a notification-stream tone generator and the system
 * vibrator once, stores flags for whether audio and vibration feedback are wanted, and plays a
 * short beep or vibration on request. playBeep and vibrate do not read those flags themselves.
 * Static helpers compare Build.MODEL against fixed model strings.
 */
package com.quasavex;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Vibrator;

import com.quasavex.internal.Debug;
import com.quasavex.utils.PrefUtil;

public class CDDevice {

    private boolean vibrationEnabled = true;
    /**
     * The tone type passed to ToneGenerator.startTone; it is package-private, so code in this
     * package can change it.
     */
    int beepToneType = 25;
    private boolean audioEnabled = true;

    private Vibrator vibrator;
    private ToneGenerator toneGenerator;

    private static CDDevice instance;
    /**
     * Initialised eagerly by getInstance during class loading, so the constructor, which needs
     * PrefUtil.getContext() to return a Context, runs the first time CDDevice is touched.
     */
    public static final CDDevice shared = getInstance();

    private CDDevice() {
        super();

        // Volume 100 is the ToneGenerator maximum; playBeep recreates the generator if this field
        // is ever null.
        this.toneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 100);
        this.vibrator = (Vibrator) PrefUtil.getContext().getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * Guard used by playBeep and both setters: it throws IllegalStateException whenever the static
     * instance is null.
     */
    private void ensureNotClosed() {
        if (CDDevice.instance == null) {
            Debug.error("CDDevice", "Shared object has already been closed!");
            throw new IllegalStateException("Shared object has already been closed!");
        }
    }

    private static synchronized CDDevice getInstance() {
        if (CDDevice.instance == null) {
            CDDevice.instance = new CDDevice();
        }
        return CDDevice.instance;
    }

    public void playBeep() {
        Debug.debug("CDDevice", "playBeepSound()");
        this.ensureNotClosed();
        if (this.toneGenerator == null) {
            this.toneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 100);
        }
        // The duration argument is in milliseconds, so each call plays the configured tone for 50
        // ms.
        this.toneGenerator.startTone(this.beepToneType, 50);
    }

    public void vibrate() {
        // Vibrates for 300 milliseconds; unlike playBeep, this skips ensureNotClosed.
        this.vibrator.vibrate(300);
    }

    public boolean getAudio() {
        return this.audioEnabled;
    }

    public boolean getVibration() {
        return vibrationEnabled;
    }

    /**
     * Returns this so calls can be chained, unlike setVibration, which returns void.
     */
    public CDDevice setAudio(boolean enable) {
        Debug.debug("CDDevice", "enableBeepOnScan(" + enable + ")");

        this.ensureNotClosed();
        this.audioEnabled = enable;
        return this;
    }

    public void setVibration(boolean enable) {
        Debug.debug("CDDevice", "enableVibrateOnScan(" + enable + ")");
        this.ensureNotClosed();
        this.vibrationEnabled = enable;
    }

    /**
     * Uses substring matching, so any model string containing one of these codes counts, whatever
     * surrounds it; the first match returns true.
     */
    public static boolean isSamsungFlagship() {
        String model = android.os.Build.MODEL;

        if (model.contains("SM-G960")) {
            return true;
        }
        else if (model.contains("SM-G965")) {
            return true;
        }
        else if (model.contains("SM-N950")) {
            return true;
        }
        else if (model.contains("SM-G955")) {
            return true;
        }
        else if (model.contains("SM-N930")) {
            return true;
        }
        else if (model.contains("SM-G930")) {
            return true;
        }
        else if (model.contains("SM-G935")) {
            return true;
        }
        else if (model.contains("SM-G891A")) {
            return true;
        }
        else if (model.contains("SM-G920")) {
            return true;
        }
        else if (model.contains("SM-G925")) {
            return true;
        }

        return false;
    }

    /**
     * Its codes are a subset of those in isSamsungFlagship, so every model that is true here is
     * also true there.
     */
    public static boolean isSamsungS7() {
        String model = android.os.Build.MODEL;
        return (model.contains("SM-G930")
                || model.contains("SM-G891A")
                || model.contains("SM-G935"));
    }

    /**
     * Uses contains, so a model with any text around these names also matches.
     */
    public static boolean isNexus5Family() {
        String model = android.os.Build.MODEL;

        if (model.contains("Nexus 5")) {
            return true;
        }
        else if (model.contains("Nexus 5X")) {
            return true;
        }
        else if (model.contains("Nexus 6P")) {
            return true;
        }

        return false;
    }

    /**
     * Uses exact equality, unlike the other checks. It is true only when the model is exactly
     * "Nexus 5" and SDK_INT is LOLLIPOP (21) or 22; the two excluded models return false before
     * any version test.
     */
    public static boolean isNexus5Lollipop() {
        String model = android.os.Build.MODEL;

        if (model.equals("SAMSUNG-SM-G920A")) {
            return false;
        }
        if (model.equals("SAMSUNG-SM-G900A")) {
            return false;
        }

        if (model.equals("Nexus 5") && android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP)
            return true;

        if (model.equals("Nexus 5") && android.os.Build.VERSION.SDK_INT == 22) return true;

        return false;
    }
}
