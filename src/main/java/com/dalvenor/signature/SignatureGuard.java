/*
 * Compares the app's first signing certificate with a fixed hash and, on mismatch, schedules a
 * process exit on the main thread.
 */
package com.dalvenor.signature;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class SignatureGuard {
    // Exits the process after a random 2-6 second delay if the signing certificate's hash differs from the expected one.
    public static void checkSignature(Context context) {
        Signature[] signature = null;
        // A failed lookup leaves signature null, so the check below returns without exiting.
        try {
            signature = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(),PackageManager.GET_SIGNATURES)
                    .signatures;
        }
        catch (Exception e) {
        }
        if (signature == null || signature[0] == null) {
            return;
        }
        String sig = signature[0].toCharsString();
        if (sig == null) {
            return;
        }
        // Compares the 32-bit String.hashCode of the certificate text, not the certificate itself.
        if (sig.hashCode() != Integer.valueOf("386333006").intValue()) {
            android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
            // nextInt(5) yields 0 to 4, so the delay is 2 to 6 seconds; for example, 3 gives 5000
            // ms.
            int delay = (new java.util.Random()).nextInt(5) + 2;
            handler.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            System.exit(0);
                        }
                    },
                    delay * 1000
            );
        }
    }
}
