/*
 * Stand-in for androidx.appcompat's AlertDialog (not served here): its Builder, under the names the
 * app calls, hands on to android.app.AlertDialog.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog {

    public static class Builder {
        private final android.app.AlertDialog.Builder builder;

        public Builder(Context context, int themeResId) {
            builder = new android.app.AlertDialog.Builder(context, themeResId);
        }

        /** The title. */
        public Builder k(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        /** Whether Back or a touch outside cancels. */
        public Builder d(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        /** The message. */
        public Builder g(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        /** The negative button. */
        public Builder h(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        /** The positive button. */
        public Builder j(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        /** Creates the dialog and shows it. */
        public android.app.AlertDialog l() {
            return builder.show();
        }
    }
}
