/* Stand-in for the PIN pad library com.andrognito.pinlockview, which is not served here: the pad: keys 1-9, 0 and
 * delete as buttons; it keeps the entry, fills the attached dots and tells the listener. */
package com.andrognito.pinlockview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.GridLayout;

import c.a.a.d_2;

public class PinLockView extends GridLayout {
    /** The dots that show the entry. */
    public IndicatorDots a1;
    private int pinLength = 4;
    private d_2 listener;
    private String pin = "";

    /**
     * Unlike the library, reads no XML attributes; keys are plain buttons.
     */
    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
        for (String key : new String[] {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "Delete"}) {
            Button button = new Button(context);
            button.setText(key);
            button.setEnabled(!key.isEmpty());
            button.setOnClickListener(view -> press(key));
            addView(button);
        }
    }

    private void press(String key) {
        if (key.equals("Delete")) {
            if (pin.isEmpty()) return;
            pin = pin.substring(0, pin.length() - 1);
            if (pin.isEmpty() && listener != null) listener.c();
        } else if (pin.length() < pinLength) {
            pin += key;
        } else {
            return;
        }
        showEntry();
        if (listener == null) return;
        if (pin.length() == pinLength) listener.a(pin); else listener.b(pin.length(), pin);
    }

    private void showEntry() {
        if (a1 != null) a1.show(pin.length(), pinLength);
    }

    public void setPinLength(int pinLength) {
        this.pinLength = pinLength;
        showEntry();
    }

    public void setPinLockListener(d_2 listener) {
        this.listener = listener;
    }

    /** Clears the entry. */
    public void s0() {
        pin = "";
        showEntry();
    }
}
