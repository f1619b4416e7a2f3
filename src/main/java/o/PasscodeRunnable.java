/*
 * Calls PasscodeFragment.checkPasscode for the stored fragment whenever it is run.
 */
package o;

import com.jaldara.emea.settings.passcode.PasscodeFragment;

public final class PasscodeRunnable implements Runnable {
    public final PasscodeFragment passcodeFragment;
    private static int sequenceState = 0;
    private static int sequenceIndex = 1;

    public PasscodeRunnable(PasscodeFragment passcodeFragment) {
        this.passcodeFragment = passcodeFragment;
    }

    @Override
    public final void run() {
        // Counter bookkeeping; the branch that dereferences null is never taken.
        int next = 35 + sequenceState;
        // sequenceState is never written, so next is always 35, which is odd, and run() always
        // reaches the call inside the try block.
        sequenceIndex = next % 128;
        if (next % 2 == 0) {
            PasscodeFragment.checkPasscode(this.passcodeFragment);
            Object obj = null;
            int hashCode = obj.hashCode();
            return;
        }
        try {
            PasscodeFragment.checkPasscode(this.passcodeFragment);
        } catch (Exception e) {
            // Rethrows unchanged, so a failure in checkPasscode reaches whoever runs this.
            throw e;
        }
    }
}
