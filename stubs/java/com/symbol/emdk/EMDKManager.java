// Stand-in for Zebra's EMDK manager (com.symbol.emdk, provided only by Zebra devices): a device with one
// hardware scanner. As the EMDK service does, it calls its listener back later, on the main thread.
package com.symbol.emdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.symbol.emdk.barcode.BarcodeManager;

public class EMDKManager {

    public enum FEATURE_TYPE { BARCODE }

    public interface EMDKListener {
        void onOpened(EMDKManager emdkManager);

        void onClosed();
    }

    private BarcodeManager barcodeManager;

    private EMDKManager() {
    }

    public static EMDKResults getEMDKManager(Context context, final EMDKListener listener) {
        final EMDKManager manager = new EMDKManager();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onOpened(manager);
            }
        });
        return new EMDKResults();
    }

    public Object getInstance(FEATURE_TYPE featureType) {
        if (barcodeManager == null) {
            barcodeManager = new BarcodeManager();
        }
        return barcodeManager;
    }

    /** Releases the manager and the scanner it handed out. */
    public void release() {
        if (barcodeManager != null) {
            barcodeManager.release();
            barcodeManager = null;
        }
    }
}
