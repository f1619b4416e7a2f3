/*
 * Forwards a click on a view to EmailPreferencesFragment.onResetClick for the fragment stored at
 * construction.
 */
package o;

import android.view.View;

import com.jaldara.emea.settings.emailPreferences.EmailPreferencesFragment;

public final class EmailResetClickListener implements View.OnClickListener {
    private static int sequenceIndex = 1;
    public final EmailPreferencesFragment fragment;
    private static int sequenceState = 0;

    public EmailResetClickListener(EmailPreferencesFragment emailPreferencesFragment) {
        this.fragment = emailPreferencesFragment;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping; it does not affect the call below.
        int next = 95 + sequenceIndex;
        // sequenceIndex is never written, so next is always 96 and after is always 106. The click
        // always reaches onResetClick.
        sequenceState = next % 128;
        int parity = next % 2;
        EmailPreferencesFragment.onResetClick(this.fragment, view);
        int after = sequenceIndex + 105;
        sequenceState = after % 128;
        int afterParity = after % 2;
    }
}
