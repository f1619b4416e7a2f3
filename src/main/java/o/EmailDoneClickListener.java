/*
 * Forwards a click on a view to EmailPreferencesFragment.onDoneClick for the fragment given at
 * construction.
 */
package o;

import android.view.View;

import com.jaldara.emea.settings.emailPreferences.EmailPreferencesFragment;

public final class EmailDoneClickListener implements View.OnClickListener {
    public final EmailPreferencesFragment fragment;
    private static int sequenceState = 1;
    private static int sequenceIndex = 0;

    public EmailDoneClickListener(EmailPreferencesFragment emailPreferencesFragment) {
        this.fragment = emailPreferencesFragment;
    }

    @Override
    public final void onClick(View view) {
        int marker;
        try {
            // Counter bookkeeping; the branch that dereferences null is never taken.
            int next = sequenceState + 59;
            sequenceIndex = next % 128;
            // sequenceState is never written here, so next is always 1 + 59 = 60. Since 60 % 2 is
            // 0, marker becomes 'A' and only the plain call in the else branch runs.
            if (next % 2 != 0) {
                marker = 'U';
            } else {
                marker = 'A';
            }
            if (marker != 'A') {
                EmailPreferencesFragment.onDoneClick(this.fragment, view);
                Object[] obj = null;
                int length = obj.length;
            } else {
                EmailPreferencesFragment.onDoneClick(this.fragment, view);
            }
        } catch (Throwable th) {
            // Rethrows unchanged, so any failure from onDoneClick reaches the caller.
            throw th;
        }
    }
}
