/*
 * Sets up NFC foreground dispatch for an activity and reports the outcome as an int. It returns 0
 * on success, 11001 when there is no NFC adapter, 11002 when the adapter is disabled, and 99999
 * when the MIME filter can't be built. The pending intent, filters, tech list and adapter are kept
 * in public fields.
 */
package nfc;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.tech.IsoDep;
import android.os.Build;

public final class NfcForegroundDispatcher {
    public PendingIntent pendingIntent;
    public IntentFilter[] intentFilters;
    public String[][] techLists;
    public NfcAdapter nfcAdapter;

    public final int enableForegroundDispatch(Activity activity) {
        // Android 12(API 31)以降はPendingIntent.FLAG_MUTABLEをセットする
        int pendingIntentFlags = 0;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            pendingIntentFlags = PendingIntent.FLAG_MUTABLE;
        }
        // The intent reopens the same activity class with single-top, so a tag seen while it is in
        // front is delivered to the existing instance.
        pendingIntent = PendingIntent.getActivity(activity, 0, new Intent(activity, activity.getClass())
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), pendingIntentFlags);
        IntentFilter filter = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        try {
            filter.addDataType("text/plain");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            // The pending intent is already stored at this point, but the filters, tech list and
            // adapter are not.
            return 99999;
        }
        intentFilters = new IntentFilter[]{filter};
        // Only tags that support IsoDep match this tech list.
        techLists = new String[][]{{IsoDep.class.getName()}};
        nfcAdapter = NfcAdapter.getDefaultAdapter(activity);
        if (nfcAdapter != null) {
            if (!nfcAdapter.isEnabled()) {
                // The fields are already filled when this code is returned, so they hold values
                // even though dispatch was not enabled.
                return 11002;
            }
            nfcAdapter.enableForegroundDispatch(activity, pendingIntent, intentFilters, techLists);
            return 0;
        }
        return 11001;
    }
}
